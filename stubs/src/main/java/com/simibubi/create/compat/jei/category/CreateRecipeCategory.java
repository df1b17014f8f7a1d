// Stand-in for Create API: CreateRecipeCategory.
package com.simibubi.create.compat.jei.category;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.network.chat.Component;

public abstract class CreateRecipeCategory<T> implements IRecipeCategory<T> {
    protected final RecipeType<T> type;
    protected final Component title;

    public CreateRecipeCategory(Info<T> info) {
        this.type = info.recipeType();
        this.title = info.title();
    }

    @Override
    public RecipeType<T> getRecipeType() {
        return type;
    }

    @Override
    public Component getTitle() {
        return title;
    }

    public record Info<T>(RecipeType<T> recipeType, Component title) {}
}
