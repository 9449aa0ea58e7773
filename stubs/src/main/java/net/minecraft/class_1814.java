// Stand-in for Minecraft 1.21.1's class_1814 (Rarity): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

/**
 * Only two rarities here; Minecraft also defines rare and epic.
 */
public enum class_1814 {
    COMMON("common"),
    field_8907("uncommon");

    public static final Codec<class_1814> CODEC = Codec.STRING.comapFlatMap(name -> {
        for (class_1814 r : values()) if (r.name.equals(name)) return DataResult.success(r);
        return DataResult.error(() -> "Unknown rarity: " + name);
    }, class_1814::getName);

    private final String name;

    class_1814(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
