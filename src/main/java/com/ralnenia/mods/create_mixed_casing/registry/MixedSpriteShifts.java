/*
 * Builds a fixed table of sprite-shift entries that tell the renderer which texture regions to
 * swap for the mod's casing, encased-cogwheel and belt-casing blocks. Belt entries come from
 * SpriteShifter and pair Create's brass belt casing texture with a texture of this mod. Casing and
 * cogwheel entries come from CTSpriteShifter with a connected-texture type: omnidirectional,
 * vertical or horizontal. Each entry is created once, in declaration order, during static
 * initialization of the class. Every connected-texture helper ends in the four-argument getCT,
 * which adds the "block/" prefix and the "_connected" suffix and picks the namespace from the
 * fromCreate flag.
 */
package com.ralnenia.mods.create_mixed_casing.registry;

import com.ralnenia.mods.create_mixed_casing.CreateMixedCasing;
import com.simibubi.create.Create;
import com.simibubi.create.foundation.block.connected.AllCTTypes;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.CTSpriteShifter;
import com.simibubi.create.foundation.block.connected.CTType;

import net.createmod.catnip.render.SpriteShiftEntry;
import net.createmod.catnip.render.SpriteShifter;

/**
 * Holds only static constants and private factory helpers, so it is never instantiated. Other code
 * reads the public fields, and the first read triggers the creation of every entry at once.
 */
public class MixedSpriteShifts {

    /**
     * Every belt entry uses the two-argument getFromCreate. Its source path is resolved in
     * Create's namespace and its target path in this mod's namespace. Here
     * create:block/belt/brass_belt_casing is paired with this mod's block/copper_belt_casing. Only
     * the target differs from one belt entry to the next.
     */
    public static final SpriteShiftEntry COPPER_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/copper_belt_casing");
    public static final SpriteShiftEntry RAILWAY_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/railway_belt_casing");
    public static final SpriteShiftEntry IRON_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/iron_belt_casing");

    /**
     * The mixed belt casings follow the same pattern. They reuse the same Create source texture,
     * and each has its own target texture in this mod.
     */
    public static final SpriteShiftEntry BRASS_MIXED_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/brass_mixed_belt_casing");
    public static final SpriteShiftEntry ANDESITE_MIXED_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/andesite_mixed_belt_casing");
    public static final SpriteShiftEntry IRON_MIXED_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/iron_mixed_belt_casing");
    public static final SpriteShiftEntry COPPER_MIXED_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/copper_mixed_belt_casing");

    /**
     * Each metal and wood combination gets its own belt target texture. The source stays Create's
     * brass belt casing.
     */
    public static final SpriteShiftEntry ANDESITE_DARK_OAK_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/andesite_dark_oak_belt_casing");
    public static final SpriteShiftEntry ANDESITE_ACACIA_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/andesite_acacia_belt_casing");
    public static final SpriteShiftEntry ANDESITE_CHERRY_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/andesite_cherry_belt_casing");
    public static final SpriteShiftEntry BRASS_SPRUCE_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/brass_spruce_belt_casing");
    public static final SpriteShiftEntry BRASS_ACACIA_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/brass_acacia_belt_casing");
    public static final SpriteShiftEntry BRASS_CHERRY_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/brass_cherry_belt_casing");
    public static final SpriteShiftEntry COPPER_DARK_OAK_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/copper_dark_oak_belt_casing");
    public static final SpriteShiftEntry COPPER_SPRUCE_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/copper_spruce_belt_casing");
    public static final SpriteShiftEntry COPPER_CHERRY_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/copper_cherry_belt_casing");
    public static final SpriteShiftEntry IRON_DARK_OAK_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/iron_dark_oak_belt_casing");
    public static final SpriteShiftEntry IRON_SPRUCE_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/iron_spruce_belt_casing");
    public static final SpriteShiftEntry IRON_ACACIA_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/iron_acacia_belt_casing");

    /**
     * The railway belt variants close the belt group. Like the rest, they map from the same Create
     * brass belt texture.
     */
    public static final SpriteShiftEntry RAILWAY_COPPER_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/railway_copper_belt_casing");
    public static final SpriteShiftEntry RAILWAY_ANDESITE_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/railway_andesite_belt_casing");
    public static final SpriteShiftEntry RAILWAY_IRON_BELT_CASING = getFromCreate("block/belt/brass_belt_casing", "block/railway_iron_belt_casing");


    /**
     * Entries whose helper gets true resolve both textures in Create's namespace; entries with no
     * flag resolve them in this mod's namespace. For example, omni("andesite_casing", true) gives
     * an OMNIDIRECTIONAL entry from create:block/andesite_casing to
     * create:block/andesite_casing_connected. Each _SIDE and _OTHERSIDE pair shares one texture
     * name and differs only in type, VERTICAL versus HORIZONTAL. Every numbered mixed variant, _2
     * to _4, names its own texture. The railway casings also have a separate omnidirectional _SIDE
     * entry. The iron casings carry no flag, so they come from this mod and not from Create.
     */
    public static final CTSpriteShiftEntry
            ANDESITE_CASING = omni("andesite_casing", true),
            ANDESITE_ENCASED_COGWHEEL_SIDE = vertical("andesite_encased_cogwheel_side", true),
            ANDESITE_ENCASED_COGWHEEL_OTHERSIDE = horizontal("andesite_encased_cogwheel_side", true),
            BRASS_CASING = omni("brass_casing", true),
            BRASS_ENCASED_COGWHEEL_SIDE = vertical("brass_encased_cogwheel_side", true),
            BRASS_ENCASED_COGWHEEL_OTHERSIDE = horizontal("brass_encased_cogwheel_side", true),

            RAILWAY_CASING = omni("railway_casing", true),
            RAILWAY_CASING_SIDE = omni("railway_casing_side", true),
            RAILWAY_ENCASED_COGWHEEL_SIDE = vertical("railway_encased_cogwheel_side", true),
            RAILWAY_ENCASED_COGWHEEL_OTHERSIDE = horizontal("railway_encased_cogwheel_side", true),

            COPPER_CASING = omni("copper_casing", true),
            COPPER_ENCASED_COGWHEEL_SIDE = vertical("copper_encased_cogwheel_side", true),
            COPPER_ENCASED_COGWHEEL_OTHERSIDE = horizontal("copper_encased_cogwheel_side", true),

        BRASS_MIXED_CASING = omni("brass_mixed_casing"),
        BRASS_MIXED_CASING_2 = omni("brass_mixed_casing_2"),
        BRASS_MIXED_CASING_3 = omni("brass_mixed_casing_3"),
        BRASS_MIXED_CASING_4 = omni("brass_mixed_casing_4"),

        BRASS_MIXED_ENCASED_COGWHEEL_SIDE = vertical("brass_mixed_encased_cogwheel_side"),
        BRASS_MIXED_ENCASED_COGWHEEL_SIDE_2 = vertical("brass_mixed_encased_cogwheel_side_2"),
        BRASS_MIXED_ENCASED_COGWHEEL_SIDE_3 = vertical("brass_mixed_encased_cogwheel_side_3"),
        BRASS_MIXED_ENCASED_COGWHEEL_SIDE_4 = vertical("brass_mixed_encased_cogwheel_side_4"),

        BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE = horizontal("brass_mixed_encased_cogwheel_side"),
        BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE_2 = horizontal("brass_mixed_encased_cogwheel_side_2"),
        BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE_3 = horizontal("brass_mixed_encased_cogwheel_side_3"),
        BRASS_MIXED_ENCASED_COGWHEEL_OTHERSIDE_4 = horizontal("brass_mixed_encased_cogwheel_side_4"),


        ANDESITE_MIXED_CASING = omni("andesite_mixed_casing"),
        ANDESITE_MIXED_CASING_2 = omni("andesite_mixed_casing_2"),
        ANDESITE_MIXED_CASING_3 = omni("andesite_mixed_casing_3"),
        ANDESITE_MIXED_CASING_4 = omni("andesite_mixed_casing_4"),

        ANDESITE_MIXED_ENCASED_COGWHEEL_SIDE = vertical("andesite_mixed_encased_cogwheel_side"),
        ANDESITE_MIXED_ENCASED_COGWHEEL_SIDE_2 = vertical("andesite_mixed_encased_cogwheel_side_2"),
        ANDESITE_MIXED_ENCASED_COGWHEEL_SIDE_3 = vertical("andesite_mixed_encased_cogwheel_side_3"),
        ANDESITE_MIXED_ENCASED_COGWHEEL_SIDE_4 = vertical("andesite_mixed_encased_cogwheel_side_4"),

        ANDESITE_MIXED_ENCASED_COGWHEEL_OTHERSIDE = horizontal("andesite_mixed_encased_cogwheel_side"),
        ANDESITE_MIXED_ENCASED_COGWHEEL_OTHERSIDE_2 = horizontal("andesite_mixed_encased_cogwheel_side_2"),
        ANDESITE_MIXED_ENCASED_COGWHEEL_OTHERSIDE_3 = horizontal("andesite_mixed_encased_cogwheel_side_3"),
        ANDESITE_MIXED_ENCASED_COGWHEEL_OTHERSIDE_4 = horizontal("andesite_mixed_encased_cogwheel_side_4"),

        IRON_MIXED_CASING = omni("iron_mixed_casing"),
        IRON_MIXED_CASING_2 = omni("iron_mixed_casing_2"),
        IRON_MIXED_CASING_3 = omni("iron_mixed_casing_3"),
        IRON_MIXED_CASING_4 = omni("iron_mixed_casing_4"),

        IRON_MIXED_ENCASED_COGWHEEL_SIDE = vertical("iron_mixed_encased_cogwheel_side"),
        IRON_MIXED_ENCASED_COGWHEEL_SIDE_2 = vertical("iron_mixed_encased_cogwheel_side_2"),
        IRON_MIXED_ENCASED_COGWHEEL_SIDE_3 = vertical("iron_mixed_encased_cogwheel_side_3"),
        IRON_MIXED_ENCASED_COGWHEEL_SIDE_4 = vertical("iron_mixed_encased_cogwheel_side_4"),

        IRON_MIXED_ENCASED_COGWHEEL_OTHERSIDE = horizontal("iron_mixed_encased_cogwheel_side"),
        IRON_MIXED_ENCASED_COGWHEEL_OTHERSIDE_2 = horizontal("iron_mixed_encased_cogwheel_side_2"),
        IRON_MIXED_ENCASED_COGWHEEL_OTHERSIDE_3 = horizontal("iron_mixed_encased_cogwheel_side_3"),
        IRON_MIXED_ENCASED_COGWHEEL_OTHERSIDE_4 = horizontal("iron_mixed_encased_cogwheel_side_4"),

        COPPER_MIXED_CASING = omni("copper_mixed_casing"),
        COPPER_MIXED_CASING_2 = omni("copper_mixed_casing_2"),
        COPPER_MIXED_CASING_3 = omni("copper_mixed_casing_3"),
        COPPER_MIXED_CASING_4 = omni("copper_mixed_casing_4"),

        COPPER_MIXED_ENCASED_COGWHEEL_SIDE = vertical("copper_mixed_encased_cogwheel_side"),
        COPPER_MIXED_ENCASED_COGWHEEL_SIDE_2 = vertical("copper_mixed_encased_cogwheel_side_2"),
        COPPER_MIXED_ENCASED_COGWHEEL_SIDE_3 = vertical("copper_mixed_encased_cogwheel_side_3"),
        COPPER_MIXED_ENCASED_COGWHEEL_SIDE_4 = vertical("copper_mixed_encased_cogwheel_side_4"),

        COPPER_MIXED_ENCASED_COGWHEEL_OTHERSIDE = horizontal("copper_mixed_encased_cogwheel_side"),
        COPPER_MIXED_ENCASED_COGWHEEL_OTHERSIDE_2 = horizontal("copper_mixed_encased_cogwheel_side_2"),
        COPPER_MIXED_ENCASED_COGWHEEL_OTHERSIDE_3 = horizontal("copper_mixed_encased_cogwheel_side_3"),
        COPPER_MIXED_ENCASED_COGWHEEL_OTHERSIDE_4 = horizontal("copper_mixed_encased_cogwheel_side_4"),

            IRON_CASING = omni("iron_casing"),
            IRON_ENCASED_COGWHEEL_SIDE = vertical("iron_encased_cogwheel_side"),
            IRON_ENCASED_COGWHEEL_OTHERSIDE = horizontal("iron_encased_cogwheel_side"),

            IRON_DARK_OAK_CASING = omni("iron_dark_oak_casing"),
            IRON_DARK_OAK_ENCASED_COGWHEEL_SIDE = vertical("iron_dark_oak_encased_cogwheel_side"),
            IRON_DARK_OAK_ENCASED_COGWHEEL_OTHERSIDE = horizontal("iron_dark_oak_encased_cogwheel_side"),

            IRON_SPRUCE_CASING = omni("iron_spruce_casing"),
            IRON_SPRUCE_ENCASED_COGWHEEL_SIDE = vertical("iron_spruce_encased_cogwheel_side"),
            IRON_SPRUCE_ENCASED_COGWHEEL_OTHERSIDE = horizontal("iron_spruce_encased_cogwheel_side"),

            IRON_ACACIA_CASING = omni("iron_acacia_casing"),
            IRON_ACACIA_ENCASED_COGWHEEL_SIDE = vertical("iron_acacia_encased_cogwheel_side"),
            IRON_ACACIA_ENCASED_COGWHEEL_OTHERSIDE = horizontal("iron_acacia_encased_cogwheel_side"),


            ANDESITE_DARK_OAK_CASING = omni("andesite_dark_oak_casing"),
            ANDESITE_DARK_OAK_ENCASED_COGWHEEL_SIDE = vertical("andesite_dark_oak_encased_cogwheel_side"),
            ANDESITE_DARK_OAK_ENCASED_COGWHEEL_OTHERSIDE = horizontal("andesite_dark_oak_encased_cogwheel_side"),

            ANDESITE_ACACIA_CASING = omni("andesite_acacia_casing"),
            ANDESITE_ACACIA_ENCASED_COGWHEEL_SIDE = vertical("andesite_acacia_encased_cogwheel_side"),
            ANDESITE_ACACIA_ENCASED_COGWHEEL_OTHERSIDE = horizontal("andesite_acacia_encased_cogwheel_side"),

            ANDESITE_CHERRY_CASING = omni("andesite_cherry_casing"),
            ANDESITE_CHERRY_ENCASED_COGWHEEL_SIDE = vertical("andesite_cherry_encased_cogwheel_side"),
            ANDESITE_CHERRY_ENCASED_COGWHEEL_OTHERSIDE = horizontal("andesite_cherry_encased_cogwheel_side"),


            BRASS_SPRUCE_CASING = omni("brass_spruce_casing"),
            BRASS_SPRUCE_ENCASED_COGWHEEL_SIDE = vertical("brass_spruce_encased_cogwheel_side"),
            BRASS_SPRUCE_ENCASED_COGWHEEL_OTHERSIDE = horizontal("brass_spruce_encased_cogwheel_side"),

            BRASS_ACACIA_CASING = omni("brass_acacia_casing"),
            BRASS_ACACIA_ENCASED_COGWHEEL_SIDE = vertical("brass_acacia_encased_cogwheel_side"),
            BRASS_ACACIA_ENCASED_COGWHEEL_OTHERSIDE = horizontal("brass_acacia_encased_cogwheel_side"),

            BRASS_CHERRY_CASING = omni("brass_cherry_casing"),
            BRASS_CHERRY_ENCASED_COGWHEEL_SIDE = vertical("brass_cherry_encased_cogwheel_side"),
            BRASS_CHERRY_ENCASED_COGWHEEL_OTHERSIDE = horizontal("brass_cherry_encased_cogwheel_side"),


            COPPER_DARK_OAK_CASING = omni("copper_dark_oak_casing"),
            COPPER_DARK_OAK_ENCASED_COGWHEEL_SIDE = vertical("copper_dark_oak_encased_cogwheel_side"),
            COPPER_DARK_OAK_ENCASED_COGWHEEL_OTHERSIDE = horizontal("copper_dark_oak_encased_cogwheel_side"),

            COPPER_SPRUCE_CASING = omni("copper_spruce_casing"),
            COPPER_SPRUCE_ENCASED_COGWHEEL_SIDE = vertical("copper_spruce_encased_cogwheel_side"),
            COPPER_SPRUCE_ENCASED_COGWHEEL_OTHERSIDE = horizontal("copper_spruce_encased_cogwheel_side"),

            COPPER_CHERRY_CASING = omni("copper_cherry_casing"),
            COPPER_CHERRY_ENCASED_COGWHEEL_SIDE = vertical("copper_cherry_encased_cogwheel_side"),
            COPPER_CHERRY_ENCASED_COGWHEEL_OTHERSIDE = horizontal("copper_cherry_encased_cogwheel_side"),

            RAILWAY_COPPER_CASING = omni("railway_copper_casing"),
            RAILWAY_COPPER_CASING_SIDE = omni("railway_copper_casing_side"),
            RAILWAY_COPPER_ENCASED_COGWHEEL_SIDE = vertical("railway_copper_encased_cogwheel_side"),
            RAILWAY_COPPER_ENCASED_COGWHEEL_OTHERSIDE = horizontal("railway_copper_encased_cogwheel_side"),

            RAILWAY_ANDESITE_CASING = omni("railway_andesite_casing"),
            RAILWAY_ANDESITE_CASING_SIDE = omni("railway_andesite_casing_side"),
            RAILWAY_ANDESITE_ENCASED_COGWHEEL_SIDE = vertical("railway_andesite_encased_cogwheel_side"),
            RAILWAY_ANDESITE_ENCASED_COGWHEEL_OTHERSIDE = horizontal("railway_andesite_encased_cogwheel_side"),

            RAILWAY_IRON_CASING = omni("railway_iron_casing"),
            RAILWAY_IRON_CASING_SIDE = omni("railway_iron_casing_side"),
            RAILWAY_IRON_ENCASED_COGWHEEL_SIDE = vertical("railway_iron_encased_cogwheel_side"),
            RAILWAY_IRON_ENCASED_COGWHEEL_OTHERSIDE = horizontal("railway_iron_encased_cogwheel_side")
            ;

    /**
     * Builds a HORIZONTAL connected-texture entry whose base and connected textures both live in
     * this mod's namespace. For example, "x" gives block/x and block/x_connected.
     */
    private static CTSpriteShiftEntry horizontal(String blockTextureName) {
        return getCT(AllCTTypes.HORIZONTAL, blockTextureName);
    }

    /**
     * Builds a VERTICAL connected-texture entry from this mod's namespace. It pairs block/name
     * with block/name_connected.
     */
    private static CTSpriteShiftEntry vertical(String blockTextureName) {
        return getCT(AllCTTypes.VERTICAL, blockTextureName);
    }

    /**
     * Builds an OMNIDIRECTIONAL connected-texture entry from this mod's namespace. It is used for
     * the full casing faces and the railway side faces.
     */
    private static CTSpriteShiftEntry omni(String blockTextureName) {
        return getCT(AllCTTypes.OMNIDIRECTIONAL, blockTextureName);
    }

    /**
     * Same as the one-argument horizontal, except the flag picks the namespace: true means Create,
     * false means this mod. The parameter is a boxed Boolean, so passing null throws a
     * NullPointerException when getCT unboxes it in its ternary.
     */
    private static CTSpriteShiftEntry horizontal(String blockTextureName, Boolean fromCreate) {
        return getCT(AllCTTypes.HORIZONTAL, blockTextureName, fromCreate);
    }

    /**
     * Builds a VERTICAL entry in the namespace chosen by fromCreate. A null flag fails on
     * unboxing.
     */
    private static CTSpriteShiftEntry vertical(String blockTextureName, Boolean fromCreate) {
        return getCT(AllCTTypes.VERTICAL, blockTextureName, fromCreate);
    }

    /**
     * Builds an OMNIDIRECTIONAL entry in the namespace chosen by fromCreate. The entries for
     * Create's own casings pass true here.
     */
    private static CTSpriteShiftEntry omni(String blockTextureName, Boolean fromCreate) {
        return getCT(AllCTTypes.OMNIDIRECTIONAL, blockTextureName, fromCreate);
    }

    /**
     * Resolves both the source and the target path in this mod's namespace, then asks
     * SpriteShifter for the entry that maps one sprite onto the other.
     */
    private static SpriteShiftEntry get(String of, String target) {
        return SpriteShifter.get(CreateMixedCasing.asResource(of), CreateMixedCasing.asResource(target));
    }

    /**
     * Resolves the source path in Create's namespace and the target path in this mod's namespace.
     * This lets a texture of this mod replace a Create sprite region, as every belt entry above
     * does.
     */
    private static SpriteShiftEntry getFromCreate(String of, String target) {
        return SpriteShifter.get(Create.asResource(of), CreateMixedCasing.asResource(target));
    }

    /**
     * Uses one path for both sides, so "block/x" maps create:block/x to this mod's block/x. It is
     * for cases where the path is identical in both namespaces.
     */
    private static SpriteShiftEntry getFromCreate(String target) {
        return SpriteShifter.get(Create.asResource(target), CreateMixedCasing.asResource(target));
    }

    /**
     * Central builder that every connected-texture helper reaches. The base location is "block/" +
     * blockTextureName, and the connected location is "block/" + connectedTextureName +
     * "_connected". Both locations always share one namespace: Create when fromCreate is true,
     * this mod otherwise. For example, type VERTICAL with names "a" and "b" and false gives
     * block/a and block/b_connected in this mod. The ternary unboxes fromCreate, so a null flag
     * throws before CTSpriteShifter is called.
     */
    private static CTSpriteShiftEntry getCT(CTType type, String blockTextureName, String connectedTextureName, Boolean fromCreate) {
        return fromCreate
                ? CTSpriteShifter.getCT(type, Create.asResource("block/" + blockTextureName), Create.asResource("block/" + connectedTextureName + "_connected"))
                : CTSpriteShifter.getCT(type, CreateMixedCasing.asResource("block/" + blockTextureName), CreateMixedCasing.asResource("block/" + connectedTextureName + "_connected"));
    }

    /**
     * Uses the same name for the base and the connected texture, so the connected sheet is always
     * the base name plus "_connected". The namespace is left to the caller's flag.
     */
    private static CTSpriteShiftEntry getCT(CTType type, String blockTextureName, Boolean fromCreate) {
        return getCT(type, blockTextureName, blockTextureName, fromCreate);
    }

    /**
     * Fixes the namespace to this mod by passing false. Both textures come from the single name
     * given, with "_connected" added for the connected sheet.
     */
    private static CTSpriteShiftEntry getCT(CTType type, String blockTextureName) {
        return getCT(type, blockTextureName, blockTextureName, false);
    }

}
