// Stand-in helper for the Minecraft 1.21.1 client: plain working replacement, not Mojang's code.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Vector3f;

public class VertexRecorder implements class_4597 {
    public record Vertex(Vector3f pos, int color, float u, float v, int overlay, int light, Vector3f normal) {}

    private final Map<class_1921, Builder> buffers = new LinkedHashMap<>();

    @Override
    public class_4588 getBuffer(class_1921 layer) {
        return buffers.computeIfAbsent(layer, l -> new Builder());
    }

    public List<Vertex> getAllVertices() {
        List<Vertex> all = new ArrayList<>();
        for (Builder builder : buffers.values()) {
            builder.finish();
            all.addAll(builder.done);
        }
        return all;
    }

    public static final class Builder implements class_4588 {
        private final List<Vertex> done = new ArrayList<>();
        private Vector3f pos;
        private int color = -1;
        private float u;
        private float v;
        private int overlay;
        private int light;
        private Vector3f normal = new Vector3f(0, 1, 0);

        @Override
        public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
            finish();
            pos = entry.getPositionMatrix().transformPosition(new Vector3f(x, y, z));
            return this;
        }

        @Override
        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            color = (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | (blue & 255);
            return this;
        }

        @Override
        public class_4588 method_22913(float u, float v) {
            this.u = u;
            this.v = v;
            return this;
        }

        @Override
        public class_4588 method_22922(int overlay) {
            this.overlay = overlay;
            return this;
        }

        @Override
        public class_4588 method_60803(int light) {
            this.light = light;
            return this;
        }

        @Override
        public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
            normal = entry.getNormalMatrix().transform(new Vector3f(x, y, z));
            return this;
        }

        /**
         * Missing elements fall back to defaults here: white color, an upward normal, and the
         * previous UV, overlay and light, which are never reset. The game's buffer builder throws
         * when a vertex lacks an element its format requires.
         */
        void finish() {
            if (pos != null) {
                done.add(new Vertex(pos, color, u, v, overlay, light, normal));
                pos = null;
                color = -1;
                normal = new Vector3f(0, 1, 0);
            }
        }
    }
}
