// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.render.EmiRenderable;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1856;

public interface EmiIngredient extends EmiRenderable {
    List<EmiStack> getEmiStacks();

    static EmiIngredient of(class_1856 ingredient) {
        return of(ingredient, 1);
    }

    /**
     * This always lists the ingredient's stacks, whereas EMI turns a tag-backed ingredient into a
     * tag ingredient.
     */
    static EmiIngredient of(class_1856 ingredient, long amount) {
        List<EmiStack> stacks = new ArrayList<>();
        for (class_1799 stack : ingredient.method_8105()) {
            stacks.add(EmiStack.of(stack, amount));
        }
        return of(stacks);
    }

    static EmiIngredient of(List<? extends EmiIngredient> list) {
        if (list.isEmpty()) return EmiStack.EMPTY;
        if (list.size() == 1) return list.get(0);
        return new ListEmiIngredient(list);
    }
}
