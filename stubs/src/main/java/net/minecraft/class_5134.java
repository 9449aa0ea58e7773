// Stand-in for Minecraft 1.21.1's class_5134 (EntityAttributes): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23724 = register("generic.armor", 0.0, 0.0, 30.0);
    public static final class_6880<class_1320> field_23725 = register("generic.armor_toughness", 0.0, 0.0, 20.0);
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_23722 = register("generic.attack_knockback", 0.0, 0.0, 5.0);
    public static final class_6880<class_1320> field_23723 = register("generic.attack_speed", 4.0, 0.0, 1024.0);
    public static final class_6880<class_1320> KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0.0, 0.0, 1.0);
    public static final class_6880<class_1320> MAX_HEALTH = register("generic.max_health", 20.0, 1.0, 1024.0);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7, 0.0, 1024.0);
    public static final class_6880<class_1320> FOLLOW_RANGE = register("generic.follow_range", 32.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_47759 = register("player.entity_interaction_range", 3.0, 0.0, 64.0);
    public static final class_6880<class_1320> BLOCK_INTERACTION_RANGE = register("player.block_interaction_range", 4.5, 0.0, 64.0);
    public static final class_6880<class_1320> field_51577 = register("player.sweeping_damage_ratio", 0.0, 0.0, 1.0);

    private class_5134() {}

    private static class_6880<class_1320> register(String id, double fallback, double min, double max) {
        class_1320 attribute = new class_1320("attribute.name." + id, fallback, min, max);
        return class_2378.method_47985(class_7923.ATTRIBUTE, class_2960.method_60656(id), attribute);
    }
}
