// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.class_332;

/**
 * Draws a tab per requested type but only the first type's recipes, dropping those past the bottom
 * edge; unlike JEI, tabs take no clicks and there are no pages.
 */
public final class RecipesScreenStandIn extends net.minecraft.class_437 {
    private static final int PANEL_WIDTH = 196;

    private final JeiRuntimeStandIn runtime;
    private final List<RecipeType<?>> types;

    public RecipesScreenStandIn(JeiRuntimeStandIn runtime, List<RecipeType<?>> types) {
        super(runtime.getCategory(types.get(0)).getTitle());
        this.runtime = runtime;
        this.types = List.copyOf(types);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int left = (field_22789 - PANEL_WIDTH) / 2;
        context.method_25294(left, 8, left + PANEL_WIDTH, field_22790 - 8, 0xFFC6C6C6);
        for (int i = 0; i < types.size(); i++) {
            int tabX = left + i * 24;
            context.method_25294(tabX, 2, tabX + 22, 24, i == 0 ? 0xFFC6C6C6 : 0xFF8B8B8B);
            runtime.getCategory(types.get(i)).getIcon().draw(context, tabX + 3, 6);
        }
        IRecipeCategory<?> category = runtime.getCategory(types.get(0));
        context.method_51439(field_22793, title, left + 6, 28, 0xFF404040, false);
        int y = 40;
        for (RecipeLayoutStandIn<?> layout : runtime.getLayouts(types.get(0))) {
            if (y + category.getHeight() > field_22790 - 8) break;
            int x = left + (PANEL_WIDTH - category.getWidth()) / 2;
            context.method_51448().method_22903();
            context.method_51448().method_46416(x, y, 0);
            layout.draw(context, mouseX - x, mouseY - y);
            context.method_51448().method_22909();
            y += category.getHeight() + 4;
        }
    }
}
