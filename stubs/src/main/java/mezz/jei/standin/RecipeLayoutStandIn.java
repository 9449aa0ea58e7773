// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import java.awt.image.BufferedImage;
import net.minecraft.class_310;
import net.minecraft.class_332;

public final class RecipeLayoutStandIn<T> implements IRecipeLayoutBuilder, IRecipeSlotsView {
    public static final IFocusGroup NO_FOCUS = () -> true;

    private final IRecipeCategory<T> category;
    private final T recipe;
    private final List<RecipeSlotStandIn> slots = new ArrayList<>();
    private class_332 drawing;

    private RecipeLayoutStandIn(IRecipeCategory<T> category, T recipe) {
        this.category = category;
        this.recipe = recipe;
    }

    public static <T> RecipeLayoutStandIn<T> create(IRecipeCategory<T> category, T recipe) {
        RecipeLayoutStandIn<T> layout = new RecipeLayoutStandIn<>(category, recipe);
        category.setRecipe(layout, recipe, NO_FOCUS);
        return layout;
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
        return Collections.unmodifiableList(slots);
    }

    public void draw(class_332 graphics, double mouseX, double mouseY) {
        for (RecipeSlotStandIn slot : slots) slot.draw(graphics);
        category.draw(recipe, this, graphics, mouseX, mouseY);
    }

    public class_332 drawOnImage(class_310 client) {
        BufferedImage image = new BufferedImage(category.getWidth(), category.getHeight(), BufferedImage.TYPE_INT_ARGB);
        class_332 graphics = new class_332(client, image);
        try {
            draw(graphics, -1, -1);
        } finally {
            graphics.dispose();
        }
        drawing = graphics;
        return graphics;
    }

    public class_332 getDrawing() {
        return drawing;
    }

    @Override
    public String toString() {
        return "RecipeLayout[" + category.getRecipeType().getUid() + " " + slots + "]";
    }
}
