// Stand-in for Create API: AllPartialModels (the partial models the add-on names).
package com.simibubi.create;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;

public class AllPartialModels {
    public static final PartialModel
            SHAFT = block("shaft"),
            SHAFTLESS_COGWHEEL = block("cogwheel_shaftless"),
            SHAFTLESS_LARGE_COGWHEEL = block("large_cogwheel_shaftless"),
            ANDESITE_BELT_COVER_X = block("belt_cover/andesite_belt_cover_x"),
            ANDESITE_BELT_COVER_Z = block("belt_cover/andesite_belt_cover_z"),
            BRASS_BELT_COVER_X = block("belt_cover/brass_belt_cover_x"),
            BRASS_BELT_COVER_Z = block("belt_cover/brass_belt_cover_z");

    private static PartialModel block(String path) {
        return PartialModel.of(ResourceLocation.fromNamespaceAndPath("create", "block/" + path));
    }
}
