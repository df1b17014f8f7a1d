// Stand-in for Create API: ProcessingRecipeParams (what a processing recipe's JSON holds).
package com.simibubi.create.content.processing.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeJson;

/**
 * Holds only item ingredients, item results and keepHeldItem; Create's params also carry fluids,
 * processing time and required heat.
 */
public class ProcessingRecipeParams {
    public final ResourceLocation id;
    public final NonNullList<Ingredient> ingredients = NonNullList.create();
    public final NonNullList<ProcessingOutput> results = NonNullList.create();
    public final boolean keepHeldItem;

    public ProcessingRecipeParams(ResourceLocation id, JsonObject json) {
        this.id = id;
        for (JsonElement ingredient : json.getAsJsonArray("ingredients"))
            ingredients.add(RecipeJson.ingredient(ingredient));
        for (JsonElement result : json.getAsJsonArray("results"))
            results.add(ProcessingOutput.fromJson(result.getAsJsonObject()));
        keepHeldItem = json.has("keepHeldItem") && json.get("keepHeldItem").getAsBoolean();
    }
}
