// Stand-in for Create API: AllRecipeTypes (the item application type and its JSON serializer).
package com.simibubi.create;

import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.content.kinetics.deployer.ManualApplicationRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class AllRecipeTypes {
    public static final RecipeType<ItemApplicationRecipe> ITEM_APPLICATION = RecipeType.simple(Create.asResource("item_application"));

    static {
        RecipeSerializer.register(Create.asResource("item_application"),
                (id, json) -> new ManualApplicationRecipe(new ProcessingRecipeParams(id, json)));
    }

    // Loading the class registers the serializer.
    public static void register() {
    }
}
