// Stand-in for NeoForge API: DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoadingContext;

import org.jetbrains.annotations.Nullable;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    protected final ResourceKey<R> key;
    private @Nullable T value;

    // The mod whose construction made each holder, so the loader can tell what a mod registered.
    public static final Map<ResourceKey<?>, String> OWNERS = new HashMap<>();

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
        // NeoForge's holder keeps no owner table; this stub records the mod that is active when
        // the holder is built and keeps the first owner seen for each key.
        ModContainer active = ModLoadingContext.get().getActiveContainer();
        if (active != null) OWNERS.putIfAbsent(key, active.getModId());
    }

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
