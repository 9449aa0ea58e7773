/*
 * Adds the mod's client-side tooltip lines and computes a model value for whether a stack is being
 * used to block. addTooltip appends a trait line for forge weapons and a raise-time line, plus an
 * optional knockback line, for shields. It then adds one quench or heat line: a stack with a
 * quench component gets only its quench line, while other forged stacks show their remaining heat
 * or a cooled line.
 */
package com.ixvaro.client;

import com.ixvaro.item.ForgeWeaponItem;
import com.ixvaro.item.MetalShieldItem;
import com.ixvaro.metalforge.Quenching;
import com.ixvaro.registry.ModComponents;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;

public final class ModClient {
    public static final class_2960 BLOCKING = class_2960.method_60656("blocking");

    private ModClient() {}

    public static void addTooltip(class_1799 stack, List<class_2561> lines) {
        if (stack.method_7909() instanceof ForgeWeaponItem weapon && weapon.trait() != ForgeWeaponItem.Trait.NONE)
            lines.add(class_2561.method_43471("tooltip.ixvaro.trait." + weapon.trait().name().toLowerCase(Locale.ROOT)).method_27692(class_124.field_1078));
        if (stack.method_7909() instanceof MetalShieldItem shield) {
            // Ticks are shown as seconds with two decimals, e.g. 5 raise ticks gives "0.25".
            lines.add(class_2561.method_43469("tooltip.ixvaro.shield.raise", String.format(Locale.ROOT, "%.2f", shield.raiseTicks() / 20f)).method_27692(class_124.field_1078));
            if (shield.attackerKnockback() > 0) lines.add(class_2561.method_43471("tooltip.ixvaro.shield.knockback").method_27692(class_124.field_1078));
        }
        Integer quench = stack.method_57824(ModComponents.QUENCH.get());
        if (quench != null) {
            String key = quench == Quenching.EXCELLENT ? (Quenching.hasAttackDamage(stack) ? "excellent_weapon" : "excellent") : "good";
            lines.add(class_2561.method_43471("tooltip.ixvaro.quench." + key).method_27692(class_124.field_1065));
            // A quenched stack stops here, so it never also shows the hot or cooled line.
            return;
        }
        if (!Quenching.wasForged(stack)) return;
        class_638 level = class_310.method_1551().field_1687;
        int left = level == null ? 0 : Quenching.heatLeft(stack, level.method_8510());
        // With no client level, left is 0 and the cooled line is shown; otherwise (left + 19) / 20
        // rounds ticks up to whole seconds, e.g. 21 ticks gives 2 and 20 gives 1.
        if (left > 0) lines.add(class_2561.method_43469("tooltip.ixvaro.hot", (left + 19) / 20).method_27692(class_124.field_1061));
        else lines.add(class_2561.method_43471("tooltip.ixvaro.cooled").method_27692(class_124.field_1080));
    }

    public static float blocking(class_1799 stack, class_638 level, class_1309 entity, int seed) {
        // Compares by reference, so only the exact stack being used returns 1.
        return entity != null && entity.method_6115() && entity.method_6030() == stack ? 1f : 0f;
    }
}
