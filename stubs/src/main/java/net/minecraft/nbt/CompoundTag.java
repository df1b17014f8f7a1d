// Stand-in for Minecraft API: CompoundTag (numbers and strings are held boxed, not as tags).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    @Override public byte getId() { return TAG_COMPOUND; }

    public void put(String key, Tag value) { tags.put(key, value); }
    public void putString(String key, String v) { tags.put(key, v); }
    public void putFloat(String key, float v) { tags.put(key, v); }
    public void putDouble(String key, double v) { tags.put(key, v); }

    public boolean contains(String key) { return tags.containsKey(key); }
    public float getFloat(String key) { return tags.get(key) instanceof Number n ? n.floatValue() : 0f; }
    public double getDouble(String key) { return tags.get(key) instanceof Number n ? n.doubleValue() : 0d; }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** The list under key if its elements have the given type (or it is empty), else a new empty list. */
    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getFirst().getId() == type) ? l : new ListTag();
    }

    @Override public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v instanceof Tag t ? t.copy() : v));
        return c;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
