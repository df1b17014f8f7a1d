// Stand-in for Minecraft API: Style (a text colour; format flags are not modelled).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.Nullable;

public record Style(@Nullable ChatFormatting color) {
    public static final Style EMPTY = new Style(null);

    public Style withColor(ChatFormatting c) { return new Style(c); }
}
