// Stand-in for Minecraft API: Font (fixed-width metrics; no glyphs).
package net.minecraft.client.gui;

public class Font {
    /** Stand-in metric: every character is 6 pixels wide. */
    public int width(String text) { return text.length() * 6; }
}
