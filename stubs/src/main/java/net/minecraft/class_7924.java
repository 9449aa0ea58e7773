// Stand-in for Minecraft 1.21.1's class_7924 (RegistryKeys): plain working replacement, not Mojang's code.
package net.minecraft;

/**
 * Only nine registry keys exist here, while Minecraft's RegistryKeys declares many more, such as
 * those for sounds and dimensions.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.method_60656("item"));
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry(class_2960.method_60656("block"));
    public static final class_5321<class_2378<class_3611>> field_41270 = class_5321.ofRegistry(class_2960.method_60656("fluid"));
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry(class_2960.method_60656("enchantment"));
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.ofRegistry(class_2960.method_60656("worldgen/biome"));
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = class_5321.ofRegistry(class_2960.method_60656("worldgen/configured_feature"));
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry(class_2960.method_60656("worldgen/placed_feature"));

    public static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = class_5321.ofRegistry(class_2960.method_60656("entity_type"));
    public static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.ofRegistry(class_2960.method_60656("loot_table"));

    private class_7924() {
    }
}
