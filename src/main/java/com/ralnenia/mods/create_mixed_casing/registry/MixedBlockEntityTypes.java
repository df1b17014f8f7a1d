/*
 * Registers the mod's block entity types through its Registrate instance, one for each kind of
 * encased part: gearbox, encased shaft, small and large encased cogwheel, and encased fluid pipe.
 * Each entry reuses an existing Create block entity class and binds the new type to the variant
 * blocks listed for it. The kinetic kinds also reuse Create's matching visual and renderer. All
 * five fields are built in declaration order when the class first loads, and the empty register()
 * call is what triggers that load.
 */
package com.ralnenia.mods.create_mixed_casing.registry;

import com.ralnenia.mods.create_mixed_casing.CreateMixedCasing;
import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.ShaftRenderer;
import com.simibubi.create.content.kinetics.base.ShaftVisual;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;
import com.simibubi.create.content.kinetics.gearbox.GearboxRenderer;
import com.simibubi.create.content.kinetics.gearbox.GearboxVisual;
import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogRenderer;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogVisual;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

/**
 * Holds only static registry entries and is never instantiated.
 */
public class MixedBlockEntityTypes {
    /**
     * Uses Create's own GearboxBlockEntity, GearboxVisual and GearboxRenderer unchanged, so mixed
     * gearboxes share Create's gearbox behaviour and drawing, and only the type and its block
     * binding are new. The outer lambdas given to visual and renderer are suppliers, so the
     * factory references are resolved only when Registrate calls them, not when this field is
     * initialised. The validBlocks list is the full set of blocks this type accepts, so a new
     * gearbox variant block whose entity uses this type has to be appended here too.
     */
    public static final BlockEntityEntry<GearboxBlockEntity> GEARBOX =
            CreateMixedCasing.REGISTRATE
                    .blockEntity("gearbox", GearboxBlockEntity::new)
                    .visual(() -> GearboxVisual::new, false)
                    .validBlocks(
                            MixedBlocks.COPPER_GEARBOX, MixedBlocks.BRASS_GEARBOX, MixedBlocks.RAILWAY_GEARBOX,
                            MixedBlocks.IRON_GEARBOX, MixedBlocks.RAILWAY_COPPER_GEARBOX, MixedBlocks.RAILWAY_ANDESITE_GEARBOX,
                            MixedBlocks.RAILWAY_IRON_GEARBOX, MixedBlocks.ANDESITE_DARK_OAK_GEARBOX, MixedBlocks.ANDESITE_ACACIA_GEARBOX,
                            MixedBlocks.ANDESITE_CHERRY_GEARBOX, MixedBlocks.BRASS_SPRUCE_GEARBOX, MixedBlocks.BRASS_ACACIA_GEARBOX,
                            MixedBlocks.BRASS_CHERRY_GEARBOX, MixedBlocks.COPPER_DARK_OAK_GEARBOX, MixedBlocks.COPPER_SPRUCE_GEARBOX,
                            MixedBlocks.COPPER_CHERRY_GEARBOX, MixedBlocks.IRON_DARK_OAK_GEARBOX, MixedBlocks.IRON_SPRUCE_GEARBOX,
                            MixedBlocks.IRON_ACACIA_GEARBOX, MixedBlocks.BRASS_MIXED_GEARBOX, MixedBlocks.ANDESITE_MIXED_GEARBOX,
                            MixedBlocks.IRON_MIXED_GEARBOX, MixedBlocks.COPPER_MIXED_GEARBOX
                    )
                    .renderer(() -> GearboxRenderer::new)
                    .register();

    /**
     * Encased shafts get a plain KineticBlockEntity paired with Create's shaft visual and
     * renderer. The false passed next to the visual factory is the same in all four kinetic
     * entries of this class.
     */
    public static final BlockEntityEntry<KineticBlockEntity> ENCASED_SHAFT =
            CreateMixedCasing.REGISTRATE
                    .blockEntity("encased_shaft", KineticBlockEntity::new)
                    .visual(() -> ShaftVisual::new, false)
                    .validBlocks(
                            MixedBlocks.COPPER_ENCASED_SHAFT, MixedBlocks.RAILWAY_ENCASED_SHAFT, MixedBlocks.IRON_ENCASED_SHAFT,
                            MixedBlocks.RAILWAY_COPPER_ENCASED_SHAFT, MixedBlocks.RAILWAY_ANDESITE_ENCASED_SHAFT,
                            MixedBlocks.RAILWAY_IRON_ENCASED_SHAFT, MixedBlocks.ANDESITE_DARK_OAK_ENCASED_SHAFT,
                            MixedBlocks.ANDESITE_ACACIA_ENCASED_SHAFT, MixedBlocks.ANDESITE_CHERRY_ENCASED_SHAFT,
                            MixedBlocks.BRASS_SPRUCE_ENCASED_SHAFT, MixedBlocks.BRASS_ACACIA_ENCASED_SHAFT,
                            MixedBlocks.BRASS_CHERRY_ENCASED_SHAFT, MixedBlocks.COPPER_DARK_OAK_ENCASED_SHAFT,
                            MixedBlocks.COPPER_SPRUCE_ENCASED_SHAFT, MixedBlocks.COPPER_CHERRY_ENCASED_SHAFT,
                            MixedBlocks.IRON_DARK_OAK_ENCASED_SHAFT, MixedBlocks.IRON_SPRUCE_ENCASED_SHAFT,
                            MixedBlocks.IRON_ACACIA_ENCASED_SHAFT, MixedBlocks.BRASS_MIXED_ENCASED_SHAFT,
                            MixedBlocks.ANDESITE_MIXED_ENCASED_SHAFT, MixedBlocks.IRON_MIXED_ENCASED_SHAFT,
                            MixedBlocks.COPPER_MIXED_ENCASED_SHAFT
                    )
                    .renderer(() -> ShaftRenderer::new)
                    .register();

    /**
     * Small and large encased cogwheels share the SimpleKineticBlockEntity class but are separate
     * types, because their client side differs. This entry picks the small factories of
     * EncasedCogVisual and EncasedCogRenderer, and the next entry picks the large ones. Moving a
     * block from one list to the other would draw it with the other cog size.
     */
    public static final BlockEntityEntry<SimpleKineticBlockEntity> ENCASED_COGWHEEL =
            CreateMixedCasing.REGISTRATE
                    .blockEntity("encased_cogwheel", SimpleKineticBlockEntity::new)
                    .visual(() -> EncasedCogVisual::small, false)
                    .validBlocks(
                            MixedBlocks.COPPER_ENCASED_COGWHEEL, MixedBlocks.RAILWAY_ENCASED_COGWHEEL,
                            MixedBlocks.IRON_ENCASED_COGWHEEL, MixedBlocks.RAILWAY_COPPER_ENCASED_COGWHEEL,
                            MixedBlocks.RAILWAY_ANDESITE_ENCASED_COGWHEEL, MixedBlocks.RAILWAY_IRON_ENCASED_COGWHEEL,
                            MixedBlocks.ANDESITE_DARK_OAK_ENCASED_COGWHEEL, MixedBlocks.ANDESITE_ACACIA_ENCASED_COGWHEEL,
                            MixedBlocks.ANDESITE_CHERRY_ENCASED_COGWHEEL, MixedBlocks.BRASS_SPRUCE_ENCASED_COGWHEEL,
                            MixedBlocks.BRASS_ACACIA_ENCASED_COGWHEEL, MixedBlocks.BRASS_CHERRY_ENCASED_COGWHEEL,
                            MixedBlocks.COPPER_DARK_OAK_ENCASED_COGWHEEL, MixedBlocks.COPPER_SPRUCE_ENCASED_COGWHEEL,
                            MixedBlocks.COPPER_CHERRY_ENCASED_COGWHEEL, MixedBlocks.IRON_DARK_OAK_ENCASED_COGWHEEL,
                            MixedBlocks.IRON_SPRUCE_ENCASED_COGWHEEL, MixedBlocks.IRON_ACACIA_ENCASED_COGWHEEL,
                            MixedBlocks.BRASS_MIXED_ENCASED_COGWHEEL, MixedBlocks.ANDESITE_MIXED_ENCASED_COGWHEEL,
                            MixedBlocks.IRON_MIXED_ENCASED_COGWHEEL, MixedBlocks.COPPER_MIXED_ENCASED_COGWHEEL
                    )
                    .renderer(() -> EncasedCogRenderer::small)
                    .register();

    /**
     * Mirrors the small cogwheel entry but uses the large visual and renderer factories. The two
     * lists hold the same casing variants in the same order, so a new variant belongs in both.
     */
    public static final BlockEntityEntry<SimpleKineticBlockEntity> ENCASED_LARGE_COGWHEEL =
            CreateMixedCasing.REGISTRATE
                    .blockEntity("encased_large_cogwheel", SimpleKineticBlockEntity::new)
                    .visual(() -> EncasedCogVisual::large, false)
                    .validBlocks(
                            MixedBlocks.COPPER_ENCASED_LARGE_COGWHEEL, MixedBlocks.RAILWAY_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.IRON_ENCASED_LARGE_COGWHEEL, MixedBlocks.RAILWAY_COPPER_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.RAILWAY_ANDESITE_ENCASED_LARGE_COGWHEEL, MixedBlocks.RAILWAY_IRON_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.ANDESITE_DARK_OAK_ENCASED_LARGE_COGWHEEL, MixedBlocks.ANDESITE_ACACIA_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.ANDESITE_CHERRY_ENCASED_LARGE_COGWHEEL, MixedBlocks.BRASS_SPRUCE_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.BRASS_ACACIA_ENCASED_LARGE_COGWHEEL, MixedBlocks.BRASS_CHERRY_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.COPPER_DARK_OAK_ENCASED_LARGE_COGWHEEL, MixedBlocks.COPPER_SPRUCE_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.COPPER_CHERRY_ENCASED_LARGE_COGWHEEL, MixedBlocks.IRON_DARK_OAK_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.IRON_SPRUCE_ENCASED_LARGE_COGWHEEL, MixedBlocks.IRON_ACACIA_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.BRASS_MIXED_ENCASED_LARGE_COGWHEEL, MixedBlocks.ANDESITE_MIXED_ENCASED_LARGE_COGWHEEL,
                            MixedBlocks.IRON_MIXED_ENCASED_LARGE_COGWHEEL, MixedBlocks.COPPER_MIXED_ENCASED_LARGE_COGWHEEL
                    )
                    .renderer(() -> EncasedCogRenderer::large)
                    .register();

    /**
     * Fluid pipes use Create's FluidPipeBlockEntity and register neither a visual nor a renderer,
     * so this entry only creates the type and binds it to the listed encased pipe blocks. As in
     * the other entries, register() finishes the builder and returns the entry stored in the
     * field, and the entry yields the type once registration has run.
     */
    public static final BlockEntityEntry<FluidPipeBlockEntity> ENCASED_FLUID_PIPE =
            CreateMixedCasing.REGISTRATE
                    .blockEntity("encased_fluid_pipe", FluidPipeBlockEntity::new)
                    .validBlocks(
                            MixedBlocks.ANDESITE_ENCASED_FLUID_PIPE, MixedBlocks.BRASS_ENCASED_FLUID_PIPE,
                            MixedBlocks.RAILWAY_ENCASED_FLUID_PIPE, MixedBlocks.IRON_ENCASED_FLUID_PIPE,
                            MixedBlocks.RAILWAY_COPPER_ENCASED_FLUID_PIPE, MixedBlocks.RAILWAY_ANDESITE_ENCASED_FLUID_PIPE,
                            MixedBlocks.RAILWAY_IRON_ENCASED_FLUID_PIPE, MixedBlocks.ANDESITE_DARK_OAK_ENCASED_FLUID_PIPE,
                            MixedBlocks.ANDESITE_ACACIA_ENCASED_FLUID_PIPE, MixedBlocks.ANDESITE_CHERRY_ENCASED_FLUID_PIPE,
                            MixedBlocks.BRASS_SPRUCE_ENCASED_FLUID_PIPE, MixedBlocks.BRASS_ACACIA_ENCASED_FLUID_PIPE,
                            MixedBlocks.BRASS_CHERRY_ENCASED_FLUID_PIPE, MixedBlocks.COPPER_DARK_OAK_ENCASED_FLUID_PIPE,
                            MixedBlocks.COPPER_SPRUCE_ENCASED_FLUID_PIPE, MixedBlocks.COPPER_CHERRY_ENCASED_FLUID_PIPE,
                            MixedBlocks.IRON_DARK_OAK_ENCASED_FLUID_PIPE, MixedBlocks.IRON_SPRUCE_ENCASED_FLUID_PIPE,
                            MixedBlocks.IRON_ACACIA_ENCASED_FLUID_PIPE, MixedBlocks.BRASS_MIXED_ENCASED_FLUID_PIPE,
                            MixedBlocks.ANDESITE_MIXED_ENCASED_FLUID_PIPE, MixedBlocks.IRON_MIXED_ENCASED_FLUID_PIPE,
                            MixedBlocks.COPPER_MIXED_ENCASED_FLUID_PIPE
                    )
                    .register();

    // Calling this loads the class, which registers the entries above.
    public static void register() {
    }
}
