// Stand-in for Registrate API: AbstractBuilder.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractBuilder<R, T extends R, P, S extends AbstractBuilder<R, T, P, S>> {
    private final AbstractRegistrate<?> owner;
    private final P parent;
    private final String name;
    private final ResourceKey<? extends Registry<R>> registryKey;
    protected final List<NonNullConsumer<? super T>> callbacks = new ArrayList<>();

    protected AbstractBuilder(AbstractRegistrate<?> owner, P parent, String name, ResourceKey<? extends Registry<R>> registryKey) {
        this.owner = owner;
        this.parent = parent;
        this.name = name;
        this.registryKey = registryKey;
    }

    public AbstractRegistrate<?> getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public ResourceLocation getId() {
        return ResourceLocation.fromNamespaceAndPath(owner.getModid(), name);
    }

    @SuppressWarnings("unchecked")
    protected S self() {
        return (S) this;
    }

    public S onRegister(NonNullConsumer<? super T> callback) {
        callbacks.add(callback);
        return self();
    }

    public <R2> R2 transform(NonNullFunction<S, R2> func) {
        return func.apply(self());
    }

    protected abstract T createEntry();

    protected abstract RegistryEntry<R, T> createEntryWrapper(ResourceKey<R> key);

    protected List<NonNullConsumer<? super T>> getCallbacks() {
        return callbacks;
    }

    public RegistryEntry<R, T> register() {
        return owner.addRegistration(registryKey, name, this::createEntry, getCallbacks(), this::createEntryWrapper);
    }

    public P build() {
        register();
        return parent;
    }
}
