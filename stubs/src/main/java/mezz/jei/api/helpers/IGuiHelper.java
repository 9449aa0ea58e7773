// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.class_1799;

public interface IGuiHelper {
    IDrawableStatic getRecipeArrow();

    IDrawable createDrawableItemStack(class_1799 stack);
}
