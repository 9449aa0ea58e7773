// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.widget;

import net.minecraft.class_2960;
import net.minecraft.class_332;

public class TextureWidget extends Widget {
    private final class_2960 texture;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int u;
    private final int v;

    public TextureWidget(class_2960 texture, int x, int y, int width, int height, int u, int v) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.u = u;
        this.v = v;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void render(class_332 draw, int mouseX, int mouseY, float delta) {
        draw.method_25302(texture, x, y, u, v, width, height);
    }

    @Override
    public String toString() {
        return "TextureWidget[" + texture + " " + u + "," + v + " " + width + "x" + height + " @" + x + "," + y + "]";
    }
}
