// Stand-in for Create API: AssetLookup (datagen model paths; never run by the stand-in).
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;

import net.minecraft.resources.ResourceLocation;

public class AssetLookup {
    public static ResourceLocation partialBaseModel(DataGenContext<?, ?> ctx, RegistrateBlockstateProvider prov, String... suffix) {
        String tail = suffix.length == 0 ? "" : "_" + String.join("_", suffix);
        return ctx.getId().withPath("block/" + ctx.getName() + "/block" + tail);
    }
}
