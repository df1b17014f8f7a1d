// Stand-in for JEI API: RecipeIngredientRole.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT
}
