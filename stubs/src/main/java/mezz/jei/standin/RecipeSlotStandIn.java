// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_332;
import net.minecraft.class_3611;
import net.minecraft.class_7923;

public final class RecipeSlotStandIn implements IRecipeSlotBuilder, IRecipeSlotView {
    public enum Background { NONE, STANDARD, OUTPUT }

    public record FluidRenderer(long capacity, boolean showCapacity, int width, int height) {
    }

    private final RecipeIngredientRole role;
    private final int x;
    private final int y;
    private final List<Object> ingredients = new ArrayList<>();
    private Background background = Background.NONE;
    private FluidRenderer fluidRenderer;

    public RecipeSlotStandIn(RecipeIngredientRole role, int x, int y) {
        this.role = role;
        this.x = x;
        this.y = y;
    }

    @Override
    public IRecipeSlotBuilder addIngredients(class_1856 ingredient) {
        for (class_1799 stack : ingredient.method_8105()) {
            if (!stack.method_7960()) ingredients.add(stack.method_7972());
        }
        return this;
    }

    @Override
    public <I> IRecipeSlotBuilder addIngredients(IIngredientType<I> type, List<I> list) {
        for (I ingredient : list) {
            if (ingredient == null) continue;
            if (!type.getIngredientClass().isInstance(ingredient)) {
                throw new IllegalArgumentException("Ingredient " + ingredient + " is not of type " + type.getUid());
            }
            ingredients.add(ingredient instanceof class_1799 stack ? stack.method_7972() : ingredient);
        }
        return this;
    }

    @Override
    public IRecipeSlotBuilder addItemStack(class_1799 stack) {
        if (!stack.method_7960()) ingredients.add(stack.method_7972());
        return this;
    }

    @Override
    public IRecipeSlotBuilder addFluidStack(class_3611 fluid, long amount) {
        ingredients.add(new FluidStackStandIn(fluid, amount));
        return this;
    }

    @Override
    public IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height) {
        if (capacity <= 0) throw new IllegalArgumentException("Fluid renderer capacity must be > 0, got " + capacity);
        if (width <= 0 || height <= 0) throw new IllegalArgumentException("Fluid renderer size must be > 0");
        fluidRenderer = new FluidRenderer(capacity, showCapacity, width, height);
        return this;
    }

    @Override
    public IRecipeSlotBuilder setStandardSlotBackground() {
        background = Background.STANDARD;
        return this;
    }

    @Override
    public IRecipeSlotBuilder setOutputSlotBackground() {
        background = Background.OUTPUT;
        return this;
    }

    @Override
    public RecipeIngredientRole getRole() {
        return role;
    }

    public List<class_1799> getItemStacks() {
        List<class_1799> out = new ArrayList<>();
        for (Object o : ingredients) if (o instanceof class_1799 s) out.add(s);
        return out;
    }

    public List<FluidStackStandIn> getFluidStacks() {
        List<FluidStackStandIn> out = new ArrayList<>();
        for (Object o : ingredients) if (o instanceof FluidStackStandIn f) out.add(f);
        return out;
    }

    @Override
    public boolean isEmpty() {
        return ingredients.isEmpty();
    }

    public Object getDisplayedIngredient() {
        return ingredients.isEmpty() ? null : ingredients.get(0);
    }

    public void draw(class_332 graphics) {
        if (background == Background.STANDARD) {
            frame(graphics, x - 1, y - 1, 18, 18);
        } else if (background == Background.OUTPUT) {
            frame(graphics, x - 5, y - 5, 26, 26);
        }
        Object shown = getDisplayedIngredient();
        if (shown instanceof class_1799 stack) {
            graphics.method_51427(stack, x, y);
        } else if (shown instanceof FluidStackStandIn fluid) {
            int w = fluidRenderer != null ? fluidRenderer.width() : 16;
            int h = fluidRenderer != null ? fluidRenderer.height() : 16;
            long capacity = fluidRenderer != null ? fluidRenderer.capacity() : fluid.amount();
            int filled = capacity <= 0 ? h : (int) Math.max(1, Math.min(h, fluid.amount() * h / capacity));
            int rgb = String.valueOf(class_7923.field_41173.method_10221(fluid.fluid())).hashCode() & 0xFFFFFF;
            graphics.method_25294(x, y + h - filled, x + w, y + h, 0xFF000000 | rgb);
        }
    }

    private static void frame(class_332 graphics, int x, int y, int w, int h) {
        graphics.method_25294(x, y, x + w, y + h, 0xFF373737);
        graphics.method_25294(x + 1, y + 1, x + w, y + h, 0xFFFFFFFF);
        graphics.method_25294(x + 1, y + 1, x + w - 1, y + h - 1, 0xFF8B8B8B);
    }

    @Override
    public String toString() {
        return "Slot[" + role + " @" + x + "," + y + " " + ingredients + "]";
    }
}
