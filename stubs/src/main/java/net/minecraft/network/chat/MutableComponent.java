// Stand-in for Minecraft API: MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import org.jetbrains.annotations.Nullable;

/** Literal text or a translation key (+ fallback and args), with a style and siblings. */
public class MutableComponent implements Component {
    private final @Nullable String text;
    private final @Nullable String key;
    private final @Nullable String fallback;
    private final Object[] args;
    private Style style = Style.EMPTY;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(@Nullable String text, @Nullable String key, @Nullable String fallback, Object[] args) {
        this.text = text;
        this.key = key;
        this.fallback = fallback;
        this.args = args;
    }

    /** The translation key, or null for literal text. */
    public @Nullable String getKey() { return key; }
    public @Nullable String getFallback() { return fallback; }
    public Object[] getArgs() { return args.clone(); }
    /** Literal text, or null for a translatable component. */
    public @Nullable String getText() { return text; }

    public MutableComponent withStyle(ChatFormatting... formats) { style = style.applyFormats(formats); return this; }
    public MutableComponent withStyle(ChatFormatting format) { style = style.applyFormat(format); return this; }
    public MutableComponent withStyle(Style s) { style = s; return this; }
    public MutableComponent setStyle(Style s) { style = s; return this; }
    public MutableComponent append(Component c) { siblings.add(c); return this; }
    public MutableComponent append(String s) { return append(Component.literal(s)); }

    @Override public Style getStyle() { return style; }
    @Override public List<Component> getSiblings() { return Collections.unmodifiableList(siblings); }

    /** This component's own text, without siblings. */
    public String getContentString() {
        if (key == null) return text;
        String pattern = Language.getInstance().getOrDefault(key, fallback != null ? fallback : key);
        return format(pattern, args);
    }

    /** Substitutes %s, %N$s and %% like String.format for strings; a placeholder without an argument stays as is. */
    static String format(String pattern, Object[] args) {
        StringBuilder sb = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != '%' || i + 1 >= pattern.length()) { sb.append(c); continue; }
            char d = pattern.charAt(i + 1);
            if (d == '%') { sb.append('%'); i++; continue; }
            if (d == 's' && next < args.length) { sb.append(arg(args, next++)); i++; continue; }
            int j = i + 1;
            while (j < pattern.length() && Character.isDigit(pattern.charAt(j))) j++;
            if (j > i + 1 && j + 1 < pattern.length() && pattern.charAt(j) == '$' && pattern.charAt(j + 1) == 's'
                    && Integer.parseInt(pattern.substring(i + 1, j)) - 1 < args.length) {
                sb.append(arg(args, Integer.parseInt(pattern.substring(i + 1, j)) - 1));
                i = j + 1;
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    private static String arg(Object[] args, int i) {
        if (i < 0 || i >= args.length) return "";
        Object a = args[i];
        return a instanceof Component c ? c.getString() : String.valueOf(a);
    }

    @Override public String getString() {
        StringBuilder sb = new StringBuilder(getContentString());
        for (Component s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    @Override public MutableComponent copy() {
        MutableComponent c = new MutableComponent(text, key, fallback, args.clone());
        c.style = style;
        for (Component s : siblings) c.siblings.add(s.copy());
        return c;
    }

    @Override public MutableComponent plainCopy() { return new MutableComponent(text, key, fallback, args.clone()); }

    @Override public boolean equals(Object o) {
        return this == o || (o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(key, m.key)
            && Objects.equals(fallback, m.fallback) && Arrays.equals(args, m.args) && style.equals(m.style) && siblings.equals(m.siblings));
    }
    @Override public int hashCode() { return Objects.hash(text, key, style, siblings); }
    @Override public String toString() {
        return (key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" : "literal{" + text + "}")
            + (style.isEmpty() ? "" : " " + style) + (siblings.isEmpty() ? "" : " siblings=" + siblings);
    }
}
