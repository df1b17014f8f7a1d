// Stand-in for Copycats+ API: MaterialItemStorage (the material and consumed item of each named part).
package com.copycatsplus.copycats.foundation.copycat.multistate;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class MaterialItemStorage {
    public record MaterialItem(BlockState material, ItemStack consumedItem) {
        public static final MaterialItem EMPTY = new MaterialItem(Blocks.AIR.defaultBlockState(), ItemStack.EMPTY);
    }

    private final Map<String, MaterialItem> parts = new LinkedHashMap<>();

    public MaterialItemStorage(Collection<String> partNames) {
        for (String name : partNames)
            parts.put(name, MaterialItem.EMPTY);
    }

    public Set<String> getAllKeys() {
        return parts.keySet();
    }

    public MaterialItem getMaterialItem(String key) {
        return parts.getOrDefault(key, MaterialItem.EMPTY);
    }

    public void storeMaterialItem(String key, MaterialItem item) {
        parts.put(key, item);
    }
}
