/*
 * Create's encased cogwheel block with one change: it reports this mod's block entity type instead
 * of Create's. The properties, size flag and casing supplier go unchanged to Create's constructor.
 */
package com.ralnenia.mods.create_mixed_casing.block;

import com.ralnenia.mods.create_mixed_casing.registry.MixedBlockEntityTypes;
import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogwheelBlock;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Create's encased cogwheel, but it hands out this mod's small or large cogwheel block entity type.
 */
public class MixedEncasedCogwheelBlock extends EncasedCogwheelBlock {

    public MixedEncasedCogwheelBlock(BlockBehaviour.Properties properties, boolean large, Supplier<Block> casing) {
        super(properties, large, casing);
    }

    @Override
    public BlockEntityType<? extends SimpleKineticBlockEntity> getBlockEntityType() {
        // isLargeCog picks the large or the small entry of MixedBlockEntityTypes, so one class
        // serves both sizes. For example, iron_spruce_encased_large_cogwheel gets
        // create_mixed_casing:encased_large_cogwheel.
        return isLargeCog() ? MixedBlockEntityTypes.ENCASED_LARGE_COGWHEEL.get() : MixedBlockEntityTypes.ENCASED_COGWHEEL.get();
    }
}
