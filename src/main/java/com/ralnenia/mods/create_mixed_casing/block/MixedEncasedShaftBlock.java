/*
 * Create's encased shaft block with one change: it reports create_mixed_casing:encased_shaft
 * instead of Create's type. The casing supplier goes unchanged to Create's constructor.
 */
package com.ralnenia.mods.create_mixed_casing.block;

import com.ralnenia.mods.create_mixed_casing.registry.MixedBlockEntityTypes;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedShaftBlock;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Create's encased shaft, but it hands out this mod's block entity type.
 */
public class MixedEncasedShaftBlock extends EncasedShaftBlock {

    public MixedEncasedShaftBlock(BlockBehaviour.Properties properties, Supplier<Block> casing) {
        super(properties, casing);
    }

    @Override
    public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() {
        // Every instance gets this one shared type, whatever its casing. That type's valid blocks
        // must therefore list each of them.
        return MixedBlockEntityTypes.ENCASED_SHAFT.get();
    }
}
