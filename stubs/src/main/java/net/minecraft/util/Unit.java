// Stand-in for Minecraft API: Unit.
package net.minecraft.util;

public enum Unit { INSTANCE }
