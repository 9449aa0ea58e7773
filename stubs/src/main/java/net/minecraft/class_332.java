// Stand-in for Minecraft 1.21.1's class_332 (DrawContext): plain working replacement, not Mojang's code.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Textures;

import org.joml.Matrix4f;

/**
 * Unlike Minecraft's DrawContext, which queues GPU draws, this stub paints with AWT into a
 * BufferedImage. It also records text, texture, fill and tooltip calls in screen coordinates,
 * using the 2D part of the matrix stack for both the painting and the records.
 */
public class class_332 {
    public record DrawnText(String text, int x, int y, int color, float scale) {}

    public record DrawnTexture(class_2960 texture, int x, int y, int width, int height,
                               float u, float v, int regionWidth, int regionHeight) {}

    public record DrawnFill(int x1, int y1, int x2, int y2, int color) {}

    private static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 9);

    private final BufferedImage image;
    private final Graphics2D g;
    private final class_4587 matrices = new class_4587();
    private Rectangle scissor;

    private final List<DrawnText> texts = new ArrayList<>();
    private final List<DrawnTexture> textures = new ArrayList<>();
    private final List<DrawnFill> fills = new ArrayList<>();
    private final List<List<String>> tooltips = new ArrayList<>();
    private boolean fontBroken;

    public class_332(BufferedImage image) {
        this.image = image;
        this.g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void dispose() {
        g.dispose();
    }

    public List<DrawnText> getTexts() {
        return texts;
    }

    public List<DrawnTexture> getTextures() {
        return textures;
    }

    public List<DrawnFill> getFills() {
        return fills;
    }

    public List<List<String>> getTooltips() {
        return tooltips;
    }

    private Matrix4f top() {
        return matrices.method_23760().getPositionMatrix();
    }

    private AffineTransform transform() {
        Matrix4f m = top();
        return new AffineTransform(m.m00(), m.m01(), m.m10(), m.m11(), m.m30(), m.m31());
    }

    private float scaleX() {
        return top().m00();
    }

    private int screenX(float x, float y) {
        Matrix4f m = top();
        return Math.round(m.m00() * x + m.m10() * y + m.m30());
    }

    private int screenY(float x, float y) {
        Matrix4f m = top();
        return Math.round(m.m01() * x + m.m11() * y + m.m31());
    }

    private void prepare() {
        g.setTransform(new AffineTransform());
        g.setClip(scissor);
        g.setTransform(transform());
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        int left = Math.min(x1, x2), right = Math.max(x1, x2);
        int topY = Math.min(y1, y2), bottom = Math.max(y1, y2);
        fills.add(new DrawnFill(screenX(left, topY), screenY(left, topY), screenX(right, bottom), screenY(right, bottom), color));
        prepare();
        g.setColor(new Color(color, true));
        g.fill(new Rectangle2D.Float(left, topY, right - left, bottom - topY));
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        textures.add(new DrawnTexture(texture, screenX(x, y), screenY(x, y),
                Math.round(width * scaleX()), Math.round(height * scaleX()), u, v, width, height));
        BufferedImage img = Textures.get(texture);
        if (img == null || width <= 0 || height <= 0) return;
        float sx = img.getWidth() / 256f;
        float sy = img.getHeight() / 256f;
        prepare();
        g.drawImage(img, x, y, x + width, y + height,
                Math.round(u * sx), Math.round(v * sy),
                Math.round((u + width) * sx), Math.round((v + height) * sy), null);
    }

    /**
     * The z argument is ignored here. Minecraft uses it as the depth of the drawn quad.
     */
    public void method_25298(int x, int y, int z, int width, int height, class_1058 sprite) {
        textures.add(new DrawnTexture(sprite.getId(), screenX(x, y), screenY(x, y),
                Math.round(width * scaleX()), Math.round(height * scaleX()), 0, 0, width, height));
        BufferedImage img = sprite.getImage();
        prepare();
        g.drawImage(img, x, y, x + width, y + height, 0, 0, img.getWidth(), img.getHeight(), null);
    }

    /**
     * Only one scissor rectangle is kept, so a new one replaces the old and method_44380 clears
     * it. Minecraft keeps a stack and intersects nested regions.
     */
    public void method_44379(int x1, int y1, int x2, int y2) {
        int ax = screenX(x1, y1), ay = screenY(x1, y1), bx = screenX(x2, y2), by = screenY(x2, y2);
        scissor = new Rectangle(Math.min(ax, bx), Math.min(ay, by), Math.abs(bx - ax), Math.abs(by - ay));
    }

    public void method_44380() {
        scissor = null;
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        return drawString(renderer, text, x, y, color, shadow);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return drawString(renderer, text.getString(), x, y, withAlpha(text.getColor(), color), shadow);
    }

    public int method_51430(class_327 renderer, class_5481 text, int x, int y, int color, boolean shadow) {
        return drawString(renderer, text.getString(), x, y, withAlpha(text.getColor(), color), shadow);
    }

    private static int withAlpha(Integer rgb, int from) {
        if (rgb == null) return from;
        int alpha = (from >>> 24) == 0 ? 0xFF : from >>> 24;
        return (alpha << 24) | (rgb & 0xFFFFFF);
    }

    private int drawString(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        texts.add(new DrawnText(text, screenX(x, y), screenY(x, y), color, scaleX()));
        if (shadow) {
            int shadowColor = (color & 0xFF000000) | ((color & 0xFCFCFC) >> 2);
            glyphs(text, x + 1, y + 1, shadowColor);
        }
        glyphs(text, x, y, color);
        return x + renderer.method_1727(text) + (shadow ? 1 : 0);
    }

    /**
     * Glyphs come from an AWT monospaced font on a fixed CHAR_WIDTH grid, or become filled boxes
     * once the font fails. Minecraft draws from its own font atlas.
     */
    private void glyphs(String text, int x, int y, int color) {
        prepare();
        g.setColor(new Color(color, true));
        int cx = x;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isWhitespace(cp)) {
                if (!fontBroken) {
                    try {
                        g.setFont(FONT);
                        g.drawString(new String(Character.toChars(cp)), cx, y + 7);
                    } catch (Throwable noFont) {
                        fontBroken = true;
                    }
                }
                if (fontBroken) {
                    g.fillRect(cx, y + 1, class_327.CHAR_WIDTH - 1, 7);
                }
            }
            cx += class_327.CHAR_WIDTH;
        }
    }

    public void method_51445(class_1799 stack, int x, int y) {
        method_51427(stack, x, y);
    }

    /**
     * This stub draws an icon image, or a two-tone colored square, instead of rendering the item's
     * model as Minecraft does.
     */
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        BufferedImage icon = Textures.itemIcon(stack.method_7909());
        prepare();
        if (icon != null) {
            g.drawImage(icon, x, y, x + 16, y + 16, 0, 0, icon.getWidth(), Math.min(icon.getHeight(), icon.getWidth()), null);
            return;
        }
        int rgb = Textures.itemColor(stack.method_7909());
        g.setColor(new Color(0xFF000000 | ((rgb & 0xFEFEFE) >> 1), true));
        g.fillRect(x + 2, y + 2, 12, 12);
        g.setColor(new Color(0xFF000000 | rgb, true));
        g.fillRect(x + 3, y + 3, 10, 10);
    }

    /**
     * Only the count is drawn here. Minecraft's slot overlay also draws the durability bar and the
     * cooldown shade.
     */
    public void drawStackOverlay(class_327 renderer, class_1799 stack, int x, int y) {
        if (!stack.method_7960() && stack.method_7947() != 1) {
            String count = String.valueOf(stack.method_7947());
            drawString(renderer, count, x + 17 - renderer.method_1727(count), y + 9, 0xFFFFFFFF, true);
        }
    }

    public void method_51446(class_327 renderer, class_1799 stack, int x, int y) {
        method_51434(renderer, class_310.tooltipOf(stack), x, y);
    }

    public void method_51434(class_327 renderer, List<class_2561> lines, int x, int y) {
        List<String> strings = new ArrayList<>();
        int width = 0;
        for (class_2561 line : lines) {
            String s = line.getString();
            strings.add(s);
            width = Math.max(width, renderer.method_1727(s));
        }
        tooltips.add(strings);
        int height = 8 + (lines.size() - 1) * 10 + (lines.size() > 1 ? 2 : 0);
        int screenW = image.getWidth(), screenH = image.getHeight();
        int tx = x + 12;
        int ty = y - 12;
        if (screenX(tx + width, ty) > screenW - 4) tx = Math.max(4, x - 16 - width);
        if (screenY(tx, ty + height) + 6 > screenH) ty = screenH - height - 6;
        if (ty < 4) ty = 4;

        // The side borders here are flat 0x505000FF. Minecraft shades them as a gradient down to
        // the bottom border color.
        method_25294(tx - 3, ty - 4, tx + width + 3, ty + height + 4, 0xF0100010);
        method_25294(tx - 4, ty - 3, tx + width + 4, ty + height + 3, 0xF0100010);
        method_25294(tx - 3, ty - 3, tx + width + 3, ty - 2, 0x505000FF);
        method_25294(tx - 3, ty + height + 2, tx + width + 3, ty + height + 3, 0x5028007F);
        method_25294(tx - 3, ty - 2, tx - 2, ty + height + 2, 0x505000FF);
        method_25294(tx + width + 2, ty - 2, tx + width + 3, ty + height + 2, 0x505000FF);

        int ly = ty;
        for (int i = 0; i < lines.size(); i++) {
            Integer own = lines.get(i).getColor();
            int color = own != null ? 0xFF000000 | own : 0xFFFFFFFF;
            drawString(renderer, strings.get(i), tx, ly, color, true);
            ly += i == 0 ? 12 : 10;
        }
    }

}
