// Stand-in for Create API: CTSpriteShifter (connected-texture entries cached by type and texture pair).
package com.simibubi.create.foundation.block.connected;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class CTSpriteShifter {
    private static final Map<String, CTSpriteShiftEntry> ENTRY_CACHE = new ConcurrentHashMap<>();

    public static CTSpriteShiftEntry getCT(CTType type, ResourceLocation blockTexture, ResourceLocation connectedTexture) {
        return ENTRY_CACHE.computeIfAbsent(type.getId() + "," + blockTexture + "->" + connectedTexture, key -> {
            CTSpriteShiftEntry entry = new CTSpriteShiftEntry(type);
            entry.set(blockTexture, connectedTexture);
            return entry;
        });
    }
}
