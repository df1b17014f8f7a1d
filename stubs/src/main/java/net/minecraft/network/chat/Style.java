// Stand-in for Minecraft API: Style.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.Nullable;

/** Immutable text style: a colour and the format flags. */
public final class Style {
    public static final Style EMPTY = new Style(null, false, false, false, false, false);

    private final @Nullable ChatFormatting color;
    private final boolean bold, italic, underlined, strikethrough, obfuscated;

    private Style(@Nullable ChatFormatting color, boolean bold, boolean italic, boolean underlined, boolean strikethrough, boolean obfuscated) {
        this.color = color; this.bold = bold; this.italic = italic;
        this.underlined = underlined; this.strikethrough = strikethrough; this.obfuscated = obfuscated;
    }

    public @Nullable ChatFormatting getColor() { return color; }
    public boolean isBold() { return bold; }
    public boolean isItalic() { return italic; }
    public boolean isUnderlined() { return underlined; }
    public boolean isStrikethrough() { return strikethrough; }
    public boolean isObfuscated() { return obfuscated; }
    public boolean isEmpty() { return this.equals(EMPTY); }

    public Style withColor(@Nullable ChatFormatting c) {
        return new Style(c != null && c.isColor() ? c : null, bold, italic, underlined, strikethrough, obfuscated);
    }
    public Style withBold(boolean b) { return new Style(color, b, italic, underlined, strikethrough, obfuscated); }
    public Style withItalic(boolean b) { return new Style(color, bold, b, underlined, strikethrough, obfuscated); }
    public Style withUnderlined(boolean b) { return new Style(color, bold, italic, b, strikethrough, obfuscated); }

    public Style applyFormat(ChatFormatting f) {
        return switch (f) {
            case BOLD -> withBold(true);
            case ITALIC -> withItalic(true);
            case UNDERLINE -> withUnderlined(true);
            case STRIKETHROUGH -> new Style(color, bold, italic, underlined, true, obfuscated);
            case OBFUSCATED -> new Style(color, bold, italic, underlined, strikethrough, true);
            case RESET -> EMPTY;
            default -> withColor(f);
        };
    }

    public Style applyFormats(ChatFormatting... fs) {
        Style s = this;
        for (ChatFormatting f : fs) s = s.applyFormat(f);
        return s;
    }

    @Override public boolean equals(Object o) {
        return o instanceof Style s && color == s.color && bold == s.bold && italic == s.italic
            && underlined == s.underlined && strikethrough == s.strikethrough && obfuscated == s.obfuscated;
    }
    @Override public int hashCode() { return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated); }
    @Override public String toString() {
        return "Style{color=" + color + (bold ? ",bold" : "") + (italic ? ",italic" : "") + (underlined ? ",underlined" : "")
            + (strikethrough ? ",strikethrough" : "") + (obfuscated ? ",obfuscated" : "") + "}";
    }
}
