// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.runtime;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;

/** The recipe screen. */
public interface IRecipesGui {
    /** Opens the recipe screen on the given categories. */
    void showTypes(List<RecipeType<?>> recipeTypes);
}
