// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.gui.drawable;

import net.minecraft.class_332;

public interface IDrawable {
    void draw(class_332 graphics, int xOffset, int yOffset);
}
