// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.class_1799;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(class_1799 stack, RecipeType<?>... recipeTypes);
}
