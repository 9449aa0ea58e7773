// Stand-in for Minecraft 1.21.1's class_1792 (Item): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final class_2960 field_8006 = class_2960.method_60656("base_attack_damage");
    public static final class_2960 field_8001 = class_2960.method_60656("base_attack_speed");

    private final Map<class_9331<?>, Object> components;
    private final class_1792 recipeRemainder;

    public class_1792(class_1793 settings) {
        this.components = Collections.unmodifiableMap(new LinkedHashMap<>(settings.components));
        this.recipeRemainder = settings.recipeRemainder;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public Map<class_9331<?>, Object> getComponents() {
        return components;
    }

    /**
     * Decides by use time rather than by the food component as Minecraft does, so with
     * getMaxUseTime fixed at 0 only subclasses that override it start using.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (getMaxUseTime(stack, player) > 0) {
            player.method_6019(hand);
            return class_1271.consume(stack);
        }
        return class_1271.pass(stack);
    }

    /**
     * Fixed at 0 in this stub; Minecraft returns the eating time of the stack's food component.
     */
    public int getMaxUseTime(class_1799 stack, class_1309 user) {
        return 0;
    }

    public boolean blocksWhileUsed() {
        return false;
    }

    public class_1792 method_7858() {
        return recipeRemainder;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public float method_58403(class_1297 target, float damage, class_1282 source) {
        return 0.0f;
    }

    /**
     * Always false in this stub; Minecraft checks the stack's tool component.
     */
    public boolean isCorrectForDrops(class_1799 stack, class_2680 state) {
        return false;
    }

    public class_2960 getId() {
        return class_7923.field_41178.method_10221(this);
    }

    public String getTranslationKey() {
        class_2960 id = getId();
        return id == null ? "item.unregistered" : id.toTranslationKey("item");
    }

    public class_2561 getName(class_1799 stack) {
        return class_2561.method_43471(getTranslationKey());
    }

    @Override
    public String toString() {
        class_2960 id = getId();
        return id == null ? "unregistered item" : id.toString();
    }

    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        class_1792 recipeRemainder;

        public class_1793() {
            components.put(class_9334.MAX_STACK_SIZE, 64);
            components.put(class_9334.ENCHANTMENTS, class_9304.EMPTY);
            components.put(class_9334.RARITY, class_1814.COMMON);
            components.put(class_9334.field_49636, class_9285.field_49326);
        }

        public <T> class_1793 component(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            return component(class_9334.MAX_STACK_SIZE, maxCount);
        }

        public class_1793 method_7895(int maxDamage) {
            component(class_9334.field_50072, maxDamage);
            component(class_9334.MAX_STACK_SIZE, 1);
            return component(class_9334.DAMAGE, 0);
        }

        public class_1793 maxDamageIfAbsent(int maxDamage) {
            return components.containsKey(class_9334.field_50072) ? this : method_7895(maxDamage);
        }

        public class_1793 method_7896(class_1792 remainder) {
            this.recipeRemainder = remainder;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            return component(class_9334.RARITY, rarity);
        }

        public class_1793 method_24359() {
            return component(class_9334.FIRE_RESISTANT, true);
        }

        public class_1793 method_57348(class_9285 modifiers) {
            return component(class_9334.field_49636, modifiers);
        }
    }
}
