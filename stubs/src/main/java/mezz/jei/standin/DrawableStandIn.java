// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.class_1799;
import net.minecraft.class_332;

public final class DrawableStandIn implements IDrawableStatic {
    public enum Kind { ARROW, ITEM }

    private final Kind kind;
    private final class_1799 stack;
    private final int width;
    private final int height;

    private DrawableStandIn(Kind kind, class_1799 stack, int width, int height) {
        this.kind = kind;
        this.stack = stack;
        this.width = width;
        this.height = height;
    }

    public static DrawableStandIn arrow() {
        return new DrawableStandIn(Kind.ARROW, class_1799.field_8037, 24, 17);
    }

    public static DrawableStandIn item(class_1799 stack) {
        return new DrawableStandIn(Kind.ITEM, stack.method_7972(), 16, 16);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(class_332 graphics, int x, int y, int maskTop, int maskBottom, int maskLeft, int maskRight) {
        if (kind == Kind.ITEM) {
            graphics.method_51427(stack, x, y);
            return;
        }

        int colour = 0xFF8B8B8B;
        int left = x + maskLeft;
        int right = x + width - maskRight;
        int top = y + maskTop;
        int bottom = y + height - maskBottom;
        for (int col = left; col < right; col++) {
            int dx = col - x;
            int y0;
            int y1;
            if (dx < 15) {
                y0 = y + 6;
                y1 = y + 11;
            } else {
                int half = Math.max(0, 8 - (dx - 15));
                y0 = y + 8 - half;
                y1 = y + 9 + half;
            }
            y0 = Math.max(y0, top);
            y1 = Math.min(y1, bottom);
            if (y1 > y0) graphics.method_25294(col, y0, col + 1, y1, colour);
        }
    }

    @Override
    public String toString() {
        return kind == Kind.ITEM ? "Drawable[item " + stack + "]" : "Drawable[arrow]";
    }
}
