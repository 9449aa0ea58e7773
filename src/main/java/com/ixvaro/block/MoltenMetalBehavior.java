package com.ixvaro.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

/**
 * What the molten-metal liquid block is and does, kept out of the loader-specific block class.
 * Molten metal behaves like lava: it glows, cannot be blasted away, and burns whatever wades into
 * it. The fluids are in the lava fluid tag, which sets entities standing in them alight the way
 * lava does; contact adds the burn damage below.
 */
public final class MoltenMetalBehavior {

    /** Damage dealt on contact, the same as lava's. */
    public static final float CONTACT_DAMAGE = 4.0f;

    /** Light level of molten metal: full, like lava. */
    public static final int LIGHT = 15;

    /** Lava's strength: explosions cannot clear it. */
    public static final float STRENGTH = 100.0f;

    private MoltenMetalBehavior() {}

    /** Settings of the molten-metal liquid block. */
    public static class_4970.class_2251 blockProperties() {
        return class_4970.class_2251.method_9637()
                .method_9632(STRENGTH)
                .method_9631(state -> LIGHT);
    }

    /**
     * An entity touching molten metal is burned. Only the server applies damage; the client world
     * leaves it alone so a hit is not counted twice.
     */
    public static void entityInside(class_1297 entity) {
        class_1937 level = entity.method_37908();
        if (level == null || level.field_9236) return;
        entity.method_5643(level.method_48963().method_48830(), CONTACT_DAMAGE);
    }
}
