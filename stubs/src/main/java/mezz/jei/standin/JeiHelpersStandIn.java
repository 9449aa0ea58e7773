// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.helpers.IPlatformFluidHelper;
import net.minecraft.class_1799;

public final class JeiHelpersStandIn implements IJeiHelpers, IGuiHelper, IPlatformFluidHelper<FluidStackStandIn> {
    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IPlatformFluidHelper<?> getPlatformFluidHelper() {
        return this;
    }

    @Override
    public long bucketVolume() {
        return 81000;
    }

    /**
     * The arrow is built from filled rectangles, not JEI's texture: a 15-wide shaft, then columns
     * narrowing from 17 pixels tall to 1.
     */
    @Override
    public IDrawableStatic getRecipeArrow() {
        return (graphics, x, y) -> {
            graphics.method_25294(x, y + 6, x + 15, y + 11, 0xFF8B8B8B);
            for (int half = 8; half >= 0; half--) {
                int column = x + 23 - half;
                graphics.method_25294(column, y + 8 - half, column + 1, y + 9 + half, 0xFF8B8B8B);
            }
        };
    }

    @Override
    public IDrawable createDrawableItemStack(class_1799 stack) {
        class_1799 copy = stack.method_7972();
        return (graphics, x, y) -> graphics.method_51427(copy, x, y);
    }
}
