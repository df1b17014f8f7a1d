// Stand-in for Minecraft API: MutableComponent.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import org.jetbrains.annotations.Nullable;

/** Literal text or a translation key (+ fallback and args), with a style. */
public class MutableComponent implements Component {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");

    private final @Nullable String text;
    private final @Nullable String key;
    private final @Nullable String fallback;
    private final Object[] args;
    private Style style = Style.EMPTY;

    /**
     * No siblings list, so appended children are not supported.
     */
    MutableComponent(@Nullable String text, @Nullable String key, @Nullable String fallback, Object[] args) {
        this.text = text;
        this.key = key;
        this.fallback = fallback;
        this.args = args;
    }

    /** The translation key, or null for literal text. */
    public @Nullable String getKey() { return key; }

    public MutableComponent withStyle(ChatFormatting format) { return withStyle(style.withColor(format)); }
    public MutableComponent withStyle(Style s) { style = s; return this; }

    /** %s, %N$s and %% substituted like String.format; a placeholder without an argument stays as is. */
    @Override public String getString() {
        if (key == null) return text;
        Matcher m = ARG.matcher(Language.getInstance().getOrDefault(key, fallback != null ? fallback : key));
        StringBuilder sb = new StringBuilder();
        int next = 0;
        while (m.find()) {
            int i = m.group(2).equals("%") ? -1 : m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            // An argument index past the end keeps the placeholder text; Minecraft instead fails
            // the whole format and shows the raw translation.
            String s = i < 0 ? "%" : i < args.length ? (args[i] instanceof Component c ? c.getString() : String.valueOf(args[i])) : m.group();
            m.appendReplacement(sb, Matcher.quoteReplacement(s));
        }
        return m.appendTail(sb).toString();
    }

    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(key, m.key)
            && Objects.equals(fallback, m.fallback) && Arrays.equals(args, m.args) && style.equals(m.style);
    }
    @Override public int hashCode() { return Objects.hash(text, key, style); }
    @Override public String toString() { return key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" : "literal{" + text + "}"; }
}
