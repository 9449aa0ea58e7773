// Stand-in for Minecraft 1.21.1's class_1282 (DamageSource): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1282 {
    private final String name;
    private final class_1297 source;
    private final class_1297 attacker;
    private boolean fire;
    private boolean projectile;
    private boolean bypassesArmor;

    public class_1282(String name, class_1297 source, class_1297 attacker) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(String name) {
        this(name, null, null);
    }

    public class_1282 setFire() {
        fire = true;
        return this;
    }

    public class_1282 setBypassesArmor() {
        bypassesArmor = true;
        return this;
    }

    public class_1297 getSource() {
        return source;
    }

    public class_1297 getAttacker() {
        return attacker;
    }

    public class_243 getPosition() {
        return source != null ? source.getPos() : null;
    }

    public boolean isFire() {
        return fire;
    }

    public boolean isProjectile() {
        return projectile;
    }

    public boolean bypassesArmor() {
        return bypassesArmor;
    }

    public boolean bypassesShield() {
        // Here only a missing direct source bypasses shields; Minecraft decides this by the damage
        // type's bypasses-shield tag.
        return source == null;
    }

    @Override
    public String toString() {
        return "DamageSource (" + name + ")";
    }
}
