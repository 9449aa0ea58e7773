// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.class_332;

public class SlotWidget extends Widget {
    private final EmiIngredient stack;
    private final int x;
    private final int y;
    private EmiRecipe recipe;
    private boolean catalyst;

    public SlotWidget(EmiIngredient stack, int x, int y) {
        this.stack = stack;
        this.x = x;
        this.y = y;
    }

    public SlotWidget recipeContext(EmiRecipe recipe) {
        this.recipe = recipe;
        return this;
    }

    public SlotWidget catalyst(boolean catalyst) {
        this.catalyst = catalyst;
        return this;
    }

    public EmiIngredient getStack() {
        return stack;
    }

    public EmiRecipe getRecipe() {
        return recipe;
    }

    /**
     * Only paints a slot and its stack, while EMI's SlotWidget also gives tooltips and handles
     * clicks.
     */
    @Override
    public void render(class_332 draw, int mouseX, int mouseY, float delta) {
        draw.method_25294(x, y, x + 18, y + 18, 0xFF373737);
        draw.method_25294(x + 1, y + 1, x + 18, y + 18, 0xFFFFFFFF);
        draw.method_25294(x + 1, y + 1, x + 17, y + 17, catalyst ? 0xFF6F7F8F : 0xFF8B8B8B);
        stack.render(draw, x + 1, y + 1, delta);
    }
}
