// Stand-in for Create API: CreateRecipeCategory.
package com.simibubi.create.compat.jei.category;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

public abstract class CreateRecipeCategory<T> implements IRecipeCategory<T> {
    protected final RecipeType<T> type;

    public CreateRecipeCategory(Info<T> info) {
        this.type = info.recipeType();
    }

    @Override
    public RecipeType<T> getRecipeType() {
        return type;
    }

    /**
     * Create's Info also holds title, icon and catalysts.
     */
    public record Info<T>(RecipeType<T> recipeType) {}
}
