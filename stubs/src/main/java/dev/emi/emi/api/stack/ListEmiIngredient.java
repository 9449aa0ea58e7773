// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.stack;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_332;

public class ListEmiIngredient implements EmiIngredient {
    private final List<EmiIngredient> ingredients;

    public ListEmiIngredient(List<? extends EmiIngredient> ingredients) {
        this.ingredients = List.copyOf(ingredients);
    }

    @Override
    public List<EmiStack> getEmiStacks() {
        List<EmiStack> out = new ArrayList<>();
        for (EmiIngredient ingredient : ingredients) out.addAll(ingredient.getEmiStacks());
        return out;
    }

    @Override
    public void render(class_332 draw, int x, int y, float delta) {
        ingredients.get(0).render(draw, x, y, delta);
    }
}
