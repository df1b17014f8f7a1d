// Stand-in for Create API: ProcessingRecipe.
package com.simibubi.create.content.processing.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public abstract class ProcessingRecipe<I, P extends ProcessingRecipeParams> implements Recipe<I> {
    protected final RecipeType<?> type;
    protected final P params;

    protected ProcessingRecipe(RecipeType<?> type, P params) {
        this.type = type;
        this.params = params;
    }

    @Override
    public RecipeType<?> getType() {
        return type;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        return params.ingredients;
    }

    public List<ProcessingOutput> getRollableResults() {
        return params.results;
    }

    public List<ItemStack> rollResults(RandomSource random) {
        return rollResults(getRollableResults(), random);
    }

    // Leaves out the outputs that rolled nothing.
    public static List<ItemStack> rollResults(List<ProcessingOutput> outputs, RandomSource random) {
        List<ItemStack> stacks = new ArrayList<>();
        for (ProcessingOutput output : outputs) {
            ItemStack stack = output.rollOutput(random);
            if (!stack.isEmpty())
                stacks.add(stack);
        }
        return stacks;
    }
}
