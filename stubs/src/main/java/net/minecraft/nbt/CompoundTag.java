// Stand-in for Minecraft API: CompoundTag.
package net.minecraft.nbt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}

    @Override public byte getId() { return TAG_COMPOUND; }

    public @Nullable Tag put(String key, Tag value) { return tags.put(key, value); }
    public void putString(String key, String v) { put(key, StringTag.valueOf(v)); }
    public void putInt(String key, int v) { put(key, IntTag.valueOf(v)); }
    public void putLong(String key, long v) { put(key, LongTag.valueOf(v)); }
    public void putByte(String key, byte v) { put(key, ByteTag.valueOf(v)); }
    public void putFloat(String key, float v) { put(key, FloatTag.valueOf(v)); }
    public void putDouble(String key, double v) { put(key, DoubleTag.valueOf(v)); }
    public void putBoolean(String key, boolean v) { put(key, ByteTag.valueOf(v)); }

    public @Nullable Tag get(String key) { return tags.get(key); }
    public byte getTagType(String key) { Tag t = tags.get(key); return t == null ? TAG_END : t.getId(); }
    public boolean contains(String key) { return tags.containsKey(key); }

    /** Type 99 matches any numeric tag. */
    public boolean contains(String key, int type) {
        int t = getTagType(key);
        if (t == type) return true;
        return type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE;
    }

    private @Nullable NumericTag num(String key) { return tags.get(key) instanceof NumericTag n ? n : null; }
    public int getInt(String key) { NumericTag n = num(key); return n == null ? 0 : n.getAsInt(); }
    public long getLong(String key) { NumericTag n = num(key); return n == null ? 0L : n.getAsLong(); }
    public byte getByte(String key) { NumericTag n = num(key); return n == null ? 0 : n.getAsByte(); }
    public float getFloat(String key) { NumericTag n = num(key); return n == null ? 0f : n.getAsFloat(); }
    public double getDouble(String key) { NumericTag n = num(key); return n == null ? 0d : n.getAsDouble(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** The list under key if its elements have the given type (or it is empty), else a new empty list. */
    public ListTag getList(String key, int type) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type)) return l;
        return new ListTag();
    }

    public void remove(String key) { tags.remove(key); }
    public Set<String> getAllKeys() { return Collections.unmodifiableSet(tags.keySet()); }
    public int size() { return tags.size(); }
    public boolean isEmpty() { return tags.isEmpty(); }

    /** Deep-merges other into this (compounds merged, other tags replaced). */
    public CompoundTag merge(CompoundTag other) {
        other.tags.forEach((k, v) -> {
            if (v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine) mine.merge(c);
            else tags.put(k, v.copy());
        });
        return this;
    }

    @Override public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v.copy()));
        return c;
    }

    @Override public String getAsString() { return toString(); }
    @Override public boolean equals(Object o) { return this == o || (o instanceof CompoundTag c && tags.equals(c.tags)); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append("}").toString();
    }
}
