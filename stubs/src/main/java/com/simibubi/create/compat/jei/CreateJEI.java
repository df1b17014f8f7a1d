// Stand-in for Create API: CreateJEI (Create's JEI plugin; here it only registers the item application category).
package com.simibubi.create.compat.jei;

import com.simibubi.create.compat.jei.category.CreateRecipeCategory;
import com.simibubi.create.compat.jei.category.ItemApplicationCategory;
import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class CreateJEI implements IModPlugin {
    private static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("create", "jei_plugin");
    public static final RecipeType<ItemApplicationRecipe> ITEM_APPLICATION =
            RecipeType.create("create", "item_application", ItemApplicationRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        return ID;
    }

    /**
     * Adds only this category and no recipes; Create's plugin registers many categories with their
     * recipes.
     */
    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new ItemApplicationCategory(new CreateRecipeCategory.Info<>(ITEM_APPLICATION)));
    }
}
