// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.render;

import net.minecraft.class_2960;
import net.minecraft.class_332;

/**
 * Unlike EMI's, it keeps no region or sheet size, so render copies width by height pixels
 * unscaled.
 */
public class EmiTexture implements EmiRenderable {
    public static final EmiTexture EMPTY_ARROW = new EmiTexture(class_2960.method_60655("emi", "textures/gui/widgets.png"), 44, 0, 24, 17);

    public final class_2960 texture;
    public final int u;
    public final int v;
    public final int width;
    public final int height;

    public EmiTexture(class_2960 texture, int u, int v, int width, int height) {
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    @Override
    public void render(class_332 draw, int x, int y, float delta) {
        draw.method_25302(texture, x, y, u, v, width, height);
    }
}
