// Stand-in for Minecraft 1.21.1's class_1972 (BiomeKeys): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.List;

public final class class_1972 {
    public static final class_5321<class_1959> field_9451 = key("plains");

    public static final class_5321<class_1959> field_37543 = key("deep_dark");

    public static final class_5321<class_1959> field_9461 = key("nether_wastes");

    private class_1972() {
    }

    /**
     * Only three biomes exist here, unlike Minecraft's full vanilla list.
     */
    public static List<class_5321<class_1959>> all() {
        return List.of(field_9451, field_37543, field_9461);
    }

    private static class_5321<class_1959> key(String name) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(name));
    }
}
