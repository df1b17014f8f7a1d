// Stand-in for Create API: AllCTTypes.
package com.simibubi.create.foundation.block.connected;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public enum AllCTTypes implements CTType {
    HORIZONTAL(2),
    VERTICAL(2),
    OMNIDIRECTIONAL(8);

    private final ResourceLocation id;
    private final int sheetSize;

    AllCTTypes(int sheetSize) {
        this.id = ResourceLocation.fromNamespaceAndPath("create", name().toLowerCase(Locale.ROOT));
        this.sheetSize = sheetSize;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    @Override
    public int getSheetSize() {
        return sheetSize;
    }
}
