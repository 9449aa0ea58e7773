// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.gui.drawable;

import net.minecraft.class_332;

public interface IDrawableStatic extends IDrawable {
    void draw(class_332 graphics, int xOffset, int yOffset, int maskTop, int maskBottom, int maskLeft, int maskRight);

    @Override
    default void draw(class_332 graphics, int xOffset, int yOffset) {
        draw(graphics, xOffset, yOffset, 0, 0, 0, 0);
    }
}
