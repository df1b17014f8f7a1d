// Stand-in for Minecraft API: Component.
package net.minecraft.network.chat;

import org.jetbrains.annotations.Nullable;

/**
 * Only factories and getString; Minecraft's interface also exposes style, siblings and visitors.
 */
public interface Component {
    static MutableComponent literal(String text) { return new MutableComponent(text, null, null, new Object[0]); }
    static MutableComponent empty() { return literal(""); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, null, args); }
    static MutableComponent translatableWithFallback(String key, @Nullable String fallback, Object... args) {
        return new MutableComponent(null, key, fallback, args);
    }

    /** The resolved text (translations looked up in Language). */
    String getString();
}
