package com.ixvaro.mixin;

import com.ixvaro.item.MetalShieldItem;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Metal shield behaviour: raise delay and knockback on the attacker. */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /** Replaces the vanilla 5-tick shield raise delay with the metal shield's own. */
    @ModifyConstant(method = "method_6039", constant = @Constant(intValue = MetalShieldItem.VANILLA_RAISE_TICKS))
    private int ixvaro$shieldRaiseTicks(int vanilla) {
        // Only the item currently in use decides. Any other item keeps the vanilla value. With no
        // ordinal given, every int constant 5 in the target method passes through here.
        class_1309 self = (class_1309) (Object) this;
        return self.method_6030().method_7909() instanceof MetalShieldItem shield
                ? shield.raiseTicks() : vanilla;
    }

    /** Pushes the attacker back when the metal shield in use has knockback. */
    @Inject(method = "method_6090", at = @At("HEAD"))
    private void ixvaro$shieldKnockback(class_1309 attacker, CallbackInfo ci) {
        // This runs at the head, before the vanilla body, on every entry. The offset is holder
        // minus attacker, so the attacker is pushed away from the shield holder.
        class_1309 self = (class_1309) (Object) this;
        if (self.method_6030().method_7909() instanceof MetalShieldItem shield
                && shield.attackerKnockback() > 0) {
            attacker.method_6005(shield.attackerKnockback(),
                    self.method_23317() - attacker.method_23317(),
                    self.method_23321() - attacker.method_23321());
        }
    }
}
