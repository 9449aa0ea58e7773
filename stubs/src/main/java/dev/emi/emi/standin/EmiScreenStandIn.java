// Stand-in for the EMI viewer (runtime side): plain working replacement, not EMI's code.
package dev.emi.emi.standin;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.List;
import net.minecraft.class_332;

public final class EmiScreenStandIn extends net.minecraft.class_437 {
    private static final int PANEL_WIDTH = 196;
    private static final int GAP = 4;

    private final EmiRuntimeStandIn runtime;
    private final EmiRecipeCategory category;
    private int firstRecipe;

    public EmiScreenStandIn(EmiRuntimeStandIn runtime, EmiRecipeCategory category) {
        super(category.getName());
        this.runtime = runtime;
        this.category = category;
    }

    public EmiRecipeCategory getCategory() {
        return category;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int left = (field_22789 - PANEL_WIDTH) / 2;
        int top = 8;
        context.method_25294(left - 24, top, left + PANEL_WIDTH, field_22790 - 8, 0xFFC6C6C6);
        category.getIcon().render(context, left + 4, top + 4, delta);
        context.method_51439(field_22793, category.getName(), left + 24, top + 8, 0xFF404040, false);
        int wy = top + 28;
        for (EmiIngredient workstation : runtime.getWorkstations(category)) {
            if (wy + 18 > field_22790 - 8) break;
            workstation.render(context, left - 20, wy, delta);
            wy += 18;
        }
        int y = top + 28;
        List<EmiRecipe> recipes = runtime.getRecipes(category);
        for (int i = firstRecipe; i < recipes.size(); i++) {
            EmiRecipe recipe = recipes.get(i);
            if (y + recipe.getDisplayHeight() > field_22790 - 8) break;
            int x = left + (PANEL_WIDTH - recipe.getDisplayWidth()) / 2;
            context.method_51448().method_22903();
            context.method_51448().method_46416(x, y, 0);
            runtime.getWidgets(recipe).render(context, mouseX - x, mouseY - y, delta);
            context.method_51448().method_22909();
            y += recipe.getDisplayHeight() + GAP;
        }
    }
}
