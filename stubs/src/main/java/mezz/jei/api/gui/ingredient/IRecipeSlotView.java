// Stand-in for JEI API: IRecipeSlotView.
package mezz.jei.api.gui.ingredient;

import java.util.Optional;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeSlotView {
    <T> Optional<T> getDisplayedIngredient(IIngredientType<T> ingredientType);

    RecipeIngredientRole getRole();
}
