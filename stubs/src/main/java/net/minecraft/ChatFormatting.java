// Stand-in for Minecraft API: ChatFormatting (the colours the add-on and Create use).
package net.minecraft;

public enum ChatFormatting { GRAY, GOLD }
