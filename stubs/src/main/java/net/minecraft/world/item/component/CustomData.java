// Stand-in for Minecraft API: CustomData.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

/** An immutable wrapper of a compound tag stored on a stack. */
public final class CustomData {
    private final CompoundTag tag;

    private CustomData(CompoundTag tag) { this.tag = tag; }

    public static CustomData of(CompoundTag tag) { return new CustomData(tag.copy()); }

    public boolean contains(String key) { return tag.contains(key); }
    public CompoundTag copyTag() { return tag.copy(); }

    @Override public boolean equals(Object o) { return o instanceof CustomData c && tag.equals(c.tag); }
    @Override public int hashCode() { return tag.hashCode(); }
}
