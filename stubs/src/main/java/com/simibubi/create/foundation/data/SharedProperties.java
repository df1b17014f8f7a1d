// Stand-in for Create API: SharedProperties (the vanilla blocks whose properties Create's blocks start from).
package com.simibubi.create.foundation.data;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class SharedProperties {
    public static Block stone() {
        return Blocks.ANDESITE;
    }

    public static Block copperMetal() {
        return Blocks.COPPER_BLOCK;
    }

    public static Block softMetal() {
        return Blocks.IRON_BLOCK;
    }
}
