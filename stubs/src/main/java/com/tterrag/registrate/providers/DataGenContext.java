// Stand-in for Registrate API: DataGenContext (datagen only; never built by the stand-in).
package com.tterrag.registrate.providers;

import net.minecraft.resources.ResourceLocation;

public interface DataGenContext<R, E extends R> {
    ResourceLocation getId();

    String getName();
}
