// Stand-in for Minecraft 1.21.1's class_1887 (Enchantment): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1887 {
    private final String translationKey;
    private final int maxLevel;

    public class_1887(String translationKey, int maxLevel) {
        this.translationKey = translationKey;
        this.maxLevel = maxLevel;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
