// Stand-in for Minecraft API: Registry.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

/** A plain registry: ids to values in registration order, with an optional (lazily resolved) default. */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private Supplier<? extends T> defaultValue = () -> null;

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /** Stand-in: a default resolved on a miss, so registries can exist before their default value's class. */
    public Registry<T> defaultedBy(Supplier<? extends T> supplier) {
        this.defaultValue = supplier;
        return this;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public synchronized <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id) || byValue.containsKey(value)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
        onRegister(id, value);
        return value;
    }

    /** Hook for registries that must index what they receive (BlockItems in the item registry). */
    protected void onRegister(ResourceLocation id, T value) {}

    public @Nullable T get(@Nullable ResourceLocation id) {
        T v = getValueOrNull(id);
        return v != null ? v : defaultValue.get();
    }

    /** Stand-in: lookup without falling back to the default value. */
    public @Nullable T getValueOrNull(@Nullable ResourceLocation id) { return id == null ? null : byId.get(id); }

    public @Nullable ResourceLocation getKey(T value) { return byValue.get(value); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    public Stream<T> stream() { return byId.values().stream(); }
    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }
}
