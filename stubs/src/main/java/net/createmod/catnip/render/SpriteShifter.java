// Stand-in for Catnip API: SpriteShifter (sprite shift entries cached by their texture pair).
package net.createmod.catnip.render;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class SpriteShifter {
    private static final Map<String, SpriteShiftEntry> ENTRY_CACHE = new ConcurrentHashMap<>();

    public static SpriteShiftEntry get(ResourceLocation originalLocation, ResourceLocation targetLocation) {
        return ENTRY_CACHE.computeIfAbsent(originalLocation + "->" + targetLocation, key -> {
            SpriteShiftEntry entry = new SpriteShiftEntry();
            entry.set(originalLocation, targetLocation);
            return entry;
        });
    }
}
