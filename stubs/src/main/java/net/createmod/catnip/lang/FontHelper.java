// Stand-in for Catnip API: FontHelper (only the tooltip palettes).
package net.createmod.catnip.lang;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Style;

public class FontHelper {
    public record Palette(Style primary) {
        public static final Palette STANDARD_CREATE = new Palette(Style.EMPTY.withColor(ChatFormatting.GRAY));
    }
}
