// Stand-in for Minecraft API: Registry.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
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
    private @Nullable T defaultValue;
    private @Nullable Supplier<? extends T> lazyDefault;

    public Registry(ResourceKey<? extends Registry<T>> key, @Nullable T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Stand-in: a default resolved on the first miss, so registries can exist before their default value's class. */
    public Registry<T> defaultedBy(Supplier<? extends T> supplier) {
        this.lazyDefault = supplier;
        return this;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public synchronized <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        if (byValue.containsKey(value)) throw new IllegalStateException("Value registered twice in " + key.location() + ": " + id + " and " + byValue.get(value));
        byId.put(id, value);
        byValue.put(value, id);
        onRegister(id, value);
        return value;
    }

    /** Hook for registries that must index what they receive (BlockItems in the item registry). */
    protected void onRegister(ResourceLocation id, T value) {}

    public @Nullable T getDefault() {
        if (defaultValue == null && lazyDefault != null) defaultValue = lazyDefault.get();
        return defaultValue;
    }

    public @Nullable T get(@Nullable ResourceLocation id) {
        T v = id == null ? null : byId.get(id);
        return v != null ? v : getDefault();
    }

    public @Nullable T get(@Nullable ResourceKey<T> key) { return key == null ? getDefault() : get(key.location()); }

    /** Stand-in: lookup without falling back to the default value. */
    public @Nullable T getValueOrNull(@Nullable ResourceLocation id) { return id == null ? null : byId.get(id); }

    public Optional<T> getOptional(@Nullable ResourceLocation id) { return Optional.ofNullable(getValueOrNull(id)); }
    public @Nullable ResourceLocation getKey(T value) { return byValue.get(value); }
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        ResourceLocation id = byValue.get(value);
        return id == null ? Optional.empty() : Optional.of(ResourceKey.create(key, id));
    }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public boolean containsValue(T value) { return byValue.containsKey(value); }
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        Set<Map.Entry<ResourceKey<T>, T>> set = new LinkedHashSet<>();
        byId.forEach((id, v) -> set.add(Map.entry(ResourceKey.create(key, id), v)));
        return Collections.unmodifiableSet(set);
    }

    public Stream<T> stream() { return byId.values().stream(); }
    public int size() { return byId.size(); }
    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }
    @Override public String toString() { return "Registry[" + key.location() + "]"; }
}
