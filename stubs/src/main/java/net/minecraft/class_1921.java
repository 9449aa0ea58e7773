// Stand-in for Minecraft 1.21.1's class_1921 (RenderLayer): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout", null);
    private static final class_1921 TRANSLUCENT = new class_1921("translucent", null);
    private static final Map<class_2960, class_1921> ENTITY_SOLID = new ConcurrentHashMap<>();

    private final String name;
    private final class_2960 texture;

    /**
     * A layer here is only a name and texture, without Minecraft's vertex format, shader and
     * render state.
     */
    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_23583() {
        return TRANSLUCENT;
    }

    public static class_1921 method_23572(class_2960 texture) {
        return ENTITY_SOLID.computeIfAbsent(texture, t -> new class_1921("entity_solid", t));
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
