// Stand-in for Minecraft 1.21.1's class_1322 (EntityAttributeModifier): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public record class_1322(class_2960 id, double comp_2449, class_1322.class_1323 operation) {
    /**
     * Unlike Minecraft, the modifier record has no codec of its own; only the operation enum gets
     * one here.
     */
    public enum class_1323 {
        field_6328("add_value"),
        field_6330("add_multiplied_base"),
        field_6331("add_multiplied_total");

        public static final Codec<class_1323> CODEC = Codec.STRING.comapFlatMap(name -> {
            for (class_1323 op : values()) if (op.name.equals(name)) return DataResult.success(op);
            return DataResult.error(() -> "Unknown operation: " + name);
        }, class_1323::getName);

        private final String name;

        class_1323(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }
}
