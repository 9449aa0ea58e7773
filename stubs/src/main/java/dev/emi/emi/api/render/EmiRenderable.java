// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.render;

import net.minecraft.class_332;

public interface EmiRenderable {
    void render(class_332 draw, int x, int y, float delta);
}
