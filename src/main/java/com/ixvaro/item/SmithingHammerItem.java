package com.ixvaro.item;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1834;

/**
 * A smithing hammer: a tiered tool that also works as a weapon, losing one point of
 * durability per hit.
 */
public class SmithingHammerItem extends class_1831 {

    public SmithingHammerItem(class_1832 tier, class_1792.class_1793 settings) {
        super(tier, settings.method_57348(class_1766.method_57346(tier, 4.0f, -3.0f)));
    }

    /** The hammer's rank by tool material, 1 to 4; 0 for materials outside the ranking. */
    public int hammerTier() {
        // Compared by identity against four fixed materials; any other tier ranks 0.
        class_1832 t = method_8022();
        if (t == class_1834.field_22033) return 4;
        if (t == class_1834.field_8930) return 3;
        if (t == class_1834.field_8923) return 2;
        return t == class_1834.field_8927 ? 1 : 0;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Durability is charged in method_59978, not here.
        return true;
    }

    @Override
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
        // One point of durability per hit, whatever the damage dealt.
        stack.method_7970(1, attacker, class_1304.field_6173);
    }
}
