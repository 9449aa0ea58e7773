// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.render.EmiRenderable;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1856;

/** Something a recipe takes: one stack or a choice among several, with an amount. */
public interface EmiIngredient extends EmiRenderable {
    /** The stacks this ingredient accepts (one for a plain stack). */
    List<EmiStack> getEmiStacks();

    long getAmount();

    default boolean isEmpty() {
        for (EmiStack stack : getEmiStacks()) {
            if (!stack.isEmpty()) return false;
        }
        return true;
    }

    static EmiIngredient of(class_1856 ingredient) {
        return of(ingredient, 1);
    }

    /** Every stack the ingredient matches, each counted as {@code amount}. */
    static EmiIngredient of(class_1856 ingredient, long amount) {
        List<EmiStack> stacks = new ArrayList<>();
        for (class_1799 stack : ingredient.method_8105()) {
            stacks.add(EmiStack.of(stack, amount));
        }
        return of(stacks, amount);
    }

    static EmiIngredient of(List<? extends EmiIngredient> list) {
        return of(list, list.isEmpty() ? 0 : list.get(0).getAmount());
    }

    /** Empty list gives EmiStack.EMPTY, one entry gives that entry, more give a list ingredient. */
    static EmiIngredient of(List<? extends EmiIngredient> list, long amount) {
        if (list.isEmpty()) return EmiStack.EMPTY;
        if (list.size() == 1) return list.get(0);
        return new ListEmiIngredient(list, amount);
    }
}
