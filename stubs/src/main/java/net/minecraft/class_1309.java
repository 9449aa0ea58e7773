// Stand-in for Minecraft 1.21.1's class_1309 (LivingEntity): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 implements class_9460 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1304, class_1799> lastEquipment = new EnumMap<>(class_1304.class);
    private float health;
    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeItemStack = class_1799.field_8037;
    private int itemUseTimeLeft;
    private int hurtCooldown;
    private float lastDamageTaken;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = (float) method_45325(class_5134.MAX_HEALTH);
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        for (Map.Entry<class_6880<class_1320>, class_1324> e : attributes.entrySet()) {
            if (e.getKey().method_55838(attribute)) return e.getValue();
        }
        // A missing attribute gets a new instance here; Minecraft's living entity holds only
        // attributes registered for its type and gives null otherwise.
        class_1324 instance = new class_1324(attribute);
        attributes.put(attribute, instance);
        return instance;
    }

    public double method_45325(class_6880<class_1320> attribute) {
        return method_5996(attribute).getValue();
    }

    protected void setBaseAttribute(class_6880<class_1320> attribute, double value) {
        method_5996(attribute).method_6192(value);
    }

    public int method_6096() {
        return (int) Math.floor(method_45325(class_5134.field_23724));
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) method_45325(class_5134.MAX_HEALTH);
    }

    public boolean isDead() {
        return health <= 0;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && !isDead();
    }

    @Override
    public class_1799 getEquippedStack(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return getEquippedStack(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND, stack);
    }

    public class_1799 method_6047() {
        return getEquippedStack(class_1304.field_6173);
    }

    public void updateEquipmentAttributes() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 now = getEquippedStack(slot);
            class_1799 before = lastEquipment.getOrDefault(slot, class_1799.field_8037);
            if (class_1799.areEqual(now, before)) continue;
            if (!before.method_7960()) {
                before.method_57825(class_9334.field_49636, class_9285.field_49326)
                        .applyModifiers(slot, (attribute, modifier) -> method_5996(attribute).removeModifier(modifier.id()));
            }
            if (!now.method_7960()) {
                now.method_57825(class_9334.field_49636, class_9285.field_49326)
                        .applyModifiers(slot, (attribute, modifier) -> method_5996(attribute).addModifier(modifier));
            }
            lastEquipment.put(slot, now.method_7972());
        }
        if (health > getMaxHealth()) health = getMaxHealth();
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        int maxUse = stack.method_7909().getMaxUseTime(stack, this);
        if (maxUse <= 0) return;
        activeItemStack = stack;
        activeHand = hand;
        itemUseTimeLeft = maxUse;
    }

    public class_1799 method_6030() {
        return activeItemStack;
    }

    public boolean method_6115() {
        return !activeItemStack.method_7960();
    }

    public void clearActiveItem() {
        activeItemStack = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    private void tickActiveItem() {
        if (!method_6115()) return;
        // Compares by identity, so another stack object ends use; Minecraft compares only the
        // items and keeps using the stack now in that hand.
        if (method_5998(activeHand) != activeItemStack) {
            clearActiveItem();
            return;
        }
        // Running out of time only clears use here; Minecraft finishes using the item, as when
        // food is eaten.
        if (--itemUseTimeLeft <= 0) clearActiveItem();
    }

    public boolean method_6039() {
        if (!method_6115()) return false;
        class_1792 item = activeItemStack.method_7909();
        if (!item.blocksWhileUsed()) return false;
        return item.getMaxUseTime(activeItemStack, this) - itemUseTimeLeft >= 5;
    }

    public boolean blockedByShield(class_1282 source) {
        if (source.bypassesShield() || !method_6039()) return false;
        class_243 from = source.getPosition();
        class_243 toSource = new class_243(from.field_1352 - method_23317(), 0, from.field_1350 - method_23321());
        return toSource.normalize().dotProduct(getRotationVector()) > 0;
    }

    protected void damageShield(float amount) {
        // Minecraft's living entity leaves shield wear empty and only its player damages the
        // shield; here every living entity does.
        if (amount < 3.0f) return;
        class_1799 shield = activeItemStack;
        class_1304 slot = activeHand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND;
        shield.method_7970(1 + (int) Math.floor(amount), this, slot);
        if (shield.method_7960()) {
            method_6122(activeHand, class_1799.field_8037);
            clearActiveItem();
        }
    }

    public void method_6090(class_1309 attacker) {
        attacker.method_6005(0.5, method_23317() - attacker.method_23317(), method_23321() - attacker.method_23321());
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (isDead() || isRemoved()) return false;
        if (method_37908().field_9236) return false;
        boolean blocked = false;
        if (amount > 0 && blockedByShield(source)) {
            damageShield(amount);
            amount = 0;
            if (source.getSource() instanceof class_1309 attacker) method_6090(attacker);
            blocked = true;
        }
        float dealt = amount;
        if (hurtCooldown > 0) {
            if (amount <= lastDamageTaken) return false;
            dealt = amount - lastDamageTaken;
            lastDamageTaken = amount;
        } else {
            lastDamageTaken = amount;
            hurtCooldown = 10;
        }
        if (!blocked) {
            class_1297 attacker = source.getAttacker();
            if (attacker != null) {
                double dx = attacker.method_23317() - method_23317();
                double dz = attacker.method_23321() - method_23321();
                method_6005(0.4, dx, dz);
            }
        }
        if (dealt > 0) applyDamage(source, dealt);
        return !blocked;
    }

    protected void applyDamage(class_1282 source, float amount) {
        // Skips Minecraft's armor wear, protection enchantments, resistance effect and absorption;
        // only the armor formula applies.
        if (!source.bypassesArmor()) {
            amount = class_1280.method_5496(this, amount, source, method_6096(),
                    (float) method_45325(class_5134.field_23725));
        }
        if (amount <= 0) return;
        setHealth(health - amount);
        // Discarded at once here; Minecraft's living entity runs its death handling and animation
        // before removal.
        if (isDead()) discard();
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_45325(class_5134.KNOCKBACK_RESISTANCE);
        if (strength <= 0) return;
        double length = Math.sqrt(x * x + z * z);
        // No knockback for a near-zero direction here; Minecraft picks a tiny random direction
        // instead.
        if (length < 1.0E-5) return;
        double nx = x / length * strength;
        double nz = z / length * strength;
        class_243 v = method_18798();
        // The upward push applies even in the air here; Minecraft adds it only on the ground.
        method_18799(new class_243(v.field_1352 / 2.0 - nx,
                Math.min(0.4, v.y / 2.0 + strength),
                v.field_1350 / 2.0 - nz));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (hurtCooldown > 0) hurtCooldown--;
        updateEquipmentAttributes();
        tickActiveItem();
    }
}
