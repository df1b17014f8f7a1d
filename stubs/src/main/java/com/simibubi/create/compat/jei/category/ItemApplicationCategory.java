// Stand-in for Create API: ItemApplicationCategory (JEI page of item application recipes).
package com.simibubi.create.compat.jei.category;

import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.library.gui.RecipeSlotsView;
import net.minecraft.client.gui.GuiGraphics;

public class ItemApplicationCategory extends CreateRecipeCategory<ItemApplicationRecipe> {
    public ItemApplicationCategory(Info<ItemApplicationRecipe> info) {
        super(info);
    }

    // Slot 0: the processed item, slot 1: the held item, then the results, as on Create's page.
    public IRecipeSlotsView buildSlotsView(ItemApplicationRecipe recipe) {
        RecipeSlotsView view = new RecipeSlotsView()
                .addSlot(recipe.getProcessedItem())
                .addSlot(recipe.getRequiredHeldItem());
        recipe.getRollableResults().forEach(r -> view.addSlot(r.getStack()));
        return view;
    }

    // Draws nothing; the add-on's mixin appends at TAIL.
    @Override
    public void draw(ItemApplicationRecipe recipe, IRecipeSlotsView iRecipeSlotsView, GuiGraphics graphics, double mouseX, double mouseY) {
        return;
    }
}
