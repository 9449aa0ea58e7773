// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.helpers.IPlatformFluidHelper;
import net.minecraft.class_1799;

public final class JeiHelpersStandIn implements IJeiHelpers, IGuiHelper, IPlatformFluidHelper<FluidStackStandIn> {
    public static final long BUCKET_VOLUME = 81000;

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
        return BUCKET_VOLUME;
    }

    @Override
    public IDrawableStatic getRecipeArrow() {
        return DrawableStandIn.arrow();
    }

    @Override
    public IDrawable createDrawableItemStack(class_1799 stack) {
        return DrawableStandIn.item(stack);
    }
}
