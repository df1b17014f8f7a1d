/*
 * Builds the Registrate transform chains for encased shafts and cogwheels. Each public method
 * returns an operator that, applied to a block builder, starts with encasedBase. That step sets
 * the initial properties, turns off occlusion and makes the loot drop the bare part. The operator
 * then adds casing connectivity, an axis blockstate built from the named partial model, and a
 * simple item. Only the shaft chain also registers a connected-texture behaviour.
 */
package com.ralnenia.mods.create_mixed_casing.util;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.decoration.encasing.EncasedCTBehaviour;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogwheelBlock;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedShaftBlock;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.data.AssetLookup;
import com.simibubi.create.foundation.data.BlockStateGen;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.SharedProperties;
import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The common steps of this mod's encased shafts and cogwheels. Breaking one gives back only the
 * bare shaft or cogwheel.
 */
public class MixedBuilderTransformers {

    /**
     * Registers the shaft's first casing sprite; MixedBlocks adds any further ones. Only the four
     * faces around the shaft join neighbouring casings.
     */
    public static <B extends EncasedShaftBlock, P> NonNullUnaryOperator<BlockBuilder<B, P>> encasedShaft(String name, Supplier<CTSpriteShiftEntry> casing) {
        // A face joins only when its axis differs from the shaft's AXIS. For a shaft on Y, the
        // four horizontal faces join and the top and bottom do not.
        return b -> encasedBase(b, AllBlocks.SHAFT)
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(casing.get())))
                .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> cc.make(block, casing.get(),
                        (s, f) -> f.getAxis() != s.getValue(EncasedShaftBlock.AXIS))))
                .blockstate((c, p) -> BlockStateGen.axisBlock(c, p, s -> AssetLookup.partialBaseModel(c, p, name), true))
                .simpleItem();
    }

    public static <B extends EncasedCogwheelBlock, P> NonNullUnaryOperator<BlockBuilder<B, P>> encasedCogwheel(String name, Supplier<CTSpriteShiftEntry> casing) {
        // Same chain as the large form; only the dropped bare part differs, here create:cogwheel.
        return b -> encasedCogwheelBase(b, name, casing, AllBlocks.COGWHEEL);
    }

    public static <B extends EncasedCogwheelBlock, P> NonNullUnaryOperator<BlockBuilder<B, P>> encasedLargeCogwheel(String name, Supplier<CTSpriteShiftEntry> casing) {
        // Breaking one drops create:large_cogwheel.
        return b -> encasedCogwheelBase(b, name, casing, AllBlocks.LARGE_COGWHEEL);
    }

    /**
     * No connected-texture behaviour here: MixedBlocks registers the cogwheel ones itself. Only the
     * two flat faces along the axis join neighbouring casings.
     */
    private static <B extends EncasedCogwheelBlock, P> BlockBuilder<B, P> encasedCogwheelBase(BlockBuilder<B, P> b, String name,
                                                                                            Supplier<CTSpriteShiftEntry> casing, Supplier<? extends Block> drop) {
        // This predicate is the reverse of encasedShaft's: a face joins only when its axis equals
        // AXIS. For AXIS X, that is just the east and west faces.
        return encasedBase(b, drop)
                .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> cc.make(block, casing.get(),
                        (s, f) -> f.getAxis() == s.getValue(EncasedCogwheelBlock.AXIS))))
                .blockstate((c, p) -> BlockStateGen.axisBlock(c, p, s -> AssetLookup.partialBaseModel(c, p, name), false))
                .simpleItem();
    }

    private static <B extends Block, P> BlockBuilder<B, P> encasedBase(BlockBuilder<B, P> b, Supplier<? extends Block> drop) {
        // drop is a supplier that is read only when the loot table is generated. dropOther then
        // gives that one bare block, whatever the casing.
        return b.initialProperties(SharedProperties::stone)
                .properties(BlockBehaviour.Properties::noOcclusion)
                .loot((p, lb) -> p.dropOther(lb, drop.get()));
    }
}
