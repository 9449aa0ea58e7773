/*
 * Registers two item data component types into class_7923.field_49658. Their handles are kept in
 * static fields that stay null until init() runs. FORGED_AT stores a Long through Codec.LONG.
 * QUENCH stores an Integer through Codec.intRange(1, 2), so a saved value outside 1 to 2 fails to
 * decode. Each type is also given a class_9135 codec.
 */
package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.platform.RegEntry;
import com.mojang.serialization.Codec;

import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public final class ModComponents {

    /** When an item was forged. */
    public static RegEntry<class_9331<Long>> FORGED_AT;
    /** Quench level carried by an item, 1 or 2. */
    public static RegEntry<class_9331<Integer>> QUENCH;

    private ModComponents() {}

    public static void init() {
        FORGED_AT = IxvaRo.platform().register(class_7923.field_49658, "forged_at",
                () -> class_9331.<Long>method_57873().method_57881(Codec.LONG)
                        .method_57882(class_9135.field_48551).method_57880());
        QUENCH = IxvaRo.platform().register(class_7923.field_49658, "quench",
                () -> class_9331.<Integer>method_57873().method_57881(Codec.intRange(1, 2))
                        .method_57882(class_9135.field_48550).method_57880());
    }
}
