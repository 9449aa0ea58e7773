// Stand-in for Minecraft 1.21.1's class_9334 (DataComponentTypes): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

public final class class_9334 {
    public static final class_9331<Integer> MAX_STACK_SIZE = register("max_stack_size",
            b -> b.method_57881(Codec.intRange(1, 99)).method_57882(class_9135.field_48550));
    /**
     * This stub accepts any integer for max_damage and damage, while the game requires a positive
     * maximum and a non-negative damage value.
     */
    public static final class_9331<Integer> field_50072 = register("max_damage",
            b -> b.method_57881(Codec.INT).method_57882(class_9135.field_48550));
    public static final class_9331<Integer> DAMAGE = register("damage",
            b -> b.method_57881(Codec.INT).method_57882(class_9135.field_48550));
    public static final class_9331<Boolean> UNBREAKABLE = register("unbreakable", b -> b.method_57881(Codec.BOOL).method_57882(class_9135.BOOL));
    public static final class_9331<class_1814> RARITY = register("rarity",
            b -> b.method_57881(class_1814.CODEC).method_57882(class_9135.codec(class_1814.CODEC)));
    public static final class_9331<class_9304> ENCHANTMENTS = register("enchantments",
            b -> b.method_57881(class_9304.CODEC).method_57882(class_9135.codec(class_9304.CODEC)));
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers",
            b -> b.method_57881(class_9285.CODEC).method_57882(class_9135.codec(class_9285.CODEC)));
    public static final class_9331<Boolean> FIRE_RESISTANT = register("fire_resistant", b -> b.method_57881(Codec.BOOL).method_57882(class_9135.BOOL));

    private class_9334() {}

    private static <T> class_9331<T> register(String id, UnaryOperator<class_9331.class_9332<T>> setup) {
        class_9331<T> type = setup.apply(class_9331.<T>method_57873()).method_57880();
        class_2378.method_47985(class_7923.field_49658, class_2960.method_60656(id), type);
        return type;
    }
}
