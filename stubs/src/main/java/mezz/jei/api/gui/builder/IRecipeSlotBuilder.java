// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.gui.builder;

import java.util.List;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_3611;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addIngredients(class_1856 ingredient);

    <I> IRecipeSlotBuilder addIngredients(IIngredientType<I> type, List<I> ingredients);

    IRecipeSlotBuilder addItemStack(class_1799 stack);

    IRecipeSlotBuilder addFluidStack(class_3611 fluid, long amount);

    IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height);

    IRecipeSlotBuilder setStandardSlotBackground();

    IRecipeSlotBuilder setOutputSlotBackground();
}
