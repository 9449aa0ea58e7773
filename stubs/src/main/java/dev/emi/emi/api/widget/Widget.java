// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.widget;

import net.minecraft.class_332;

public abstract class Widget {

    public abstract void render(class_332 draw, int mouseX, int mouseY, float delta);
}
