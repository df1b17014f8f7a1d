// Stand-in for Minecraft API: Recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;

public interface Recipe<I> {
    RecipeType<?> getType();
    NonNullList<Ingredient> getIngredients();
}
