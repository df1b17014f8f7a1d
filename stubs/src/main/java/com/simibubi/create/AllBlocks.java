// Stand-in for Create API: AllBlocks (the Create blocks the add-on names, plus a belt and a copycat).
package com.simibubi.create;

import com.simibubi.create.content.decoration.copycat.CopycatBlock;
import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.decoration.encasing.EncasedCTBehaviour;
import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.fluids.PipeAttachmentModel;
import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;
import com.simibubi.create.content.fluids.pipes.FluidPipeBlock;
import com.simibubi.create.content.kinetics.belt.BeltBlock;
import com.simibubi.create.content.kinetics.belt.BeltModel;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlock;
import com.simibubi.create.content.kinetics.simpleRelays.ShaftBlock;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogCTBehaviour;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogwheelBlock;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedShaftBlock;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.data.BuilderTransformers;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.SharedProperties;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class AllBlocks {
    private static final CreateRegistrate REGISTRATE = Create.REGISTRATE;

    // Casings come first: the encased blocks below read them through bound method references.
    public static final BlockEntry<CasingBlock> ANDESITE_CASING = casing("andesite_casing", AllSpriteShifts.ANDESITE_CASING, SoundType.WOOD);
    public static final BlockEntry<CasingBlock> BRASS_CASING = casing("brass_casing", AllSpriteShifts.BRASS_CASING, SoundType.WOOD);
    public static final BlockEntry<CasingBlock> COPPER_CASING = casing("copper_casing", AllSpriteShifts.COPPER_CASING, SoundType.COPPER);
    public static final BlockEntry<CasingBlock> RAILWAY_CASING = REGISTRATE.block("railway_casing", CasingBlock::new)
            .transform(BuilderTransformers.layeredCasing(() -> AllSpriteShifts.RAILWAY_CASING_SIDE, () -> AllSpriteShifts.RAILWAY_CASING))
            .properties(p -> p.mapColor(MapColor.COLOR_GRAY).sound(SoundType.NETHERITE_BLOCK))
            .register();

    public static final BlockEntry<ShaftBlock> SHAFT = REGISTRATE.block("shaft", ShaftBlock::new)
            .initialProperties(SharedProperties::stone)
            .properties(p -> p.mapColor(MapColor.METAL).noOcclusion())
            .simpleItem()
            .register();
    /**
     * Both cogwheels are built as plain ShaftBlock here, whereas Create builds them as
     * CogWheelBlock, small and large.
     */
    public static final BlockEntry<ShaftBlock> COGWHEEL = cogwheel("cogwheel");
    public static final BlockEntry<ShaftBlock> LARGE_COGWHEEL = cogwheel("large_cogwheel");

    public static final BlockEntry<EncasedShaftBlock> ANDESITE_ENCASED_SHAFT = encasedShaft("andesite", ANDESITE_CASING, AllSpriteShifts.ANDESITE_CASING);
    public static final BlockEntry<EncasedShaftBlock> BRASS_ENCASED_SHAFT = encasedShaft("brass", BRASS_CASING, AllSpriteShifts.BRASS_CASING);
    public static final BlockEntry<EncasedCogwheelBlock> ANDESITE_ENCASED_COGWHEEL = encasedCogwheel("andesite", false, ANDESITE_CASING, AllSpriteShifts.ANDESITE_CASING);
    public static final BlockEntry<EncasedCogwheelBlock> BRASS_ENCASED_COGWHEEL = encasedCogwheel("brass", false, BRASS_CASING, AllSpriteShifts.BRASS_CASING);
    public static final BlockEntry<EncasedCogwheelBlock> ANDESITE_ENCASED_LARGE_COGWHEEL = encasedCogwheel("andesite", true, ANDESITE_CASING, AllSpriteShifts.ANDESITE_CASING);
    public static final BlockEntry<EncasedCogwheelBlock> BRASS_ENCASED_LARGE_COGWHEEL = encasedCogwheel("brass", true, BRASS_CASING, AllSpriteShifts.BRASS_CASING);

    // AXIS is the axis of the two faces without shafts; those faces join neighbouring casings.
    public static final BlockEntry<GearboxBlock> GEARBOX = REGISTRATE.block("gearbox", GearboxBlock::new)
            .initialProperties(SharedProperties::stone)
            .properties(BlockBehaviour.Properties::noOcclusion)
            .properties(p -> p.mapColor(MapColor.PODZOL))
            .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(AllSpriteShifts.ANDESITE_CASING)))
            .onRegister(CreateRegistrate.casingConnectivity((b, cc) -> cc.make(b, AllSpriteShifts.ANDESITE_CASING,
                    (s, f) -> f.getAxis() == s.getValue(GearboxBlock.AXIS))))
            .simpleItem()
            .register();

    public static final BlockEntry<FluidPipeBlock> FLUID_PIPE = REGISTRATE.block("fluid_pipe", FluidPipeBlock::new)
            .initialProperties(SharedProperties::copperMetal)
            .properties(BlockBehaviour.Properties::noOcclusion)
            .simpleItem()
            .register();
    // No item of its own; it breaks back into a fluid pipe. Faces with an open pipe do not join casings.
    public static final BlockEntry<EncasedPipeBlock> ENCASED_FLUID_PIPE = REGISTRATE.block("encased_fluid_pipe", p -> new EncasedPipeBlock(p, COPPER_CASING::get))
            .initialProperties(SharedProperties::copperMetal)
            .properties(p -> p.mapColor(MapColor.TERRACOTTA_LIGHT_GRAY).noOcclusion())
            .onRegister(CreateRegistrate.blockModel(() -> PipeAttachmentModel::withAO))
            .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(AllSpriteShifts.COPPER_CASING)))
            .onRegister(CreateRegistrate.casingConnectivity((b, cc) -> cc.make(b, AllSpriteShifts.COPPER_CASING,
                    (s, f) -> !s.getValue(EncasedPipeBlock.FACING_TO_PROPERTY_MAP.get(f)))))
            .loot((p, b) -> p.dropOther(b, FLUID_PIPE.get()))
            .transform(EncasingRegistry.addVariantTo(FLUID_PIPE))
            .register();

    // Belts are made by the belt connector item, so the block has no item.
    public static final BlockEntry<BeltBlock> BELT = REGISTRATE.block("belt", BeltBlock::new)
            .initialProperties(SharedProperties::softMetal)
            .properties(p -> p.sound(SoundType.WOOD).noOcclusion())
            .onRegister(CreateRegistrate.blockModel(() -> BeltModel::new))
            .register();

    /**
     * Uses the base CopycatBlock here; Create's panel is a CopycatPanelBlock, and Create's
     * CopycatBlock is abstract.
     */
    public static final BlockEntry<CopycatBlock> COPYCAT_PANEL = REGISTRATE.block("copycat_panel", CopycatBlock::new)
            .initialProperties(SharedProperties::softMetal)
            .properties(BlockBehaviour.Properties::noOcclusion)
            .simpleItem()
            .register();

    private static BlockEntry<CasingBlock> casing(String name, CTSpriteShiftEntry sprite, SoundType sound) {
        return REGISTRATE.block(name, CasingBlock::new)
                .transform(BuilderTransformers.casing(() -> sprite))
                .properties(p -> p.mapColor(MapColor.PODZOL).sound(sound))
                .register();
    }

    private static BlockEntry<ShaftBlock> cogwheel(String name) {
        return REGISTRATE.block(name, ShaftBlock::new)
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.sound(SoundType.WOOD).mapColor(MapColor.WOOD).noOcclusion())
                .simpleItem()
                .register();
    }

    // Shaft faces (along AXIS) show the shaft; the other four join neighbouring casings.
    private static BlockEntry<EncasedShaftBlock> encasedShaft(String casing, BlockEntry<CasingBlock> casingBlock, CTSpriteShiftEntry sprite) {
        return REGISTRATE.block(casing + "_encased_shaft", p -> new EncasedShaftBlock(p, casingBlock::get))
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.mapColor(MapColor.PODZOL).noOcclusion())
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite)))
                .onRegister(CreateRegistrate.casingConnectivity((b, cc) -> cc.make(b, sprite,
                        (s, f) -> f.getAxis() != s.getValue(EncasedShaftBlock.AXIS))))
                .loot((p, b) -> p.dropOther(b, SHAFT.get()))
                .transform(EncasingRegistry.addVariantTo(SHAFT))
                .simpleItem()
                .register();
    }

    // The flat faces (along AXIS) join neighbouring casings; the cog shows through the four others.
    private static BlockEntry<EncasedCogwheelBlock> encasedCogwheel(String casing, boolean large, BlockEntry<CasingBlock> casingBlock, CTSpriteShiftEntry sprite) {
        BlockEntry<ShaftBlock> base = large ? LARGE_COGWHEEL : COGWHEEL;
        return REGISTRATE.block(casing + (large ? "_encased_large_cogwheel" : "_encased_cogwheel"), p -> new EncasedCogwheelBlock(p, large, casingBlock::get))
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.mapColor(MapColor.PODZOL).noOcclusion())
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCogCTBehaviour(sprite)))
                .onRegister(CreateRegistrate.casingConnectivity((b, cc) -> cc.make(b, sprite,
                        (s, f) -> f.getAxis() == s.getValue(EncasedCogwheelBlock.AXIS))))
                .loot((p, b) -> p.dropOther(b, base.get()))
                .transform(EncasingRegistry.addVariantTo(base))
                .simpleItem()
                .register();
    }

    // Loading the class builds every entry above.
    public static void register() {
    }
}
