/*
 * Registers, through Registrate builder chains, casing blocks plus gearboxes, encased shafts,
 * small and large encased cogwheels and encased fluid pipes built on them, and keeps each in a
 * public static BlockEntry field. All of it runs during class initialization. The static block
 * sets the creative tab on REGISTRATE first. Then the field initializers run top to bottom, each
 * passing a name, sprite shifts, a registrate and, where needed, a casing supplier or vertical
 * gearbox item to a create* factory. The factories share one builder pattern and differ mainly in
 * sound, sprite count and block class. register() afterwards resolves the belt casing fields
 * through reflection.
 */
package com.ralnenia.mods.create_mixed_casing.registry;

import com.ralnenia.mods.create_mixed_casing.CreateMixedCasing;
import com.ralnenia.mods.create_mixed_casing.block.MixedEncasedCogwheelBlock;
import com.ralnenia.mods.create_mixed_casing.block.MixedEncasedPipeBlock;
import com.ralnenia.mods.create_mixed_casing.block.MixedEncasedShaftBlock;
import com.ralnenia.mods.create_mixed_casing.block.MixedGearboxBlock;
import com.ralnenia.mods.create_mixed_casing.config.Stress;
import com.ralnenia.mods.create_mixed_casing.item.MixedVerticalGearboxItem;
import com.ralnenia.mods.create_mixed_casing.util.MixedBuilderTransformers;
import com.ralnenia.mods.create_mixed_casing.util.MixedEncasedCogCTBehaviour;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllSpriteShifts;
import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.decoration.encasing.EncasedCTBehaviour;
import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.fluids.PipeAttachmentModel;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlock;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.data.AssetLookup;
import com.simibubi.create.foundation.data.BlockStateGen;
import com.simibubi.create.foundation.data.BuilderTransformers;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.SharedProperties;
import com.simibubi.create.foundation.data.TagGen;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.createmod.catnip.data.Couple;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Every member is static and there is no instance state. The BlockEntry fields are fixed once
 * class initialization ends, but any code that reads a belt casing field before register() has run
 * sees null.
 */
public class MixedBlocks {
    /**
     * These belt casing types start null and are not final; register() sets each to the
     * CasingType value that BeltCasingTypeMixin adds under the field name less "_BELT_CASING".
     */
    public static BeltBlockEntity.CasingType COPPER_BELT_CASING = null;
    public static BeltBlockEntity.CasingType RAILWAY_BELT_CASING = null;
    /**
     * For example, BRASS_MIXED_BELT_CASING resolves to valueOf("BRASS_MIXED"). If CasingType holds
     * no constant of that name at runtime, register() fails with the IllegalArgumentException
     * thrown by valueOf.
     */
    public static BeltBlockEntity.CasingType BRASS_MIXED_BELT_CASING = null;
    public static BeltBlockEntity.CasingType ANDESITE_MIXED_BELT_CASING = null;
    public static BeltBlockEntity.CasingType IRON_MIXED_BELT_CASING = null;
    public static BeltBlockEntity.CasingType COPPER_MIXED_BELT_CASING = null;
    public static BeltBlockEntity.CasingType IRON_BELT_CASING = null;
    public static BeltBlockEntity.CasingType RAILWAY_COPPER_BELT_CASING = null;
    public static BeltBlockEntity.CasingType RAILWAY_ANDESITE_BELT_CASING = null;
    public static BeltBlockEntity.CasingType RAILWAY_IRON_BELT_CASING = null;
    /**
     * Only the suffix is stripped, so COPPER_DARK_OAK_BELT_CASING looks up COPPER_DARK_OAK, inner
     * underscores included. Renaming one of these fields changes which constant it receives.
     */
    public static BeltBlockEntity.CasingType COPPER_DARK_OAK_BELT_CASING = null;
    public static BeltBlockEntity.CasingType COPPER_SPRUCE_BELT_CASING = null;
    public static BeltBlockEntity.CasingType COPPER_CHERRY_BELT_CASING = null;
    public static BeltBlockEntity.CasingType ANDESITE_DARK_OAK_BELT_CASING = null;
    public static BeltBlockEntity.CasingType ANDESITE_ACACIA_BELT_CASING = null;
    public static BeltBlockEntity.CasingType ANDESITE_CHERRY_BELT_CASING = null;
    public static BeltBlockEntity.CasingType BRASS_SPRUCE_BELT_CASING = null;
    public static BeltBlockEntity.CasingType BRASS_ACACIA_BELT_CASING = null;
    public static BeltBlockEntity.CasingType BRASS_CHERRY_BELT_CASING = null;
    public static BeltBlockEntity.CasingType IRON_SPRUCE_BELT_CASING = null;
    public static BeltBlockEntity.CasingType IRON_ACACIA_BELT_CASING = null;
    public static BeltBlockEntity.CasingType IRON_DARK_OAK_BELT_CASING = null;

    static {
        // This block sits above every BlockEntry field because Java runs static blocks and static
        // field initializers in textual order, so each REGISTRATE builder created below is made
        // after the tab is set. Entries built through CREATE_REGISTRATE are not touched by this
        // call. Reading MixedCreativeTab.MAIN_TAB here initializes that class first.
        CreateMixedCasing.REGISTRATE.setCreativeTab(MixedCreativeTab.MAIN_TAB);
    }

    /**
     * Each mixed gearbox gets the four sprite shifts of one mixed casing and its vertical gearbox
     * item. createMixedGearbox appends "_gearbox", so "brass_mixed" registers brass_mixed_gearbox.
     * Reading MixedItems here initializes that class in the middle of this one, so if MixedItems
     * read these gearbox fields during its own initialization it would get null.
     */
    public static final BlockEntry<MixedGearboxBlock> BRASS_MIXED_GEARBOX =
            createMixedGearbox("brass_mixed", MixedSpriteShifts.BRASS_MIXED_CASING, MixedSpriteShifts.BRASS_MIXED_CASING_2, MixedSpriteShifts.BRASS_MIXED_CASING_3, MixedSpriteShifts.BRASS_MIXED_CASING_4, MixedItems.VERTICAL_BRASS_MIXED_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> ANDESITE_MIXED_GEARBOX =
            createMixedGearbox("andesite_mixed", MixedSpriteShifts.ANDESITE_MIXED_CASING, MixedSpriteShifts.ANDESITE_MIXED_CASING_2, MixedSpriteShifts.ANDESITE_MIXED_CASING_3, MixedSpriteShifts.ANDESITE_MIXED_CASING_4, MixedItems.VERTICAL_ANDESITE_MIXED_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> COPPER_MIXED_GEARBOX =
            createMixedGearbox("copper_mixed", MixedSpriteShifts.COPPER_MIXED_CASING, MixedSpriteShifts.COPPER_MIXED_CASING_2, MixedSpriteShifts.COPPER_MIXED_CASING_3, MixedSpriteShifts.COPPER_MIXED_CASING_4, MixedItems.VERTICAL_COPPER_MIXED_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> IRON_MIXED_GEARBOX =
            createMixedGearbox("iron_mixed", MixedSpriteShifts.IRON_MIXED_CASING, MixedSpriteShifts.IRON_MIXED_CASING_2, MixedSpriteShifts.IRON_MIXED_CASING_3, MixedSpriteShifts.IRON_MIXED_CASING_4, MixedItems.VERTICAL_IRON_MIXED_GEARBOX, CreateMixedCasing.REGISTRATE);

    /**
     * These single-sprite gearboxes split by texture source: brass and copper reuse Create's
     * AllSpriteShifts casing textures, while iron and names such as iron_dark_oak use
     * MixedSpriteShifts. All of them still register through REGISTRATE, so they pick up the tab
     * set in the static block.
     */
    public static final BlockEntry<MixedGearboxBlock> BRASS_GEARBOX =
            createGearbox("brass", AllSpriteShifts.BRASS_CASING, MixedItems.VERTICAL_BRASS_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> COPPER_GEARBOX =
            createGearbox("copper", AllSpriteShifts.COPPER_CASING, MixedItems.VERTICAL_COPPER_GEARBOX, CreateMixedCasing.REGISTRATE);
    /**
     * Railway gearboxes go through createTrainGearbox, which matches createGearbox except for the
     * netherite block sound. The plain railway gearbox takes Create's own RAILWAY_CASING sprite.
     */
    public static final BlockEntry<MixedGearboxBlock> RAILWAY_GEARBOX =
            createTrainGearbox("railway", AllSpriteShifts.RAILWAY_CASING, MixedItems.VERTICAL_RAILWAY_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> IRON_GEARBOX =
            createGearbox("iron", MixedSpriteShifts.IRON_CASING, MixedItems.VERTICAL_IRON_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> IRON_DARK_OAK_GEARBOX =
            createGearbox("iron_dark_oak", MixedSpriteShifts.IRON_DARK_OAK_CASING, MixedItems.VERTICAL_IRON_DARK_OAK_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> IRON_SPRUCE_GEARBOX =
            createGearbox("iron_spruce", MixedSpriteShifts.IRON_SPRUCE_CASING, MixedItems.VERTICAL_IRON_SPRUCE_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> IRON_ACACIA_GEARBOX =
            createGearbox("iron_acacia", MixedSpriteShifts.IRON_ACACIA_CASING, MixedItems.VERTICAL_IRON_ACACIA_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> COPPER_DARK_OAK_GEARBOX =
            createGearbox("copper_dark_oak", MixedSpriteShifts.COPPER_DARK_OAK_CASING, MixedItems.VERTICAL_COPPER_DARK_OAK_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> COPPER_SPRUCE_GEARBOX =
            createGearbox("copper_spruce", MixedSpriteShifts.COPPER_SPRUCE_CASING, MixedItems.VERTICAL_COPPER_SPRUCE_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> COPPER_CHERRY_GEARBOX =
            createGearbox("copper_cherry", MixedSpriteShifts.COPPER_CHERRY_CASING, MixedItems.VERTICAL_COPPER_CHERRY_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> ANDESITE_DARK_OAK_GEARBOX =
            createGearbox("andesite_dark_oak", MixedSpriteShifts.ANDESITE_DARK_OAK_CASING, MixedItems.VERTICAL_ANDESITE_DARK_OAK_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> ANDESITE_CHERRY_GEARBOX =
            createGearbox("andesite_cherry", MixedSpriteShifts.ANDESITE_CHERRY_CASING, MixedItems.VERTICAL_ANDESITE_CHERRY_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> ANDESITE_ACACIA_GEARBOX =
            createGearbox("andesite_acacia", MixedSpriteShifts.ANDESITE_ACACIA_CASING, MixedItems.VERTICAL_ANDESITE_ACACIA_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> BRASS_CHERRY_GEARBOX =
            createGearbox("brass_cherry", MixedSpriteShifts.BRASS_CHERRY_CASING, MixedItems.VERTICAL_BRASS_CHERRY_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> BRASS_SPRUCE_GEARBOX =
            createGearbox("brass_spruce", MixedSpriteShifts.BRASS_SPRUCE_CASING, MixedItems.VERTICAL_BRASS_SPRUCE_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> BRASS_ACACIA_GEARBOX =
            createGearbox("brass_acacia", MixedSpriteShifts.BRASS_ACACIA_CASING, MixedItems.VERTICAL_BRASS_ACACIA_GEARBOX, CreateMixedCasing.REGISTRATE);
    /**
     * The railway pairings pass the plain RAILWAY_*_CASING shift, not the _SIDE shift that their
     * casings also use, so each of these gearboxes gets a single connected-texture sprite.
     */
    public static final BlockEntry<MixedGearboxBlock> RAILWAY_ANDESITE_GEARBOX =
            createTrainGearbox("railway_andesite", MixedSpriteShifts.RAILWAY_ANDESITE_CASING, MixedItems.VERTICAL_RAILWAY_ANDESITE_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> RAILWAY_COPPER_GEARBOX =
            createTrainGearbox("railway_copper", MixedSpriteShifts.RAILWAY_COPPER_CASING, MixedItems.VERTICAL_RAILWAY_COPPER_GEARBOX, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedGearboxBlock> RAILWAY_IRON_GEARBOX =
            createTrainGearbox("railway_iron", MixedSpriteShifts.RAILWAY_IRON_CASING, MixedItems.VERTICAL_RAILWAY_IRON_GEARBOX, CreateMixedCasing.REGISTRATE);
    /**
     * The casing entries must stay above the shaft, cogwheel and pipe fields. Those fields pass
     * bound method references such as BRASS_MIXED_CASING::get, and Java evaluates the receiver
     * field when the reference is created. A casing declared later would still be null at that
     * point, and class initialization would fail with a NullPointerException.
     */
    public static final BlockEntry<CasingBlock> BRASS_MIXED_CASING =
            createMixedCasing("brass_mixed", MixedSpriteShifts.BRASS_MIXED_CASING, MixedSpriteShifts.BRASS_MIXED_CASING_2, MixedSpriteShifts.BRASS_MIXED_CASING_3, MixedSpriteShifts.BRASS_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> ANDESITE_MIXED_CASING =
            createMixedCasing("andesite_mixed", MixedSpriteShifts.ANDESITE_MIXED_CASING, MixedSpriteShifts.ANDESITE_MIXED_CASING_2, MixedSpriteShifts.ANDESITE_MIXED_CASING_3, MixedSpriteShifts.ANDESITE_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> IRON_MIXED_CASING =
            createMixedCasing("iron_mixed", MixedSpriteShifts.IRON_MIXED_CASING, MixedSpriteShifts.IRON_MIXED_CASING_2, MixedSpriteShifts.IRON_MIXED_CASING_3, MixedSpriteShifts.IRON_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> COPPER_MIXED_CASING =
            createMixedCasing("copper_mixed", MixedSpriteShifts.COPPER_MIXED_CASING, MixedSpriteShifts.COPPER_MIXED_CASING_2, MixedSpriteShifts.COPPER_MIXED_CASING_3, MixedSpriteShifts.COPPER_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);

    /**
     * createCasing builds the id as name + "_casing", so "iron" becomes iron_casing. These entries
     * are also the suppliers that the iron and paired shafts, cogwheels and pipes below bind to.
     */
    public static final BlockEntry<CasingBlock> IRON_CASING =
            createCasing("iron", MixedSpriteShifts.IRON_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> IRON_DARK_OAK_CASING =
            createCasing("iron_dark_oak", MixedSpriteShifts.IRON_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> IRON_SPRUCE_CASING =
            createCasing("iron_spruce", MixedSpriteShifts.IRON_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> IRON_ACACIA_CASING =
            createCasing("iron_acacia", MixedSpriteShifts.IRON_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> COPPER_DARK_OAK_CASING =
            createCasing("copper_dark_oak", MixedSpriteShifts.COPPER_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> COPPER_SPRUCE_CASING =
            createCasing("copper_spruce", MixedSpriteShifts.COPPER_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> COPPER_CHERRY_CASING =
            createCasing("copper_cherry", MixedSpriteShifts.COPPER_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> ANDESITE_DARK_OAK_CASING =
            createCasing("andesite_dark_oak", MixedSpriteShifts.ANDESITE_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> ANDESITE_ACACIA_CASING =
            createCasing("andesite_acacia", MixedSpriteShifts.ANDESITE_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> ANDESITE_CHERRY_CASING =
            createCasing("andesite_cherry", MixedSpriteShifts.ANDESITE_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> BRASS_SPRUCE_CASING =
            createCasing("brass_spruce", MixedSpriteShifts.BRASS_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> BRASS_ACACIA_CASING =
            createCasing("brass_acacia", MixedSpriteShifts.BRASS_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> BRASS_CHERRY_CASING =
            createCasing("brass_cherry", MixedSpriteShifts.BRASS_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    /**
     * Railway pairings use createTrainCasing with two sprites. The _SIDE shift goes first and the
     * plain shift second, matching the order in which they are passed on to
     * BuilderTransformers.layeredCasing. These casings also get the netherite sound.
     */
    public static final BlockEntry<CasingBlock> RAILWAY_ANDESITE_CASING =
            createTrainCasing("railway_andesite", MixedSpriteShifts.RAILWAY_ANDESITE_CASING_SIDE, MixedSpriteShifts.RAILWAY_ANDESITE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> RAILWAY_COPPER_CASING =
            createTrainCasing("railway_copper", MixedSpriteShifts.RAILWAY_COPPER_CASING_SIDE, MixedSpriteShifts.RAILWAY_COPPER_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<CasingBlock> RAILWAY_IRON_CASING =
            createTrainCasing("railway_iron", MixedSpriteShifts.RAILWAY_IRON_CASING_SIDE, MixedSpriteShifts.RAILWAY_IRON_CASING, CreateMixedCasing.REGISTRATE);

    /**
     * The shafts for Create's own copper and railway casings take suppliers from AllBlocks and
     * register through CREATE_REGISTRATE rather than REGISTRATE, so the creative-tab call in the
     * static block does not apply to them. The copper shaft reads its texture from
     * MixedSpriteShifts.COPPER_CASING, and the railway shaft reads its texture from
     * AllSpriteShifts.
     */
    public static final BlockEntry<MixedEncasedShaftBlock> COPPER_ENCASED_SHAFT =
            createShaft("copper", AllBlocks.COPPER_CASING::get, MixedSpriteShifts.COPPER_CASING, CreateMixedCasing.CREATE_REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> RAILWAY_ENCASED_SHAFT =
            createTrainShaft("railway", AllBlocks.RAILWAY_CASING::get, AllSpriteShifts.RAILWAY_CASING, CreateMixedCasing.CREATE_REGISTRATE);

    /**
     * Mixed shafts pass their own casing's get method as the supplier, plus four sprites.
     * createMixedShaft hands the first sprite to the encasedShaft transformer and registers the
     * other three as extra connected-texture behaviours.
     */
    public static final BlockEntry<MixedEncasedShaftBlock> BRASS_MIXED_ENCASED_SHAFT =
            createMixedShaft("brass_mixed", BRASS_MIXED_CASING::get, MixedSpriteShifts.BRASS_MIXED_CASING, MixedSpriteShifts.BRASS_MIXED_CASING_2, MixedSpriteShifts.BRASS_MIXED_CASING_3, MixedSpriteShifts.BRASS_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> ANDESITE_MIXED_ENCASED_SHAFT =
            createMixedShaft("andesite_mixed", ANDESITE_MIXED_CASING::get, MixedSpriteShifts.ANDESITE_MIXED_CASING, MixedSpriteShifts.ANDESITE_MIXED_CASING_2, MixedSpriteShifts.ANDESITE_MIXED_CASING_3, MixedSpriteShifts.ANDESITE_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> IRON_MIXED_ENCASED_SHAFT =
            createMixedShaft("iron_mixed", IRON_MIXED_CASING::get, MixedSpriteShifts.IRON_MIXED_CASING, MixedSpriteShifts.IRON_MIXED_CASING_2, MixedSpriteShifts.IRON_MIXED_CASING_3, MixedSpriteShifts.IRON_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> COPPER_MIXED_ENCASED_SHAFT =
            createMixedShaft("copper_mixed", COPPER_MIXED_CASING::get, MixedSpriteShifts.COPPER_MIXED_CASING, MixedSpriteShifts.COPPER_MIXED_CASING_2, MixedSpriteShifts.COPPER_MIXED_CASING_3, MixedSpriteShifts.COPPER_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);

    /**
     * In each single-sprite shaft below, the supplier and the sprite shift come from the same
     * casing name; for example, IRON_CASING::get is paired with MixedSpriteShifts.IRON_CASING for
     * iron_encased_shaft.
     */
    public static final BlockEntry<MixedEncasedShaftBlock> IRON_ENCASED_SHAFT =
            createShaft("iron", IRON_CASING::get, MixedSpriteShifts.IRON_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> IRON_DARK_OAK_ENCASED_SHAFT =
            createShaft("iron_dark_oak", IRON_DARK_OAK_CASING::get, MixedSpriteShifts.IRON_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> IRON_SPRUCE_ENCASED_SHAFT =
            createShaft("iron_spruce", IRON_SPRUCE_CASING::get, MixedSpriteShifts.IRON_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> IRON_ACACIA_ENCASED_SHAFT =
            createShaft("iron_acacia", IRON_ACACIA_CASING::get, MixedSpriteShifts.IRON_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> COPPER_DARK_OAK_ENCASED_SHAFT =
            createShaft("copper_dark_oak", COPPER_DARK_OAK_CASING::get, MixedSpriteShifts.COPPER_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> COPPER_SPRUCE_ENCASED_SHAFT =
            createShaft("copper_spruce", COPPER_SPRUCE_CASING::get, MixedSpriteShifts.COPPER_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> COPPER_CHERRY_ENCASED_SHAFT =
            createShaft("copper_cherry", COPPER_CHERRY_CASING::get, MixedSpriteShifts.COPPER_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> ANDESITE_DARK_OAK_ENCASED_SHAFT =
            createShaft("andesite_dark_oak", ANDESITE_DARK_OAK_CASING::get, MixedSpriteShifts.ANDESITE_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> ANDESITE_ACACIA_ENCASED_SHAFT =
            createShaft("andesite_acacia", ANDESITE_ACACIA_CASING::get, MixedSpriteShifts.ANDESITE_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> ANDESITE_CHERRY_ENCASED_SHAFT =
            createShaft("andesite_cherry", ANDESITE_CHERRY_CASING::get, MixedSpriteShifts.ANDESITE_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> BRASS_SPRUCE_ENCASED_SHAFT =
            createShaft("brass_spruce", BRASS_SPRUCE_CASING::get, MixedSpriteShifts.BRASS_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> BRASS_ACACIA_ENCASED_SHAFT =
            createShaft("brass_acacia", BRASS_ACACIA_CASING::get, MixedSpriteShifts.BRASS_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> BRASS_CHERRY_ENCASED_SHAFT =
            createShaft("brass_cherry", BRASS_CHERRY_CASING::get, MixedSpriteShifts.BRASS_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    /**
     * Railway pairings use createTrainShaft for the netherite sound. They pass the plain casing
     * sprite, not the _SIDE one.
     */
    public static final BlockEntry<MixedEncasedShaftBlock> RAILWAY_ANDESITE_ENCASED_SHAFT =
            createTrainShaft("railway_andesite", RAILWAY_ANDESITE_CASING::get, MixedSpriteShifts.RAILWAY_ANDESITE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> RAILWAY_COPPER_ENCASED_SHAFT =
            createTrainShaft("railway_copper", RAILWAY_COPPER_CASING::get, MixedSpriteShifts.RAILWAY_COPPER_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedShaftBlock> RAILWAY_IRON_ENCASED_SHAFT =
            createTrainShaft("railway_iron", RAILWAY_IRON_CASING::get, MixedSpriteShifts.RAILWAY_IRON_CASING, CreateMixedCasing.REGISTRATE);

    /**
     * Small cogwheels take the casing sprite plus a _SIDE shift and an _OTHERSIDE shift, which
     * createCogwheel pairs into one Couple for MixedEncasedCogCTBehaviour. The copper and railway
     * cogwheels use AllBlocks suppliers and CREATE_REGISTRATE.
     */
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_ENCASED_COGWHEEL =
            createCogwheel("copper", AllBlocks.COPPER_CASING::get, MixedSpriteShifts.COPPER_CASING, MixedSpriteShifts.COPPER_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.COPPER_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.CREATE_REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> RAILWAY_ENCASED_COGWHEEL =
            createTrainCogwheel("railway", AllBlocks.RAILWAY_CASING::get, AllSpriteShifts.RAILWAY_CASING, MixedSpriteShifts.RAILWAY_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.RAILWAY_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.CREATE_REGISTRATE);

    /**
     * Besides the name, supplier and registrate, each mixed cogwheel passes twelve sprites in
     * three groups of four: the casing shifts, then the _SIDE shifts, then the _OTHERSIDE shifts.
     * Position n in each group belongs together, because createMixedCogwheel builds one behaviour
     * per position.
     */
    public static final BlockEntry<MixedEncasedCogwheelBlock> BRASS_MIXED_ENCASED_COGWHEEL =
            createMixedCogwheel("brass_mixed", BRASS_MIXED_CASING::get, MixedSpriteShifts.BRASS_MIXED_CASING, MixedSpriteShifts.BRASS_MIXED_CASING_2, MixedSpriteShifts.BRASS_MIXED_CASING_3, MixedSpriteShifts.BRASS_MIXED_CASING_4, MixedSpriteShifts.BRASS_MIXED_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.BRASS_MIXED_ENCASED_COGWHEEL_SIDE_2, MixedSpriteShifts.BRASS_MIXED_ENCASED_COGWHEEL_SIDE_3, MixedSpriteShifts.BRASS_MIXED_ENCASED_COGWHEEL_SIDE_4, MixedSpriteShifts.BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE, MixedSpriteShifts.BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE_2, MixedSpriteShifts.BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE_3, MixedSpriteShifts.BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> ANDESITE_MIXED_ENCASED_COGWHEEL =
            createMixedCogwheel("andesite_mixed", ANDESITE_MIXED_CASING::get, MixedSpriteShifts.ANDESITE_MIXED_CASING, MixedSpriteShifts.ANDESITE_MIXED_CASING_2, MixedSpriteShifts.ANDESITE_MIXED_CASING_3, MixedSpriteShifts.ANDESITE_MIXED_CASING_4, MixedSpriteShifts.ANDESITE_MIXED_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.ANDESITE_MIXED_ENCASED_COGWHEEL_SIDE_2, MixedSpriteShifts.ANDESITE_MIXED_ENCASED_COGWHEEL_SIDE_3, MixedSpriteShifts.ANDESITE_MIXED_ENCASED_COGWHEEL_SIDE_4, MixedSpriteShifts.ANDESITE_MIXED_ENCASED_COGWHEEL_OTHERSIDE, MixedSpriteShifts.ANDESITE_MIXED_ENCASED_COGWHEEL_OTHERSIDE_2, MixedSpriteShifts.ANDESITE_MIXED_ENCASED_COGWHEEL_OTHERSIDE_3, MixedSpriteShifts.ANDESITE_MIXED_ENCASED_COGWHEEL_OTHERSIDE_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_MIXED_ENCASED_COGWHEEL =
            createMixedCogwheel("iron_mixed", IRON_MIXED_CASING::get, MixedSpriteShifts.IRON_MIXED_CASING, MixedSpriteShifts.IRON_MIXED_CASING_2, MixedSpriteShifts.IRON_MIXED_CASING_3, MixedSpriteShifts.IRON_MIXED_CASING_4, MixedSpriteShifts.IRON_MIXED_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.IRON_MIXED_ENCASED_COGWHEEL_SIDE_2, MixedSpriteShifts.IRON_MIXED_ENCASED_COGWHEEL_SIDE_3, MixedSpriteShifts.IRON_MIXED_ENCASED_COGWHEEL_SIDE_4, MixedSpriteShifts.IRON_MIXED_ENCASED_COGWHEEL_OTHERSIDE, MixedSpriteShifts.IRON_MIXED_ENCASED_COGWHEEL_OTHERSIDE_2, MixedSpriteShifts.IRON_MIXED_ENCASED_COGWHEEL_OTHERSIDE_3, MixedSpriteShifts.IRON_MIXED_ENCASED_COGWHEEL_OTHERSIDE_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_MIXED_ENCASED_COGWHEEL =
            createMixedCogwheel("copper_mixed", COPPER_MIXED_CASING::get, MixedSpriteShifts.COPPER_MIXED_CASING, MixedSpriteShifts.COPPER_MIXED_CASING_2, MixedSpriteShifts.COPPER_MIXED_CASING_3, MixedSpriteShifts.COPPER_MIXED_CASING_4, MixedSpriteShifts.COPPER_MIXED_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.COPPER_MIXED_ENCASED_COGWHEEL_SIDE_2, MixedSpriteShifts.COPPER_MIXED_ENCASED_COGWHEEL_SIDE_3, MixedSpriteShifts.COPPER_MIXED_ENCASED_COGWHEEL_SIDE_4, MixedSpriteShifts.COPPER_MIXED_ENCASED_COGWHEEL_OTHERSIDE, MixedSpriteShifts.COPPER_MIXED_ENCASED_COGWHEEL_OTHERSIDE_2, MixedSpriteShifts.COPPER_MIXED_ENCASED_COGWHEEL_OTHERSIDE_3, MixedSpriteShifts.COPPER_MIXED_ENCASED_COGWHEEL_OTHERSIDE_4, CreateMixedCasing.REGISTRATE);

    /**
     * Single-casing cogwheels keep the three-sprite order that createCogwheel expects: the casing
     * shift, then _SIDE, then _OTHERSIDE. Swapping the last two would swap which face texture
     * appears on which side.
     */
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_ENCASED_COGWHEEL =
            createCogwheel("iron", IRON_CASING::get, MixedSpriteShifts.IRON_CASING, MixedSpriteShifts.IRON_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.IRON_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_DARK_OAK_ENCASED_COGWHEEL =
            createCogwheel("iron_dark_oak", IRON_DARK_OAK_CASING::get, MixedSpriteShifts.IRON_DARK_OAK_CASING, MixedSpriteShifts.IRON_DARK_OAK_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.IRON_DARK_OAK_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_SPRUCE_ENCASED_COGWHEEL =
            createCogwheel("iron_spruce", IRON_SPRUCE_CASING::get, MixedSpriteShifts.IRON_SPRUCE_CASING, MixedSpriteShifts.IRON_SPRUCE_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.IRON_SPRUCE_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_ACACIA_ENCASED_COGWHEEL =
            createCogwheel("iron_acacia", IRON_ACACIA_CASING::get, MixedSpriteShifts.IRON_ACACIA_CASING, MixedSpriteShifts.IRON_ACACIA_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.IRON_ACACIA_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_DARK_OAK_ENCASED_COGWHEEL =
            createCogwheel("copper_dark_oak", COPPER_DARK_OAK_CASING::get, MixedSpriteShifts.COPPER_DARK_OAK_CASING, MixedSpriteShifts.COPPER_DARK_OAK_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.COPPER_DARK_OAK_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_SPRUCE_ENCASED_COGWHEEL =
            createCogwheel("copper_spruce", COPPER_SPRUCE_CASING::get, MixedSpriteShifts.COPPER_SPRUCE_CASING, MixedSpriteShifts.COPPER_SPRUCE_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.COPPER_SPRUCE_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_CHERRY_ENCASED_COGWHEEL =
            createCogwheel("copper_cherry", COPPER_CHERRY_CASING::get, MixedSpriteShifts.COPPER_CHERRY_CASING, MixedSpriteShifts.COPPER_CHERRY_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.COPPER_CHERRY_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> ANDESITE_DARK_OAK_ENCASED_COGWHEEL =
            createCogwheel("andesite_dark_oak", ANDESITE_DARK_OAK_CASING::get, MixedSpriteShifts.ANDESITE_DARK_OAK_CASING, MixedSpriteShifts.ANDESITE_DARK_OAK_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.ANDESITE_DARK_OAK_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> ANDESITE_ACACIA_ENCASED_COGWHEEL =
            createCogwheel("andesite_acacia", ANDESITE_ACACIA_CASING::get, MixedSpriteShifts.ANDESITE_ACACIA_CASING, MixedSpriteShifts.ANDESITE_ACACIA_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.ANDESITE_ACACIA_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> ANDESITE_CHERRY_ENCASED_COGWHEEL =
            createCogwheel("andesite_cherry", ANDESITE_CHERRY_CASING::get, MixedSpriteShifts.ANDESITE_CHERRY_CASING, MixedSpriteShifts.ANDESITE_CHERRY_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.ANDESITE_CHERRY_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> BRASS_SPRUCE_ENCASED_COGWHEEL =
            createCogwheel("brass_spruce", BRASS_SPRUCE_CASING::get, MixedSpriteShifts.BRASS_SPRUCE_CASING, MixedSpriteShifts.BRASS_SPRUCE_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.BRASS_SPRUCE_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> BRASS_ACACIA_ENCASED_COGWHEEL =
            createCogwheel("brass_acacia", BRASS_ACACIA_CASING::get, MixedSpriteShifts.BRASS_ACACIA_CASING, MixedSpriteShifts.BRASS_ACACIA_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.BRASS_ACACIA_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> BRASS_CHERRY_ENCASED_COGWHEEL =
            createCogwheel("brass_cherry", BRASS_CHERRY_CASING::get, MixedSpriteShifts.BRASS_CHERRY_CASING, MixedSpriteShifts.BRASS_CHERRY_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.BRASS_CHERRY_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    /**
     * Railway pairings go through createTrainCogwheel, which differs from createCogwheel only by
     * the netherite block sound.
     */
    public static final BlockEntry<MixedEncasedCogwheelBlock> RAILWAY_ANDESITE_ENCASED_COGWHEEL =
            createTrainCogwheel("railway_andesite", RAILWAY_ANDESITE_CASING::get, MixedSpriteShifts.RAILWAY_ANDESITE_CASING, MixedSpriteShifts.RAILWAY_ANDESITE_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.RAILWAY_ANDESITE_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> RAILWAY_COPPER_ENCASED_COGWHEEL =
            createTrainCogwheel("railway_copper", RAILWAY_COPPER_CASING::get, MixedSpriteShifts.RAILWAY_COPPER_CASING, MixedSpriteShifts.RAILWAY_COPPER_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.RAILWAY_COPPER_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> RAILWAY_IRON_ENCASED_COGWHEEL =
            createTrainCogwheel("railway_iron", RAILWAY_IRON_CASING::get, MixedSpriteShifts.RAILWAY_IRON_CASING, MixedSpriteShifts.RAILWAY_IRON_ENCASED_COGWHEEL_SIDE, MixedSpriteShifts.RAILWAY_IRON_ENCASED_COGWHEEL_OTHERSIDE, CreateMixedCasing.REGISTRATE);

    /**
     * Large cogwheels need only the casing sprite. createLargeCogwheel uses the single-argument
     * MixedEncasedCogCTBehaviour and passes true to the block constructor, where the small
     * cogwheel factories pass false.
     */
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("copper", AllBlocks.COPPER_CASING::get, MixedSpriteShifts.COPPER_CASING, CreateMixedCasing.CREATE_REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> RAILWAY_ENCASED_LARGE_COGWHEEL =
            createLargeTrainCogwheel("railway", AllBlocks.RAILWAY_CASING::get, AllSpriteShifts.RAILWAY_CASING, CreateMixedCasing.CREATE_REGISTRATE);

    /**
     * Mixed large cogwheels pass the four casing sprites only; no _SIDE or _OTHERSIDE shifts are
     * involved for the large form.
     */
    public static final BlockEntry<MixedEncasedCogwheelBlock> BRASS_MIXED_ENCASED_LARGE_COGWHEEL =
            createMixedLargeCogwheel("brass_mixed", BRASS_MIXED_CASING::get, MixedSpriteShifts.BRASS_MIXED_CASING, MixedSpriteShifts.BRASS_MIXED_CASING_2, MixedSpriteShifts.BRASS_MIXED_CASING_3, MixedSpriteShifts.BRASS_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> ANDESITE_MIXED_ENCASED_LARGE_COGWHEEL =
            createMixedLargeCogwheel("andesite_mixed", ANDESITE_MIXED_CASING::get, MixedSpriteShifts.ANDESITE_MIXED_CASING, MixedSpriteShifts.ANDESITE_MIXED_CASING_2, MixedSpriteShifts.ANDESITE_MIXED_CASING_3, MixedSpriteShifts.ANDESITE_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_MIXED_ENCASED_LARGE_COGWHEEL =
            createMixedLargeCogwheel("iron_mixed", IRON_MIXED_CASING::get, MixedSpriteShifts.IRON_MIXED_CASING, MixedSpriteShifts.IRON_MIXED_CASING_2, MixedSpriteShifts.IRON_MIXED_CASING_3, MixedSpriteShifts.IRON_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_MIXED_ENCASED_LARGE_COGWHEEL =
            createMixedLargeCogwheel("copper_mixed", COPPER_MIXED_CASING::get, MixedSpriteShifts.COPPER_MIXED_CASING, MixedSpriteShifts.COPPER_MIXED_CASING_2, MixedSpriteShifts.COPPER_MIXED_CASING_3, MixedSpriteShifts.COPPER_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);

    /**
     * The ids come out as name + "_encased_large_cogwheel", so "iron" registers
     * iron_encased_large_cogwheel alongside iron_encased_cogwheel.
     */
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("iron", IRON_CASING::get, MixedSpriteShifts.IRON_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_DARK_OAK_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("iron_dark_oak", IRON_DARK_OAK_CASING::get, MixedSpriteShifts.IRON_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_SPRUCE_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("iron_spruce", IRON_SPRUCE_CASING::get, MixedSpriteShifts.IRON_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> IRON_ACACIA_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("iron_acacia", IRON_ACACIA_CASING::get, MixedSpriteShifts.IRON_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_DARK_OAK_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("copper_dark_oak", COPPER_DARK_OAK_CASING::get, MixedSpriteShifts.COPPER_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_SPRUCE_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("copper_spruce", COPPER_SPRUCE_CASING::get, MixedSpriteShifts.COPPER_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> COPPER_CHERRY_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("copper_cherry", COPPER_CHERRY_CASING::get, MixedSpriteShifts.COPPER_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> ANDESITE_DARK_OAK_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("andesite_dark_oak", ANDESITE_DARK_OAK_CASING::get, MixedSpriteShifts.ANDESITE_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> ANDESITE_ACACIA_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("andesite_acacia", ANDESITE_ACACIA_CASING::get, MixedSpriteShifts.ANDESITE_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> ANDESITE_CHERRY_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("andesite_cherry", ANDESITE_CHERRY_CASING::get, MixedSpriteShifts.ANDESITE_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> BRASS_SPRUCE_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("brass_spruce", BRASS_SPRUCE_CASING::get, MixedSpriteShifts.BRASS_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> BRASS_ACACIA_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("brass_acacia", BRASS_ACACIA_CASING::get, MixedSpriteShifts.BRASS_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> BRASS_CHERRY_ENCASED_LARGE_COGWHEEL =
            createLargeCogwheel("brass_cherry", BRASS_CHERRY_CASING::get, MixedSpriteShifts.BRASS_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    /**
     * The railway pairings use createLargeTrainCogwheel, which adds the netherite sound to the
     * large cogwheel chain.
     */
    public static final BlockEntry<MixedEncasedCogwheelBlock> RAILWAY_ANDESITE_ENCASED_LARGE_COGWHEEL =
            createLargeTrainCogwheel("railway_andesite", RAILWAY_ANDESITE_CASING::get, MixedSpriteShifts.RAILWAY_ANDESITE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> RAILWAY_COPPER_ENCASED_LARGE_COGWHEEL =
            createLargeTrainCogwheel("railway_copper", RAILWAY_COPPER_CASING::get, MixedSpriteShifts.RAILWAY_COPPER_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedCogwheelBlock> RAILWAY_IRON_ENCASED_LARGE_COGWHEEL =
            createLargeTrainCogwheel("railway_iron", RAILWAY_IRON_CASING::get, MixedSpriteShifts.RAILWAY_IRON_CASING, CreateMixedCasing.REGISTRATE);

    /**
     * Pipes for Create's andesite, brass and railway casings go through CREATE_REGISTRATE with
     * AllBlocks suppliers. The andesite and brass pipes read their sprites from MixedSpriteShifts,
     * while the railway pipe uses AllSpriteShifts.RAILWAY_CASING.
     */
    public static final BlockEntry<MixedEncasedPipeBlock> ANDESITE_ENCASED_FLUID_PIPE =
            createPipe("andesite", AllBlocks.ANDESITE_CASING::get, MixedSpriteShifts.ANDESITE_CASING, CreateMixedCasing.CREATE_REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> BRASS_ENCASED_FLUID_PIPE =
            createPipe("brass", AllBlocks.BRASS_CASING::get, MixedSpriteShifts.BRASS_CASING, CreateMixedCasing.CREATE_REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> RAILWAY_ENCASED_FLUID_PIPE =
            createPipe("railway", AllBlocks.RAILWAY_CASING::get, AllSpriteShifts.RAILWAY_CASING, CreateMixedCasing.CREATE_REGISTRATE);

    /**
     * Mixed pipes pass four sprites. All four get connected-texture hooks, but createMixedPipe
     * feeds only the first one to casing connectivity.
     */
    public static final BlockEntry<MixedEncasedPipeBlock> BRASS_MIXED_ENCASED_FLUID_PIPE =
            createMixedPipe("brass_mixed", BRASS_MIXED_CASING::get, MixedSpriteShifts.BRASS_MIXED_CASING, MixedSpriteShifts.BRASS_MIXED_CASING_2, MixedSpriteShifts.BRASS_MIXED_CASING_3, MixedSpriteShifts.BRASS_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> ANDESITE_MIXED_ENCASED_FLUID_PIPE =
            createMixedPipe("andesite_mixed", ANDESITE_MIXED_CASING::get, MixedSpriteShifts.ANDESITE_MIXED_CASING, MixedSpriteShifts.ANDESITE_MIXED_CASING_2, MixedSpriteShifts.ANDESITE_MIXED_CASING_3, MixedSpriteShifts.ANDESITE_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> IRON_MIXED_ENCASED_FLUID_PIPE =
            createMixedPipe("iron_mixed", IRON_MIXED_CASING::get, MixedSpriteShifts.IRON_MIXED_CASING, MixedSpriteShifts.IRON_MIXED_CASING_2, MixedSpriteShifts.IRON_MIXED_CASING_3, MixedSpriteShifts.IRON_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> COPPER_MIXED_ENCASED_FLUID_PIPE =
            createMixedPipe("copper_mixed", COPPER_MIXED_CASING::get, MixedSpriteShifts.COPPER_MIXED_CASING, MixedSpriteShifts.COPPER_MIXED_CASING_2, MixedSpriteShifts.COPPER_MIXED_CASING_3, MixedSpriteShifts.COPPER_MIXED_CASING_4, CreateMixedCasing.REGISTRATE);

    /**
     * Single-casing pipes pair each casing supplier with the sprite shift of the same name, as the
     * shafts and cogwheels above do.
     */
    public static final BlockEntry<MixedEncasedPipeBlock> IRON_ENCASED_FLUID_PIPE =
            createPipe("iron", IRON_CASING::get, MixedSpriteShifts.IRON_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> IRON_DARK_OAK_ENCASED_FLUID_PIPE =
            createPipe("iron_dark_oak", IRON_DARK_OAK_CASING::get, MixedSpriteShifts.IRON_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> IRON_SPRUCE_ENCASED_FLUID_PIPE =
            createPipe("iron_spruce", IRON_SPRUCE_CASING::get, MixedSpriteShifts.IRON_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> IRON_ACACIA_ENCASED_FLUID_PIPE =
            createPipe("iron_acacia", IRON_ACACIA_CASING::get, MixedSpriteShifts.IRON_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> COPPER_DARK_OAK_ENCASED_FLUID_PIPE =
            createPipe("copper_dark_oak", COPPER_DARK_OAK_CASING::get, MixedSpriteShifts.COPPER_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> COPPER_SPRUCE_ENCASED_FLUID_PIPE =
            createPipe("copper_spruce", COPPER_SPRUCE_CASING::get, MixedSpriteShifts.COPPER_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> COPPER_CHERRY_ENCASED_FLUID_PIPE =
            createPipe("copper_cherry", COPPER_CHERRY_CASING::get, MixedSpriteShifts.COPPER_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> ANDESITE_DARK_OAK_ENCASED_FLUID_PIPE =
            createPipe("andesite_dark_oak", ANDESITE_DARK_OAK_CASING::get, MixedSpriteShifts.ANDESITE_DARK_OAK_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> ANDESITE_ACACIA_ENCASED_FLUID_PIPE =
            createPipe("andesite_acacia", ANDESITE_ACACIA_CASING::get, MixedSpriteShifts.ANDESITE_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> ANDESITE_CHERRY_ENCASED_FLUID_PIPE =
            createPipe("andesite_cherry", ANDESITE_CHERRY_CASING::get, MixedSpriteShifts.ANDESITE_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> BRASS_SPRUCE_ENCASED_FLUID_PIPE =
            createPipe("brass_spruce", BRASS_SPRUCE_CASING::get, MixedSpriteShifts.BRASS_SPRUCE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> BRASS_ACACIA_ENCASED_FLUID_PIPE =
            createPipe("brass_acacia", BRASS_ACACIA_CASING::get, MixedSpriteShifts.BRASS_ACACIA_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> BRASS_CHERRY_ENCASED_FLUID_PIPE =
            createPipe("brass_cherry", BRASS_CHERRY_CASING::get, MixedSpriteShifts.BRASS_CHERRY_CASING, CreateMixedCasing.REGISTRATE);
    /**
     * Railway pairings go through createPipe like the rest. Unlike the railway gearboxes, shafts
     * and cogwheels, they get no netherite sound and keep the copperMetal initial properties.
     */
    public static final BlockEntry<MixedEncasedPipeBlock> RAILWAY_ANDESITE_ENCASED_FLUID_PIPE =
            createPipe("railway_andesite", RAILWAY_ANDESITE_CASING::get, MixedSpriteShifts.RAILWAY_ANDESITE_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> RAILWAY_COPPER_ENCASED_FLUID_PIPE =
            createPipe("railway_copper", RAILWAY_COPPER_CASING::get, MixedSpriteShifts.RAILWAY_COPPER_CASING, CreateMixedCasing.REGISTRATE);
    public static final BlockEntry<MixedEncasedPipeBlock> RAILWAY_IRON_ENCASED_FLUID_PIPE =
            createPipe("railway_iron", RAILWAY_IRON_CASING::get, MixedSpriteShifts.RAILWAY_IRON_CASING, CreateMixedCasing.REGISTRATE);

    /**
     * Builds an encased fluid pipe whose block receives the casing supplier. The supplier is only
     * captured inside the block factory lambda and is never called by this method.
     */
    private static BlockEntry<MixedEncasedPipeBlock> createPipe(String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CreateRegistrate registrate) {
        // The chain sets the id to name + "_encased_fluid_pipe" (for example,
        // iron_encased_fluid_pipe) and adds a block item, copperMetal base properties, light-grey
        // terracotta map colour, no occlusion, axe-or-pickaxe tags and the encasedPipe blockstate.
        // The connectivity predicate counts face f as a casing side only while the pipe's property
        // for f is false. The loot table drops AllBlocks.FLUID_PIPE instead of this block, and
        // addVariantTo lists the block as an encased variant of Create's fluid pipe.
        return registrate.block(name + "_encased_fluid_pipe", p -> new MixedEncasedPipeBlock(p, casing))
                .simpleItem().initialProperties(SharedProperties::copperMetal)
                .properties(p -> p.mapColor(MapColor.TERRACOTTA_LIGHT_GRAY))
                .properties(BlockBehaviour.Properties::noOcclusion)
                .transform(TagGen.axeOrPickaxe()).blockstate(BlockStateGen.encasedPipe())
                .onRegister(CreateRegistrate.blockModel(() -> PipeAttachmentModel::withAO))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite)))
                .onRegister(CreateRegistrate.casingConnectivity((b, cc) -> cc.make(b, sprite,
                        (s, f) -> !s.getValue(MixedEncasedPipeBlock.FACING_TO_PROPERTY_MAP.get(f)))))
                .loot((p, b) -> p.dropOther(b, AllBlocks.FLUID_PIPE.get()))
                .transform(EncasingRegistry.addVariantTo(AllBlocks.FLUID_PIPE))
                .register();
    }
    /**
     * Follows the same chain as createPipe but takes four sprite shifts, each with its own
     * EncasedCTBehaviour registration, in order from sprite to sprite4. Casing connectivity still
     * uses only the first sprite.
     */
    private static BlockEntry<MixedEncasedPipeBlock> createMixedPipe(String name, Supplier<Block> casing,
                                                                     CTSpriteShiftEntry sprite, CTSpriteShiftEntry sprite2, CTSpriteShiftEntry sprite3, CTSpriteShiftEntry sprite4,
                                                                     CreateRegistrate registrate) {
        // The loot and variant steps match createPipe, so breaking any mixed pipe yields a plain
        // AllBlocks.FLUID_PIPE item, and every mixed pipe is listed under the same fluid pipe
        // base.
        return registrate.block(name + "_encased_fluid_pipe", p -> new MixedEncasedPipeBlock(p, casing))
                .simpleItem().initialProperties(SharedProperties::copperMetal)
                .properties(p -> p.mapColor(MapColor.TERRACOTTA_LIGHT_GRAY))
                .properties(BlockBehaviour.Properties::noOcclusion)
                .transform(TagGen.axeOrPickaxe()).blockstate(BlockStateGen.encasedPipe())
                .onRegister(CreateRegistrate.blockModel(() -> PipeAttachmentModel::withAO))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite2)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite3)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite4)))
                .onRegister(CreateRegistrate.casingConnectivity((b, cc) -> cc.make(b, sprite,
                        (s, f) -> !s.getValue(MixedEncasedPipeBlock.FACING_TO_PROPERTY_MAP.get(f)))))
                .loot((p, b) -> p.dropOther(b, AllBlocks.FLUID_PIPE.get()))
                .transform(EncasingRegistry.addVariantTo(AllBlocks.FLUID_PIPE))
                .register();
    }

    /**
     * Public builder for a small encased cogwheel. sprite is the casing texture, and sprite2 and
     * sprite3 are the two face textures, which MixedEncasedCogCTBehaviour receives as a Couple in
     * that order.
     */
    public static BlockEntry<MixedEncasedCogwheelBlock> createCogwheel(
            String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CTSpriteShiftEntry sprite2,
            CTSpriteShiftEntry sprite3, CreateRegistrate registrate) {
        // The false flag marks the small form; createLargeCogwheel passes true. The casing sprite
        // and name go to MixedBuilderTransformers.encasedCogwheel, addVariantTo lists the block
        // under AllBlocks.COGWHEEL, and the explicit connectedTextures hook adds the behaviour
        // that knows both face sprites. The map colour is podzol, and the block takes
        // axe-or-pickaxe tags.
        return registrate.block(name + "_encased_cogwheel", p -> new MixedEncasedCogwheelBlock(p, false, casing))
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .transform(MixedBuilderTransformers.encasedCogwheel(name, () -> sprite)).transform(EncasingRegistry.addVariantTo(AllBlocks.COGWHEEL))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite, Couple.create(sprite2, sprite3))))
                .transform(TagGen.axeOrPickaxe()).register();
    }
    /**
     * Identical to createCogwheel apart from the netherite block sound, which is set in the same
     * properties call as the map colour.
     */
    public static BlockEntry<MixedEncasedCogwheelBlock> createTrainCogwheel(
            String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CTSpriteShiftEntry sprite2,
            CTSpriteShiftEntry sprite3, CreateRegistrate registrate) {
        return registrate.block(name + "_encased_cogwheel", p -> new MixedEncasedCogwheelBlock(p, false, casing))
                .properties(p -> p.mapColor(MapColor.PODZOL).sound(SoundType.NETHERITE_BLOCK))
                .transform(MixedBuilderTransformers.encasedCogwheel(name, () -> sprite)).transform(EncasingRegistry.addVariantTo(AllBlocks.COGWHEEL))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite, Couple.create(sprite2, sprite3))))
                .transform(TagGen.axeOrPickaxe()).register();
    }
    /**
     * Takes four casing sprites and four matching pairs of face sprites. Arguments with the same
     * numeric suffix belong together, and the unsuffixed ones stand for position one.
     */
    public static BlockEntry<MixedEncasedCogwheelBlock> createMixedCogwheel(
            String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CTSpriteShiftEntry sprite2, CTSpriteShiftEntry sprite3, CTSpriteShiftEntry sprite4,
            CTSpriteShiftEntry sprite_side, CTSpriteShiftEntry sprite_side_2, CTSpriteShiftEntry sprite_side_3, CTSpriteShiftEntry sprite_side_4,
            CTSpriteShiftEntry sprite_otherside, CTSpriteShiftEntry sprite_otherside_2, CTSpriteShiftEntry sprite_otherside_3, CTSpriteShiftEntry sprite_otherside_4,
            CreateRegistrate registrate) {
        // Only sprite reaches the encasedCogwheel transformer. After that, one
        // MixedEncasedCogCTBehaviour is registered per position, pairing spriteN with
        // sprite_side_N and sprite_otherside_N; for example, sprite3 is paired with sprite_side_3
        // and sprite_otherside_3. Passing the arguments out of order would attach a face texture
        // to the wrong casing sprite.
        return registrate.block(name + "_encased_cogwheel", p -> new MixedEncasedCogwheelBlock(p, false, casing))
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .transform(MixedBuilderTransformers.encasedCogwheel(name, () -> sprite)).transform(EncasingRegistry.addVariantTo(AllBlocks.COGWHEEL))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite, Couple.create(sprite_side, sprite_otherside))))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite2, Couple.create(sprite_side_2, sprite_otherside_2))))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite3, Couple.create(sprite_side_3, sprite_otherside_3))))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite4, Couple.create(sprite_side_4, sprite_otherside_4))))
                .transform(TagGen.axeOrPickaxe()).register();
    }
    /**
     * Builder for a large encased cogwheel. It uses one casing sprite, sets the block constructor
     * flag to true, applies the encasedLargeCogwheel transformer, and links the block through
     * addVariantTo under AllBlocks.LARGE_COGWHEEL.
     */
    public static BlockEntry<MixedEncasedCogwheelBlock> createLargeCogwheel(
            String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CreateRegistrate registrate) {
        // The id suffix is _encased_large_cogwheel, so "iron_spruce" becomes
        // iron_spruce_encased_large_cogwheel. The connected-texture behaviour here is built from
        // the casing sprite alone, with no face sprites.
        return registrate.block(name + "_encased_large_cogwheel", p -> new MixedEncasedCogwheelBlock(p, true, casing))
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .transform(MixedBuilderTransformers.encasedLargeCogwheel(name, () -> sprite)).transform(EncasingRegistry.addVariantTo(AllBlocks.LARGE_COGWHEEL))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite)))
                .register();
    }
    /**
     * Same chain as createLargeCogwheel, with the netherite block sound added next to the podzol
     * map colour.
     */
    public static BlockEntry<MixedEncasedCogwheelBlock> createLargeTrainCogwheel(
            String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CreateRegistrate registrate) {
        return registrate.block(name + "_encased_large_cogwheel", p -> new MixedEncasedCogwheelBlock(p, true, casing))
                .properties(p -> p.mapColor(MapColor.PODZOL).sound(SoundType.NETHERITE_BLOCK))
                .transform(MixedBuilderTransformers.encasedLargeCogwheel(name, () -> sprite)).transform(EncasingRegistry.addVariantTo(AllBlocks.LARGE_COGWHEEL))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite)))
                .register();
    }
    /**
     * Registers each of the four casing sprites as its own single-argument
     * MixedEncasedCogCTBehaviour, with sprite first. Only sprite also goes to the
     * encasedLargeCogwheel transformer.
     */
    public static BlockEntry<MixedEncasedCogwheelBlock> createMixedLargeCogwheel(
            String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CTSpriteShiftEntry sprite2, CTSpriteShiftEntry sprite3, CTSpriteShiftEntry sprite4,
            CreateRegistrate registrate) {
        return registrate.block(name + "_encased_large_cogwheel", p -> new MixedEncasedCogwheelBlock(p, true, casing))
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .transform(MixedBuilderTransformers.encasedLargeCogwheel(name, () -> sprite)).transform(EncasingRegistry.addVariantTo(AllBlocks.LARGE_COGWHEEL))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite2)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite3)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new MixedEncasedCogCTBehaviour(sprite4)))
                .register();
    }
    /**
     * Builder for a gearbox whose block receives the vertical gearbox item entry. This method only
     * passes that entry through to the block constructor.
     */
    public static BlockEntry<MixedGearboxBlock> createGearbox(String name, CTSpriteShiftEntry sprite, ItemEntry<MixedVerticalGearboxItem> item, CreateRegistrate registrate) {
        // The chain applies stone base properties, no occlusion, podzol map colour and
        // Stress.setNoImpact(), then an EncasedCTBehaviour for sprite. The connectivity predicate
        // counts a face as a casing side when the face's axis equals the block's AXIS; for
        // example, AXIS=Y gives the up and down faces. The blockstate comes from axisBlock with
        // the partial base model, and simpleItem adds a plain block item.
        return registrate.block(name + "_gearbox", p -> new MixedGearboxBlock(p, item))
                .initialProperties(SharedProperties::stone)
                .properties(BlockBehaviour.Properties::noOcclusion)
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .transform(Stress.setNoImpact()).transform(TagGen.axeOrPickaxe())
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite)))
                .onRegister(CreateRegistrate.casingConnectivity((b, cc) -> cc.make(b, sprite,
                        (s, f) -> f.getAxis() == s.getValue(GearboxBlock.AXIS))))
                .blockstate((c, p) -> BlockStateGen.axisBlock(c, p, s -> AssetLookup.partialBaseModel(c, p), true))
                .simpleItem()
                .register();
    }

    /**
     * Same chain as createGearbox; the only change is the netherite block sound set alongside the
     * map colour.
     */
    public static BlockEntry<MixedGearboxBlock> createTrainGearbox(String name, CTSpriteShiftEntry sprite, ItemEntry<MixedVerticalGearboxItem> item, CreateRegistrate registrate) {
        return registrate.block(name + "_gearbox", p -> new MixedGearboxBlock(p, item))
                .initialProperties(SharedProperties::stone)
                .properties(BlockBehaviour.Properties::noOcclusion)
                .properties(p -> p.mapColor(MapColor.PODZOL).sound(SoundType.NETHERITE_BLOCK))
                .transform(Stress.setNoImpact()).transform(TagGen.axeOrPickaxe())
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite)))
                .onRegister(CreateRegistrate.casingConnectivity((b, cc) -> cc.make(b, sprite,
                        (s, f) -> f.getAxis() == s.getValue(GearboxBlock.AXIS))))
                .blockstate((c, p) -> BlockStateGen.axisBlock(c, p, s -> AssetLookup.partialBaseModel(c, p), true))
                .simpleItem()
                .register();
    }

    /**
     * Mixed gearbox builder: it registers four EncasedCTBehaviour hooks, from sprite through
     * sprite4. Casing connectivity, the blockstate and the item match createGearbox and use only
     * the first sprite.
     */
    public static BlockEntry<MixedGearboxBlock> createMixedGearbox(
            String name, CTSpriteShiftEntry sprite, CTSpriteShiftEntry sprite2, CTSpriteShiftEntry sprite3, CTSpriteShiftEntry sprite4,
            ItemEntry<MixedVerticalGearboxItem> item, CreateRegistrate registrate) {
        return registrate.block(name + "_gearbox", p -> new MixedGearboxBlock(p, item))
                .initialProperties(SharedProperties::stone)
                .properties(BlockBehaviour.Properties::noOcclusion)
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .transform(Stress.setNoImpact()).transform(TagGen.axeOrPickaxe())
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite2)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite3)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite4)))
                .onRegister(CreateRegistrate.casingConnectivity((b, cc) -> cc.make(b, sprite,
                        (s, f) -> f.getAxis() == s.getValue(GearboxBlock.AXIS))))
                .blockstate((c, p) -> BlockStateGen.axisBlock(c, p, s -> AssetLookup.partialBaseModel(c, p), true))
                .simpleItem()
                .register();
    }

    /**
     * Builder for an encased shaft. The encasedShaft transformer receives name and the sprite,
     * then addVariantTo links the block to AllBlocks.SHAFT, and the block takes axe-or-pickaxe
     * tags.
     */
    public static BlockEntry<MixedEncasedShaftBlock> createShaft(String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CreateRegistrate registrate) {
        return registrate.block(name + "_encased_shaft", p -> new MixedEncasedShaftBlock(p, casing))
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .transform(MixedBuilderTransformers.encasedShaft(name, () -> sprite))
                .transform(EncasingRegistry.addVariantTo(AllBlocks.SHAFT))
                .transform(TagGen.axeOrPickaxe())
                .register();
    }

    /**
     * Same as createShaft, with the netherite block sound added to the podzol map colour.
     */
    public static BlockEntry<MixedEncasedShaftBlock> createTrainShaft(String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CreateRegistrate registrate) {
        return registrate.block(name + "_encased_shaft", p -> new MixedEncasedShaftBlock(p, casing))
                .properties(p -> p.mapColor(MapColor.PODZOL).sound(SoundType.NETHERITE_BLOCK))
                .transform(MixedBuilderTransformers.encasedShaft(name, () -> sprite))
                .transform(EncasingRegistry.addVariantTo(AllBlocks.SHAFT))
                .transform(TagGen.axeOrPickaxe())
                .register();
    }
    /**
     * Mixed shaft builder: sprite goes only to the encasedShaft transformer. sprite2 to sprite4
     * each get an explicit EncasedCTBehaviour, registered before the variant link to
     * AllBlocks.SHAFT.
     */
    public static BlockEntry<MixedEncasedShaftBlock> createMixedShaft(String name, Supplier<Block> casing, CTSpriteShiftEntry sprite, CTSpriteShiftEntry sprite2, CTSpriteShiftEntry sprite3,
                                                                      CTSpriteShiftEntry sprite4, CreateRegistrate registrate) {
        return registrate.block(name + "_encased_shaft", p -> new MixedEncasedShaftBlock(p, casing))
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .transform(MixedBuilderTransformers.encasedShaft(name, () -> sprite))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite2)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite3)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite4)))
                .transform(EncasingRegistry.addVariantTo(AllBlocks.SHAFT))
                .transform(TagGen.axeOrPickaxe())
                .register();
    }

    /**
     * Builds a plain casing: a CasingBlock set up by BuilderTransformers.casing with the one
     * sprite, then given podzol map colour. The id is name + "_casing".
     */
    public static BlockEntry<CasingBlock> createCasing(String name, CTSpriteShiftEntry sprite, CreateRegistrate registrate) {
        return registrate.block(name + "_casing", CasingBlock::new)
                .transform(BuilderTransformers.casing(() -> sprite))
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .register();
    }
    /**
     * Two-sprite casing used for the railway pairings. The first sprite argument becomes
     * layeredCasing's first supplier and the second becomes its second, and the sound is set to
     * netherite.
     */
    public static BlockEntry<CasingBlock> createTrainCasing(String name, CTSpriteShiftEntry sprite, CTSpriteShiftEntry sprite2, CreateRegistrate registrate) {
        return registrate.block(name + "_casing", CasingBlock::new)
                .transform(BuilderTransformers.layeredCasing(() -> sprite, () -> sprite2))
                .properties(p -> p.mapColor(MapColor.PODZOL).sound(SoundType.NETHERITE_BLOCK))
                .register();
    }
    /**
     * Mixed casing builder: the casing transformer takes sprite, and sprite2 through sprite4 each
     * get their own EncasedCTBehaviour hook before the map colour is set.
     */
    public static BlockEntry<CasingBlock> createMixedCasing(String name, CTSpriteShiftEntry sprite, CTSpriteShiftEntry sprite2, CTSpriteShiftEntry sprite3, CTSpriteShiftEntry sprite4, CreateRegistrate registrate) {
        return registrate.block(name + "_casing", CasingBlock::new)
                .transform(BuilderTransformers.casing(() -> sprite))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite2)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite3)))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(sprite4)))
                .properties(p -> p.mapColor(MapColor.PODZOL))
                .register();
    }

    // Calling this loads the class, which registers every entry above.
    public static void register() {
        // Fills the belt casing fields by matching each field's name against CasingType constants.
        try {
            // getFields() returns every public field, the BlockEntry ones included, in no fixed
            // order. The type test keeps only the CasingType fields, which are the non-final ones,
            // so set() is never attempted on a final field. Passing null as the target works
            // because the fields are static. For example, IRON_ACACIA_BELT_CASING receives
            // valueOf("IRON_ACACIA"). Running this twice writes the same constants again.
            for (Field field : MixedBlocks.class.getFields())
                if (field.getType() == BeltBlockEntity.CasingType.class)
                    field.set(null, BeltBlockEntity.CasingType.valueOf(field.getName().replace("_BELT_CASING", "")));
        } catch (IllegalAccessException e) {
            // IllegalAccessException is checked, so it is rethrown wrapped in the unchecked
            // IllegalStateException and register() needs no throws clause. An
            // IllegalArgumentException from valueOf is not caught; it propagates and leaves any
            // fields the loop has not yet reached still null.
            throw new IllegalStateException(e);
        }
    }
}
