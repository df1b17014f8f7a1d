// Stand-in for Minecraft API: DataComponentMap.
package net.minecraft.core.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

/** A read-only view of typed components (stand-in: a class over a map). */
public class DataComponentMap {
    public static final DataComponentMap EMPTY = new DataComponentMap(Map.of());

    private final Map<DataComponentType<?>, Object> map;

    public DataComponentMap(Map<DataComponentType<?>, Object> map) { this.map = Collections.unmodifiableMap(map); }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T v = get(type);
        return v != null ? v : fallback;
    }
    public boolean has(DataComponentType<?> type) { return map.containsKey(type); }
    public Set<DataComponentType<?>> keySet() { return map.keySet(); }
    public int size() { return map.size(); }
    public boolean isEmpty() { return map.isEmpty(); }
    /** Stand-in: a mutable copy of the entries. */
    public Map<DataComponentType<?>, Object> toMap() { return new LinkedHashMap<>(map); }

    @Override public boolean equals(Object o) { return o instanceof DataComponentMap m && map.equals(m.map); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() { return map.toString(); }
}
