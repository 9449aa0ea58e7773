// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.class_332;

public final class RecipeLayoutStandIn<T> implements IRecipeLayoutBuilder, IRecipeSlotsView {
    private final IRecipeCategory<T> category;
    private final T recipe;
    private final List<RecipeSlotStandIn> slots = new ArrayList<>();
    private final class_332 drawing;

    public RecipeLayoutStandIn(IRecipeCategory<T> category, T recipe) {
        this.category = category;
        this.recipe = recipe;
        // The focus group always reports empty, so categories never see a focused ingredient as
        // they can in JEI.
        category.setRecipe(this, recipe, () -> true);
        drawing = new class_332(new BufferedImage(category.getWidth(), category.getHeight(), BufferedImage.TYPE_INT_ARGB));
        draw(drawing, -1, -1);
        drawing.dispose();
    }

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        RecipeSlotStandIn slot = new RecipeSlotStandIn(role, x, y);
        slots.add(slot);
        return slot;
    }

    public T getRecipe() {
        return recipe;
    }

    public List<RecipeSlotStandIn> getSlots() {
        return slots;
    }

    public void draw(class_332 graphics, double mouseX, double mouseY) {
        for (RecipeSlotStandIn slot : slots) slot.draw(graphics);
        category.draw(recipe, this, graphics, mouseX, mouseY);
    }

    public class_332 getDrawing() {
        return drawing;
    }
}
