// Stand-in for Create API: TagGen.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.world.level.block.Block;

public class TagGen {
    // Tool tags are data-generated; the stand-in has no tags, so this leaves the builder unchanged.
    public static <T extends Block, P> NonNullFunction<BlockBuilder<T, P>, BlockBuilder<T, P>> axeOrPickaxe() {
        return b -> b;
    }
}
