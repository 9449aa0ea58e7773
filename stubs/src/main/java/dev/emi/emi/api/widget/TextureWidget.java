// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.EmiTexture;
import net.minecraft.class_332;

public class TextureWidget extends Widget {
    private final EmiTexture texture;
    private final int x;
    private final int y;

    public TextureWidget(EmiTexture texture, int x, int y) {
        this.texture = texture;
        this.x = x;
        this.y = y;
    }

    @Override
    public void render(class_332 draw, int mouseX, int mouseY, float delta) {
        texture.render(draw, x, y, delta);
    }
}
