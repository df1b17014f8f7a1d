// Stand-in for JEI runtime: the slots of one drawn recipe page, each showing one ingredient.
package mezz.jei.library.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class RecipeSlotsView implements IRecipeSlotsView {
    private final List<IRecipeSlotView> slots = new ArrayList<>();

    // A slot cycles through the ingredient's items; the stand-in shows the first one (none if empty).
    public RecipeSlotsView addSlot(Ingredient ingredient) {
        ItemStack[] items = ingredient.getItems();
        return addSlot(items.length == 0 ? ItemStack.EMPTY : items[0]);
    }

    public RecipeSlotsView addSlot(ItemStack displayed) {
        slots.add(new Slot(displayed.isEmpty() ? null : displayed.copy()));
        return this;
    }

    @Override
    public List<IRecipeSlotView> getSlotViews() {
        return List.copyOf(slots);
    }

    private record Slot(Object displayed) implements IRecipeSlotView {
        @Override
        public <T> Optional<T> getDisplayedIngredient(IIngredientType<T> ingredientType) {
            Class<? extends T> type = ingredientType.getIngredientClass();
            return type.isInstance(displayed) ? Optional.of(type.cast(displayed)) : Optional.empty();
        }
    }
}
