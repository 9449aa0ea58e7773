// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_332;
import net.minecraft.class_3611;
import net.minecraft.class_7923;

public final class RecipeSlotStandIn implements IRecipeSlotBuilder {
    private final RecipeIngredientRole role;
    private final int x;
    private final int y;
    private final List<Object> ingredients = new ArrayList<>();
    private int backgroundSize;
    private long capacity;
    private int width = 16;
    private int height = 16;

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
        for (I ingredient : list) ingredients.add(ingredient instanceof class_1799 stack ? stack.method_7972() : ingredient);
        return this;
    }

    @Override
    public IRecipeSlotBuilder addItemStack(class_1799 stack) {
        ingredients.add(stack.method_7972());
        return this;
    }

    @Override
    public IRecipeSlotBuilder addFluidStack(class_3611 fluid, long amount) {
        ingredients.add(new FluidStackStandIn(fluid, amount));
        return this;
    }

    /**
     * showCapacity is ignored here, so no capacity markings are drawn as JEI would draw them.
     */
    @Override
    public IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height) {
        this.capacity = capacity;
        this.width = width;
        this.height = height;
        return this;
    }

    @Override
    public IRecipeSlotBuilder setStandardSlotBackground() {
        backgroundSize = 18;
        return this;
    }

    @Override
    public IRecipeSlotBuilder setOutputSlotBackground() {
        backgroundSize = 26;
        return this;
    }

    public RecipeIngredientRole getRole() {
        return role;
    }

    public List<class_1799> getItemStacks() {
        return ofType(class_1799.class);
    }

    public List<FluidStackStandIn> getFluidStacks() {
        return ofType(FluidStackStandIn.class);
    }

    private <I> List<I> ofType(Class<I> kind) {
        List<I> out = new ArrayList<>();
        for (Object o : ingredients) if (kind.isInstance(o)) out.add(kind.cast(o));
        return out;
    }

    public void draw(class_332 graphics) {
        if (backgroundSize > 0) {
            int left = x - (backgroundSize - 16) / 2;
            int top = y - (backgroundSize - 16) / 2;
            graphics.method_25294(left, top, left + backgroundSize, top + backgroundSize, 0xFF373737);
            graphics.method_25294(left + 1, top + 1, left + backgroundSize, top + backgroundSize, 0xFFFFFFFF);
            graphics.method_25294(left + 1, top + 1, left + backgroundSize - 1, top + backgroundSize - 1, 0xFF8B8B8B);
        }
        // Only the first ingredient is ever drawn, whereas JEI cycles through a slot's ingredients
        // over time.
        Object shown = ingredients.isEmpty() ? null : ingredients.get(0);
        if (shown instanceof class_1799 stack) {
            graphics.method_51427(stack, x, y);
        } else if (shown instanceof FluidStackStandIn fluid) {
            // Fluids are a flat rectangle rising from the slot's bottom, not a texture. Its height
            // is amount/capacity of the slot height, clamped to 1..height (250 of 1000 in a
            // 16-high slot fills 4 pixels). Its colour comes from the hash of the fluid's id.
            int filled = capacity <= 0 ? height : (int) Math.max(1, Math.min(height, fluid.amount() * height / capacity));
            int rgb = String.valueOf(class_7923.field_41173.method_10221(fluid.fluid())).hashCode() & 0xFFFFFF;
            graphics.method_25294(x, y + height - filled, x + width, y + height, 0xFF000000 | rgb);
        }
    }
}
