// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.gui.ingredient;

import java.util.List;

/** Read-only view of all slots of a laid-out recipe, given to the category's draw. */
public interface IRecipeSlotsView {
    List<IRecipeSlotView> getSlotViews();
}
