// Stand-in for Minecraft API: ItemDisplayContext.
package net.minecraft.world.item;

public enum ItemDisplayContext { FIRST_PERSON_RIGHT_HAND, FIXED }
