// Stand-in for Minecraft 1.21.1's class_1887 (Enchantment): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1887 {
    private final String translationKey;

    public class_1887(String translationKey) {
        this.translationKey = translationKey;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
