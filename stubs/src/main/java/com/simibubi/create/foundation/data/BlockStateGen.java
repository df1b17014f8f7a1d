// Stand-in for Create API: BlockStateGen (blockstate datagen; the callbacks are kept, never run).
package com.simibubi.create.foundation.data;

import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Both generators do nothing here; Create's write axis-rotated blockstates and encased-pipe
 * states.
 */
public class BlockStateGen {
    public static <T extends Block> void axisBlock(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov,
                                                   Function<BlockState, ?> modelFunc, boolean uvLock) {
    }

    public static <P extends EncasedPipeBlock> NonNullBiConsumer<DataGenContext<Block, P>, RegistrateBlockstateProvider> encasedPipe() {
        return (ctx, prov) -> {
        };
    }
}
