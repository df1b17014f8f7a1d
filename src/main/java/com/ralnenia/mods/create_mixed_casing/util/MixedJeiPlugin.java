/*
 * Registers gearbox and casing items as catalysts for Create's item application recipe type in
 * JEI, so those recipes show when one of these items is looked up. JEI finds the class by its
 * annotation and identifies it by the returned id.
 */
package com.ralnenia.mods.create_mixed_casing.util;

import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.simibubi.create.AllBlocks;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public final class MixedJeiPlugin implements IModPlugin {
    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("create_mixed_casing", "jei");
    /**
     * The type is built from Create's namespace and path with Object as its recipe class, so the
     * catalysts attach to whatever category that id names.
     */
    private static final RecipeType<Object> CREATE_ITEM_APPLICATION = RecipeType.create("create", "item_application", Object.class);

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration reg) {
        // 原版 Create 齿轮箱
        reg.addRecipeCatalyst(AllBlocks.GEARBOX.asStack(), CREATE_ITEM_APPLICATION);

        // MixedGearbox
        reg.addRecipeCatalyst(MixedBlocks.BRASS_GEARBOX.get().asItem().getDefaultInstance(), CREATE_ITEM_APPLICATION);
        reg.addRecipeCatalyst(MixedBlocks.COPPER_GEARBOX.get().asItem().getDefaultInstance(), CREATE_ITEM_APPLICATION);
        reg.addRecipeCatalyst(MixedBlocks.RAILWAY_GEARBOX.get().asItem().getDefaultInstance(), CREATE_ITEM_APPLICATION);

        // 原版 Create 外壳
        reg.addRecipeCatalyst(AllBlocks.ANDESITE_CASING.asStack(), CREATE_ITEM_APPLICATION);
        reg.addRecipeCatalyst(AllBlocks.BRASS_CASING.asStack(), CREATE_ITEM_APPLICATION);
        reg.addRecipeCatalyst(AllBlocks.COPPER_CASING.asStack(), CREATE_ITEM_APPLICATION);
    }
}
