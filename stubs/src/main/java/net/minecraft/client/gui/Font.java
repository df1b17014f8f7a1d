// Stand-in for Minecraft API: Font (fixed-width metrics; no glyphs).
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    /** Stand-in metric: every character is this many pixels wide. */
    public static final int CHAR_WIDTH = 6;
    public final int lineHeight = 9;

    public int width(String text) {
        return text == null ? 0 : text.length() * CHAR_WIDTH;
    }

    public int width(Component text) {
        return width(text.getString());
    }
}
