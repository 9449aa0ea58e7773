// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.render;

import net.minecraft.class_332;

/** Something EMI can draw at a position (category icons, stacks). */
public interface EmiRenderable {
    void render(class_332 draw, int x, int y, float delta);
}
