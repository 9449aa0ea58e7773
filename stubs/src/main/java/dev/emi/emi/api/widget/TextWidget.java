// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.widget;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class TextWidget extends Widget {
    private final class_2561 text;
    private final int x;
    private final int y;
    private final int color;
    private final boolean shadow;

    public TextWidget(class_2561 text, int x, int y, int color, boolean shadow) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.color = color;
        this.shadow = shadow;
    }

    @Override
    public void render(class_332 draw, int mouseX, int mouseY, float delta) {
        draw.method_51439(class_310.method_1551().field_1772, text, x, y, color, shadow);
    }
}
