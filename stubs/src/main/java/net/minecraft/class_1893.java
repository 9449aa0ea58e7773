// Stand-in for Minecraft 1.21.1's class_1893 (Enchantments): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1893 {
    private static final List<String> IDS = new ArrayList<>();

    public static final class_5321<class_1887> field_9111 = key("protection");
    public static final class_5321<class_1887> field_9099 = key("silk_touch");
    public static final class_5321<class_1887> UNBREAKING = key("unbreaking");

    private static class_2378<class_1887> registry;

    private class_1893() {}

    public static class_2378<class_1887> getRegistry() {
        return registry;
    }

    private static class_5321<class_1887> key(String id) {
        IDS.add(id);
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
    }

    public static void bootstrap(class_2378<class_1887> registry) {
        class_1893.registry = registry;
        for (String id : IDS) {
            // Each registered enchantment holds only a translation key, without the levels, costs
            // and effects Minecraft's enchantments carry.
            class_2378.method_47985(registry, class_2960.method_60656(id), new class_1887("enchantment.minecraft." + id));
        }
    }
}
