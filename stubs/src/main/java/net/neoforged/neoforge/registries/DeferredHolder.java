// Stand-in for NeoForge API: DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    protected final ResourceKey<R> key;
    private @Nullable T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, id));
    }

    @Override public T get() { if (!isBound()) throw new NullPointerException("Trying to access unbound value: " + key); return value; }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }

    @SuppressWarnings("unchecked")
    public boolean isBound() {
        if (value == null) value = (T) BuiltInRegistries.byKey(ResourceKey.createRegistryKey(key.registry())).getValueOrNull(key.location());
        return value != null;
    }

    @Override public boolean equals(Object o) { return this == o || (o instanceof DeferredHolder<?, ?> h && key.equals(h.key)); }
    @Override public int hashCode() { return key.hashCode(); }
    @Override public String toString() { return "DeferredHolder{" + key + "}"; }
}
