// Stand-in for Create API: AllSpriteShifts (the casing and belt-casing shifts the add-on and belts use).
package com.simibubi.create;

import com.simibubi.create.foundation.block.connected.AllCTTypes;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.CTSpriteShifter;

import net.createmod.catnip.render.SpriteShiftEntry;
import net.createmod.catnip.render.SpriteShifter;
import net.minecraft.resources.ResourceLocation;

public class AllSpriteShifts {
    public static final CTSpriteShiftEntry
            ANDESITE_CASING = omni("andesite_casing"),
            BRASS_CASING = omni("brass_casing"),
            COPPER_CASING = omni("copper_casing"),
            RAILWAY_CASING = omni("railway_casing"),
            RAILWAY_CASING_SIDE = omni("railway_casing_side");

    // Belt casing quads are modelled on the brass texture; andesite-cased belts shift them to the andesite one.
    public static final SpriteShiftEntry ANDESITE_BELT_CASING =
            SpriteShifter.get(create("block/belt/brass_belt_casing"), create("block/belt/andesite_belt_casing"));

    private static CTSpriteShiftEntry omni(String name) {
        return CTSpriteShifter.getCT(AllCTTypes.OMNIDIRECTIONAL, create("block/" + name), create("block/" + name + "_connected"));
    }

    private static ResourceLocation create(String path) {
        return ResourceLocation.fromNamespaceAndPath("create", path);
    }
}
