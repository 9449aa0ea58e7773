// Stand-in for Minecraft 1.21.1's class_1058 (Sprite): plain working replacement, not Mojang's code.
package net.minecraft;

import java.awt.image.BufferedImage;

public class class_1058 {
    private final class_2960 id;
    private final BufferedImage image;
    private final float minU;
    private final float maxU;
    private final float minV;
    private final float maxV;

    public class_1058(class_2960 id, BufferedImage image, float minU, float maxU, float minV, float maxV) {
        this.id = id;
        this.image = image;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public float method_4580(float fraction) {
        return minU + (maxU - minU) * fraction;
    }

    public float method_4570(float fraction) {
        return minV + (maxV - minV) * fraction;
    }

    public class_2960 getId() {
        return id;
    }

    /**
     * Minecraft's sprite has no BufferedImage; its pixel data sits in its sprite contents.
     */
    public BufferedImage getImage() {
        return image;
    }
}
