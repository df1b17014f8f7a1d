// Stand-in for Create API: AllCTTypes.
package com.simibubi.create.foundation.block.connected;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

/**
 * Only three of Create's connected-texture layouts.
 */
public enum AllCTTypes implements CTType {
    HORIZONTAL, VERTICAL, OMNIDIRECTIONAL;

    @Override
    public ResourceLocation getId() {
        return ResourceLocation.fromNamespaceAndPath("create", name().toLowerCase(Locale.ROOT));
    }
}
