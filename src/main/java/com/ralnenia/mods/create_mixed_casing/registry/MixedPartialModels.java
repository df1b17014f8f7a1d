/*
 * Defines partial block models from the mod's own block model folder and records each one in a
 * shared list as it is created.
 */
package com.ralnenia.mods.create_mixed_casing.registry;

import com.ralnenia.mods.create_mixed_casing.CreateMixedCasing;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import java.util.ArrayList;
import java.util.List;

public class MixedPartialModels {

    /**
     * Must stay above the model fields, because they initialize in textual order and each block
     * call adds to this list.
     */
    public static final List<PartialModel> ALL_ENCASED_MODELS = new ArrayList<>();

    public static final PartialModel COPPER_BELT_COVER_X = block("belt_cover/copper_belt_cover_x");
    public static final PartialModel COPPER_BELT_COVER_Z = block("belt_cover/copper_belt_cover_z");
    public static final PartialModel IRON_BELT_COVER_X = block("belt_cover/iron_belt_cover_x");
    public static final PartialModel IRON_BELT_COVER_Z = block("belt_cover/iron_belt_cover_z");

    public static PartialModel block(String path) {
        PartialModel model = PartialModel.of(CreateMixedCasing.asResource("block/" + path));
        ALL_ENCASED_MODELS.add(model);
        return model;
    }

    /**
     * Calling this forces the class to load, which runs the field initializers above.
     */
    public static void init() {
    }

}
