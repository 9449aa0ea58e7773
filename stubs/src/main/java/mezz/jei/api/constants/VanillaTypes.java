// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.class_1799;

public final class VanillaTypes {
    public static final IIngredientType<class_1799> ITEM_STACK = () -> class_1799.class;

    private VanillaTypes() {
    }
}
