// Stand-in for Create API: ProcessingRecipeParams (what a processing recipe's JSON holds).
package com.simibubi.create.content.processing.recipe;

import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeJson;

public class ProcessingRecipeParams {
    public final ResourceLocation id;
    public final NonNullList<Ingredient> ingredients = NonNullList.create();
    public final NonNullList<ProcessingOutput> results = NonNullList.create();
    public final boolean keepHeldItem;

    public ProcessingRecipeParams(ResourceLocation id, Map<String, Object> json) {
        this.id = id;
        for (Object ingredient : RecipeJson.array(json.get("ingredients"), "ingredients"))
            ingredients.add(RecipeJson.ingredient(ingredient));
        for (Object result : RecipeJson.array(json.get("results"), "results"))
            results.add(ProcessingOutput.fromJson(RecipeJson.object(result, "result")));
        keepHeldItem = RecipeJson.bool(json, "keepHeldItem", false);
    }
}
