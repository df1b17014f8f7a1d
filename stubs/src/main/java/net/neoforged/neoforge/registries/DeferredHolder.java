// Stand-in for NeoForge API: DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

/** A reference to a registry entry by key, bound on first use once the entry is registered. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    protected final ResourceKey<R> key;
    private @Nullable T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return create(ResourceKey.create(registryKey, id));
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }

    @Override public T get() {
        tryBind(false);
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return value;
    }

    public T value() { return get(); }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }
    public boolean isBound() {
        tryBind(false);
        return value != null;
    }

    /** Stand-in: binds to the value (DeferredRegister does this right after registering it). */
    public void bind(T value) { this.value = value; }

    /** Looks the id up in the registry of the key (no default fallback). */
    @SuppressWarnings("unchecked")
    protected void tryBind(boolean throwOnMissing) {
        if (value != null) return;
        Registry<?> registry = BuiltInRegistries.byKey(ResourceKey.createRegistryKey(key.registry()));
        Object v = registry == null ? null : registry.getValueOrNull(key.location());
        if (v != null) value = (T) v;
        else if (throwOnMissing) throw new IllegalStateException("Registry entry not present: " + key);
    }

    @Override public boolean equals(Object o) { return this == o || (o instanceof DeferredHolder<?, ?> h && key.equals(h.key)); }
    @Override public int hashCode() { return key.hashCode(); }
    @Override public String toString() { return "DeferredHolder{" + key + "}"; }
}
