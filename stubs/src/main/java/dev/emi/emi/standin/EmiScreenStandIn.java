// Stand-in for the EMI viewer (runtime side): plain working replacement, not EMI's code.
package dev.emi.emi.standin;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.class_332;

/**
 * Lays out one category's workstations down the left edge and its recipes in a single column,
 * dropping whatever passes the bottom edge; unlike EMI, there are no pages or scrolling.
 */
public final class EmiScreenStandIn extends net.minecraft.class_437 {
    private static final int PANEL_WIDTH = 196;

    private final EmiRuntimeStandIn runtime;
    private final EmiRecipeCategory category;

    public EmiScreenStandIn(EmiRuntimeStandIn runtime, EmiRecipeCategory category) {
        super(category.getName());
        this.runtime = runtime;
        this.category = category;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int left = (field_22789 - PANEL_WIDTH) / 2;
        context.method_25294(left - 24, 8, left + PANEL_WIDTH, field_22790 - 8, 0xFFC6C6C6);
        category.getIcon().render(context, left + 4, 12, delta);
        context.method_51439(field_22793, title, left + 24, 16, 0xFF404040, false);
        int wy = 36;
        for (EmiIngredient workstation : runtime.getWorkstations(category)) {
            if (wy + 18 > field_22790 - 8) break;
            workstation.render(context, left - 20, wy, delta);
            wy += 18;
        }
        int y = 36;
        for (EmiRecipe recipe : runtime.getRecipes(category)) {
            if (y + recipe.getDisplayHeight() > field_22790 - 8) break;
            int x = left + (PANEL_WIDTH - recipe.getDisplayWidth()) / 2;
            context.method_51448().method_22903();
            context.method_51448().method_46416(x, y, 0);
            runtime.getWidgets(recipe).render(context, mouseX - x, mouseY - y, delta);
            context.method_51448().method_22909();
            y += recipe.getDisplayHeight() + 4;
        }
    }
}
