// Stand-in for Create API: CreateRecipeCategory.
package com.simibubi.create.compat.jei.category;

import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.gui.GuiGraphics;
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

    @Override
    public void draw(T recipe, IRecipeSlotsView iRecipeSlotsView, GuiGraphics graphics, double mouseX, double mouseY) {}

    @Override
    public List<Component> getTooltipStrings(T recipe, IRecipeSlotsView iRecipeSlotsView, double mouseX, double mouseY) {
        return List.of();
    }

    public record Info<T>(RecipeType<T> recipeType, Component title) {}
}
