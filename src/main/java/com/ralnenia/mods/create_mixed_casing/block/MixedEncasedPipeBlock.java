/*
 * Encased fluid pipe that takes its casing block from the supplier and otherwise keeps Create's
 * encased pipe behaviour. The one change is that it binds to this mod's own encased pipe block
 * entity type, so placed pipes get that type's block entity.
 */
package com.ralnenia.mods.create_mixed_casing.block;

import com.ralnenia.mods.create_mixed_casing.registry.MixedBlockEntityTypes;
import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;
import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MixedEncasedPipeBlock extends EncasedPipeBlock {

    public MixedEncasedPipeBlock(BlockBehaviour.Properties properties, Supplier<Block> casing) {
        super(properties, casing);
    }

    @Override
    public BlockEntityType<? extends FluidPipeBlockEntity> getBlockEntityType() {
        return MixedBlockEntityTypes.ENCASED_FLUID_PIPE.get();
    }
}
