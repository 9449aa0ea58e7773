// Stand-in helper for the Minecraft 1.21.1 client: plain working replacement, not Mojang's code.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.class_1058;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class Textures {
    private static final int ATLAS_CELLS = 64;
    private static final Map<class_2960, Map<class_2960, class_1058>> ATLASES = new HashMap<>();

    private Textures() {}

    public static BufferedImage get(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/" + id.getPath();
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            return in == null ? null : ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static BufferedImage itemIcon(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        BufferedImage img = get(class_2960.method_60655(id.method_12836(), "textures/item/" + id.getPath() + ".png"));
        return img != null ? img : get(class_2960.method_60655(id.method_12836(), "textures/block/" + id.getPath() + ".png"));
    }

    public static int itemColor(class_1792 item) {
        float hue = ((class_7923.field_41178.method_10221(item).toString().hashCode() >>> 8) & 0xFFFF) / 65536f;
        return java.awt.Color.HSBtoRGB(hue, 0.55f, 0.85f) & 0xFFFFFF;
    }

    public static class_1058 sprite(class_2960 atlas, class_2960 id) {
        Map<class_2960, class_1058> sprites = ATLASES.computeIfAbsent(atlas, a -> new HashMap<>());
        class_1058 sprite = sprites.get(id);
        if (sprite != null) return sprite;
        BufferedImage img = get(class_2960.method_60655(id.method_12836(), "textures/" + id.getPath() + ".png"));
        if (img == null) {
            img = missingImage();
        } else if (img.getHeight() > img.getWidth()) {
            // Only the top square is kept, so a vertical animation strip shows its first frame,
            // whereas the game animates such textures.
            img = img.getSubimage(0, 0, img.getWidth(), img.getWidth());
        }
        // UVs come from a 64-by-64 grid filled in request order rather than from a stitched atlas
        // as in the game, so a sprite's coordinates depend on the order of earlier requests.
        int index = sprites.size();
        float cell = 1f / ATLAS_CELLS;
        float u = (index % ATLAS_CELLS) * cell;
        float v = (index / ATLAS_CELLS) * cell;
        sprite = new class_1058(id, img, u, u + cell, v, v + cell);
        sprites.put(id, sprite);
        return sprite;
    }

    private static BufferedImage missingImage() {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                img.setRGB(x, y, ((x < 8) == (y < 8)) ? 0xFFF800F8 : 0xFF000000);
            }
        }
        return img;
    }
}
