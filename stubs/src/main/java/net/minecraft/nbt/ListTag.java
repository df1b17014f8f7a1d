// Stand-in for Minecraft API: ListTag.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags that all share one type (the first element fixes it). */
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type = TAG_END;

    public ListTag() {}

    @Override public byte getId() { return TAG_LIST; }
    public int getElementType() { return type; }

    private void check(Tag t) {
        if (t.getId() == TAG_END) throw new UnsupportedOperationException("Can't add an end tag to a list");
        if (type == TAG_END || list.isEmpty()) type = t.getId();
        else if (type != t.getId()) throw new UnsupportedOperationException("Trying to add tag of type " + t.getId() + " to list of " + type);
    }

    @Override public Tag get(int i) { return list.get(i); }
    @Override public Tag set(int i, Tag t) { check(t); return list.set(i, t); }
    @Override public void add(int i, Tag t) { check(t); list.add(i, t); }
    @Override public Tag remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }

    public CompoundTag getCompound(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag getList(int i) { return i >= 0 && i < size() && get(i) instanceof ListTag l ? l : new ListTag(); }
    public String getString(int i) { return i >= 0 && i < size() ? get(i).getAsString() : ""; }
    public int getInt(int i) { return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.getAsInt() : 0; }
    public float getFloat(int i) { return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.getAsFloat() : 0f; }
    public double getDouble(int i) { return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.getAsDouble() : 0d; }

    @Override public ListTag copy() {
        ListTag c = new ListTag();
        for (Tag t : list) c.add(t.copy());
        c.type = type;
        return c;
    }

    @Override public String getAsString() { return toString(); }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) sb.append(i > 0 ? "," : "").append(list.get(i));
        return sb.append("]").toString();
    }
}
