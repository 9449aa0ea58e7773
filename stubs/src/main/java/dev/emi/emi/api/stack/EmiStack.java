// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.stack;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_332;
import net.minecraft.class_3611;
import net.minecraft.class_7923;

public class EmiStack implements EmiIngredient {
    public static final EmiStack EMPTY = new EmiStack(null, null, 0);

    private final class_1799 itemStack;
    private final class_3611 fluid;
    private final long amount;

    private EmiStack(class_1799 itemStack, class_3611 fluid, long amount) {
        this.itemStack = itemStack;
        this.fluid = fluid;
        this.amount = amount;
    }

    public static EmiStack of(class_1799 stack) {
        return of(stack, stack.method_7947());
    }

    public static EmiStack of(class_1799 stack, long amount) {
        if (stack.method_7960()) return EMPTY;
        return new EmiStack(stack.method_7972(), null, amount);
    }

    public static EmiStack of(class_1935 item) {
        return of(new class_1799(item));
    }

    public static EmiStack of(class_3611 fluid, long amount) {
        return new EmiStack(null, fluid, amount);
    }

    @Override
    public List<EmiStack> getEmiStacks() {
        return List.of(this);
    }

    public long getAmount() {
        return amount;
    }

    public Object getKey() {
        return itemStack != null ? itemStack.method_7909() : fluid;
    }

    @Override
    public void render(class_332 draw, int x, int y, float delta) {
        if (itemStack != null) {
            draw.method_51427(itemStack, x, y);
        } else if (fluid != null) {
            // Fluids are drawn as a flat 16x16 square coloured from the hash of the fluid id,
            // where EMI draws the fluid's own sprite.
            int rgb = String.valueOf(class_7923.field_41173.method_10221(fluid)).hashCode() & 0xFFFFFF;
            draw.method_25294(x, y, x + 16, y + 16, 0xFF000000 | rgb);
        }
    }
}
