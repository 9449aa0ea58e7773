// Stand-in for Minecraft 1.21.1's class_918 (ItemRenderer): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_918 {
    public record RenderedItem(class_1799 stack, class_811 mode, Vector3f center, float scale,
                               int light, int overlay, int seed) {}

    private final List<RenderedItem> rendered = new ArrayList<>();

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
                             class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack == null || stack.method_7960()) return;
        Matrix4f m = matrices.method_23760().getPositionMatrix();
        Vector3f center = m.transformPosition(new Vector3f(0, 0, 0));
        float scale = m.getScale(new Vector3f()).x;
        // Records each call and then draws one flat unit quad, where Minecraft renders the item's
        // baked model.
        rendered.add(new RenderedItem(stack, mode, center, scale, light, overlay, seed));

        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23572(class_1723.field_21668));
        class_4587.class_4665 e = matrices.method_23760();
        float[][] corners = {{-0.5f, -0.5f}, {0.5f, -0.5f}, {0.5f, 0.5f}, {-0.5f, 0.5f}};
        for (float[] c : corners) {
            buffer.method_56824(e, c[0], c[1], 0).method_1336(255, 255, 255, 255)
                    .method_22913(c[0] + 0.5f, 0.5f - c[1]).method_22922(overlay).method_60803(light)
                    .method_60831(e, 0, 0, 1);
        }
    }

    public List<RenderedItem> getRendered() {
        return rendered;
    }
}
