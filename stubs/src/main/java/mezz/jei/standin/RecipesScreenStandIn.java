// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import java.util.List;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.class_2561;
import net.minecraft.class_332;

public final class RecipesScreenStandIn extends net.minecraft.class_437 {
    private static final int PANEL_WIDTH = 196;
    private static final int GAP = 4;

    private final JeiRuntimeStandIn runtime;
    private final List<RecipeType<?>> types;
    private int selected;
    private int firstRecipe;

    public RecipesScreenStandIn(JeiRuntimeStandIn runtime, List<RecipeType<?>> types) {
        super(types.isEmpty() ? class_2561.method_43470("") : runtime.getCategory(types.get(0)).getTitle());
        this.runtime = runtime;
        this.types = List.copyOf(types);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        if (types.isEmpty()) return;
        int left = (field_22789 - PANEL_WIDTH) / 2;
        int top = 8;
        context.method_25294(left, top, left + PANEL_WIDTH, field_22790 - 8, 0xFFC6C6C6);
        for (int i = 0; i < types.size(); i++) {
            int tabX = left + i * 24;
            context.method_25294(tabX, top - 6, tabX + 22, top + 16, i == selected ? 0xFFC6C6C6 : 0xFF8B8B8B);
            IDrawable icon = runtime.getCategory(types.get(i)).getIcon();
            if (icon != null) icon.draw(context, tabX + 3, top - 2);
        }
        drawSelected(context, runtime.getCategory(types.get(selected)), left, top + 20, mouseX, mouseY);
    }

    private <T> void drawSelected(class_332 context, IRecipeCategory<T> category, int left, int top,
                                  int mouseX, int mouseY) {
        context.method_51439(field_22793, category.getTitle(), left + 6, top, 0xFF404040, false);
        int y = top + 12;
        List<RecipeLayoutStandIn<T>> layouts = runtime.getLayouts(category.getRecipeType());
        for (int i = firstRecipe; i < layouts.size(); i++) {
            if (y + category.getHeight() > field_22790 - 8) break;
            int x = left + (PANEL_WIDTH - category.getWidth()) / 2;
            context.method_51448().method_22903();
            context.method_51448().method_46416(x, y, 0);
            layouts.get(i).draw(context, mouseX - x, mouseY - y);
            context.method_51448().method_22909();
            y += category.getHeight() + GAP;
        }
    }
}
