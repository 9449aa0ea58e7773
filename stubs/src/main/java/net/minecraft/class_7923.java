// Stand-in for Minecraft 1.21.1's class_7923 (Registries): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_7923 {
    private static final Map<class_2960, class_2378<?>> ROOT = new LinkedHashMap<>();

    public static final class_7922<class_3611> field_41173 = defaulted(class_7924.field_41270, "empty");
    public static final class_7922<class_2248> field_41175 = defaulted(class_7924.field_41254, "air");
    public static final class_7922<class_1792> field_41178 = defaulted(class_7924.field_41197, "air");
    public static final class_2378<class_2591<?>> field_41181 = simple("block_entity_type");
    public static final class_2378<class_3917<?>> field_41187 = simple("menu");
    public static final class_2378<class_3956<?>> field_41188 = simple("recipe_type");
    public static final class_2378<class_1865<?>> field_41189 = simple("recipe_serializer");
    public static final class_2378<class_1761> field_44687 = simple("creative_mode_tab");
    public static final class_2378<class_1741> field_48976 = simple("armor_material");
    public static final class_2378<class_9331<?>> field_49658 = simple("data_component_type");
    public static final class_7922<class_1299<?>> ENTITY_TYPE = defaulted(class_7924.ENTITY_TYPE, "pig");
    public static final class_2378<class_1320> ATTRIBUTE = simple("attribute");
    public static final class_2378<class_3414> SOUND_EVENT = simple("sound_event");

    private static final String[] CONTENT = {
            "net.minecraft.class_9334",
            "net.minecraft.class_3417",
            "net.minecraft.class_5134",
            "net.minecraft.class_3612",
            "net.minecraft.class_2246",
            "net.minecraft.class_1802",
            "net.minecraft.class_1299",
            "net.minecraft.class_2591",
            "net.minecraft.class_3917",
            "net.minecraft.class_3956",
            "net.minecraft.class_1865",
            "net.minecraft.class_1740",
    };

    private class_7923() {
    }

    private static <T> class_2378<T> simple(String path) {
        class_2370<T> registry = new class_2370<>(class_5321.ofRegistry(class_2960.method_60656(path)), Lifecycle.stable());
        ROOT.put(registry.getKey().method_29177(), registry);
        return registry;
    }

    private static <T> class_7922<T> defaulted(class_5321<class_2378<T>> key, String defaultId) {
        class_7196<T> registry = new class_7196<>(defaultId, key, Lifecycle.stable());
        ROOT.put(key.method_29177(), registry);
        return registry;
    }

    /**
     * Only forces the listed content classes to load and skips any that are missing; unlike
     * Minecraft's bootstrap, no registry is frozen or validated here.
     */
    public static void bootstrap() {
        ClassLoader loader = class_7923.class.getClassLoader();
        for (String name : CONTENT) {
            try {
                Class.forName(name, true, loader);
            } catch (ClassNotFoundException e) {
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> getRegistry(class_5321<? extends class_2378<? extends T>> key) {
        return (class_2378<T>) ROOT.get(key.method_29177());
    }

    public static Collection<class_2378<?>> registries() {
        return ROOT.values();
    }
}
