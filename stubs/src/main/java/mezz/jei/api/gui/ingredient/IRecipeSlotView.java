// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.gui.ingredient;

import java.util.List;
import java.util.Optional;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public interface IRecipeSlotView {
    RecipeIngredientRole getRole();

    boolean isEmpty();

    Optional<class_1799> getDisplayedItemStack();

    List<class_2561> getTooltip();
}
