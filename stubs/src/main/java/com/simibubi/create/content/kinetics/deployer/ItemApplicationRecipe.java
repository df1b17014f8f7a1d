// Stand-in for Create API: ItemApplicationRecipe.
package com.simibubi.create.content.kinetics.deployer;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

/** Ingredient 0 is the item (or block) processed, ingredient 1 the item applied to it. */
public class ItemApplicationRecipe extends ProcessingRecipe<ItemStack, ProcessingRecipeParams> {
    protected boolean keepHeldItem;

    public ItemApplicationRecipe(RecipeType<?> type, ProcessingRecipeParams params) {
        super(type, params);
        this.keepHeldItem = params.keepHeldItem;
        if (getIngredients().size() != 2 || getRollableResults().isEmpty())
            throw new IllegalArgumentException("Item application needs 2 ingredients and at least 1 result");
    }

    public Ingredient getProcessedItem() {
        return getIngredients().get(0);
    }

    public Ingredient getRequiredHeldItem() {
        return getIngredients().get(1);
    }

    public boolean shouldKeepHeldItem() {
        return keepHeldItem;
    }
}
