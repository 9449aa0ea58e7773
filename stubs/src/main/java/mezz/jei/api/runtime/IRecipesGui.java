// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.runtime;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;

public interface IRecipesGui {
    void showTypes(List<RecipeType<?>> recipeTypes);
}
