// Stand-in for Minecraft 1.21.1's class_1280 (DamageUtil): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_1280 {
    private class_1280() {}

    public static float method_5496(class_1309 armorWearer, float damage, class_1282 source, float armor, float toughness) {
        float toughnessFactor = 2.0f + toughness / 4.0f;
        float effective = Math.max(armor * 0.2f, Math.min(20.0f, armor - damage / toughnessFactor));
        return damage * (1.0f - effective / 25.0f);
    }

}
