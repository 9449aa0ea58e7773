// Stand-in for Minecraft 1.21.1's class_1741 (ArmorMaterial): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public record class_1741(Map<class_1738.class_8051, Integer> defense, int enchantability,
                         class_6880<class_3414> equipSound, Supplier<class_1856> repairIngredient,
                         List<class_1741.class_9196> layers, float toughness, float knockbackResistance) {
    public int getProtection(class_1738.class_8051 type) {
        return defense.getOrDefault(type, 0);
    }

    /**
     * Holds only an id; Minecraft's layer also has a suffix and a dyeable flag.
     */
    public static final class class_9196 {
        private final class_2960 id;

        public class_9196(class_2960 id) {
            this.id = id;
        }

        public class_2960 getId() {
            return id;
        }
    }
}
