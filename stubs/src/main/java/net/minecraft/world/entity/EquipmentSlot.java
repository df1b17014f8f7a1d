// Stand-in for Minecraft API: EquipmentSlot.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
