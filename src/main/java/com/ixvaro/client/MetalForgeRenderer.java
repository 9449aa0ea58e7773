package com.ixvaro.client;

import com.ixvaro.IxvaRo;
import com.ixvaro.content.Metal;
import com.ixvaro.metalforge.MetalForgeBlockEntity;

import net.minecraft.class_1058;
import net.minecraft.class_1723;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_827;

/**
 * Renders the forge's molten contents over its core, filling from the bottom: a surface quad per
 * cell at the fill height and the side walls on the four edges.
 */
public class MetalForgeRenderer implements class_827<MetalForgeBlockEntity> {

    private static final float INSET = 0.002f; // keeps the faces off the surrounding blocks' faces

    public MetalForgeRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(MetalForgeBlockEntity forge, float tickDelta, class_4587 matrices,
                       class_4597 vertices, int light, int overlay) {
        class_2338 coreMin = forge.coreMin();
        class_2338 coreMax = forge.coreMax();
        Metal metal = forge.tank().metal();
        // Nothing is drawn without a formed core, a metal, or a positive amount.
        if (coreMin == null || coreMax == null || metal == null || forge.tank().amount() <= 0) {
            return;
        }
        class_1058 sprite = class_310.method_1551().method_1549(class_1723.field_21668)
                .apply(IxvaRo.id("block/molten_" + metal.id + "_still"));
        class_4588 vc = vertices.getBuffer(class_1921.method_23572(class_1723.field_21668));

        class_2338 pos = forge.method_11016();
        int spanX = coreMax.method_10263() - coreMin.method_10263() + 1;
        int spanZ = coreMax.method_10260() - coreMin.method_10260() + 1;
        int spanY = coreMax.method_10264() - coreMin.method_10264() + 1;
        // Fill is the tank's share of capacity, clamped to full. E.g. a core 3 high holding 2500
        // of 10000 gives 0.75 blocks. A zero capacity gives infinity, which also clamps to full.
        float level = spanY * Math.min(1f, (float) forge.tank().amount() / forge.tank().capacity());
        float top = Math.max(0.0625f, level); // never thinner than a sixteenth of a block

        matrices.method_22903();
        // Drawing starts at the block entity's position, so shift to the core's minimum corner.
        // Every coordinate below is then core-local, 0..span.
        matrices.method_46416(coreMin.method_10263() - pos.method_10263(),
                coreMin.method_10264() - pos.method_10264(), coreMin.method_10260() - pos.method_10260());
        class_4587.class_4665 m = matrices.method_23760();
        int bright = 15728880; // full brightness

        // Only the core's outer edges are pulled in by INSET; inner cell borders stay on whole
        // numbers.
        float maxX = spanX - INSET;
        float maxZ = spanZ - INSET;

        // Surface: one quad per cell so large cores keep the sprite's scale.
        for (int lx = 0; lx < spanX; lx++) {
            for (int lz = 0; lz < spanZ; lz++) {
                // E.g. with spanX 3 the quads run 0.002–1, 1–2 and 2–2.998.
                float x0 = Math.max(lx, INSET);
                float x1 = Math.min(lx + 1, maxX);
                float z0 = Math.max(lz, INSET);
                float z1 = Math.min(lz + 1, maxZ);
                quad(vc, m, sprite, bright, 0, 1, 0, x0, top, z0, x0, top, z1, x1, top, z1, x1, top, z0, 0, 0, 1, 1);
            }
        }

        // Walls: one wall per cell on the perimeter, bottom to surface.
        for (int y = 0; y < spanY && y < top; y++) {
            float low = Math.max(y, INSET);
            float high = Math.min(y + 1, top);
            float height = high - y; // the face is only as tall as the molten part of this level
            // E.g. height 0.5 gives spriteTop 0.5, so only the sprite's lower half is used.
            float spriteTop = 1 - height; // UVs follow, so the texture is cut rather than squashed

            for (int lx = 0; lx < spanX; lx++) { // -Z and +Z walls
                float x0 = Math.max(lx, INSET);
                float x1 = Math.min(lx + 1, maxX);
                quad(vc, m, sprite, bright, 0, 0, -1,
                        x1, low, INSET, x0, low, INSET, x0, high, INSET, x1, high, INSET, 0, spriteTop, 1, 1);
                quad(vc, m, sprite, bright, 0, 0, 1,
                        x0, low, maxZ, x1, low, maxZ, x1, high, maxZ, x0, high, maxZ, 0, spriteTop, 1, 1);
            }
            for (int lz = 0; lz < spanZ; lz++) { // -X and +X walls
                float z0 = Math.max(lz, INSET);
                float z1 = Math.min(lz + 1, maxZ);
                quad(vc, m, sprite, bright, -1, 0, 0,
                        INSET, low, z0, INSET, low, z1, INSET, high, z1, INSET, high, z0, 0, spriteTop, 1, 1);
                quad(vc, m, sprite, bright, 1, 0, 0,
                        maxX, low, z1, maxX, low, z0, maxX, high, z0, maxX, high, z1, 0, spriteTop, 1, 1);
            }
        }
        matrices.method_22909();
    }

    /** A quad given its four corners in winding order, textured from (u0,v0) to (u1,v1). */
    private static void quad(class_4588 vc, class_4587.class_4665 m, class_1058 sprite, int light,
                             float nx, float ny, float nz,
                             float x0, float y0, float z0, float x1, float y1, float z1,
                             float x2, float y2, float z2, float x3, float y3, float z3,
                             float u0, float v0, float u1, float v1) {
        // The first two corners take v1 and the last two take v0. Walls pass their bottom corners
        // first, so the sprite's bottom sits at the floor.
        vertex(vc, m, sprite, light, nx, ny, nz, x0, y0, z0, u0, v1);
        vertex(vc, m, sprite, light, nx, ny, nz, x1, y1, z1, u1, v1);
        vertex(vc, m, sprite, light, nx, ny, nz, x2, y2, z2, u1, v0);
        vertex(vc, m, sprite, light, nx, ny, nz, x3, y3, z3, u0, v0);
    }

    private static void vertex(class_4588 vc, class_4587.class_4665 m, class_1058 sprite, int light,
                               float nx, float ny, float nz, float x, float y, float z, float u, float v) {
        vc.method_56824(m, x, y, z)
                .method_1336(255, 255, 255, 255)
                .method_22913(sprite.method_4580(u), sprite.method_4570(v))
                .method_22922(class_4608.field_21444)
                .method_60803(light)
                .method_60831(m, nx, ny, nz);
    }

    @Override
    public boolean method_3563(MetalForgeBlockEntity forge) {
        return true; // the contents span blocks beyond the controller's own
    }
}
