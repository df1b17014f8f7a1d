// Stand-in for Create API: ItemApplicationRecipe (ingredient 0 is the item or block processed, 1 the item applied).
package com.simibubi.create.content.kinetics.deployer;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

public class ItemApplicationRecipe extends ProcessingRecipe<ItemStack, ProcessingRecipeParams> {
    protected boolean keepHeldItem;

    public ItemApplicationRecipe(RecipeType<?> type, ProcessingRecipeParams params) {
        super(type, params);
        this.keepHeldItem = params.keepHeldItem;
    }

    public Ingredient getProcessedItem() {
        return getIngredients().get(0);
    }

    public Ingredient getRequiredHeldItem() {
        // Fewer than two ingredients gives IndexOutOfBoundsException; Create's checks first and
        // throws IllegalStateException.
        return getIngredients().get(1);
    }

    public boolean shouldKeepHeldItem() {
        return keepHeldItem;
    }
}
