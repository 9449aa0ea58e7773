/*
 * Builds registry keys for each metal that has an ore, in a static initializer, and registers
 * nothing itself. The configured key and the placed key share the path <id>_ore but belong to
 * different registries, and metals without an ore get no entry in either map.
 */
package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.content.Metal;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

/** IxvaRo — worldgen registry keys. */
public final class ModWorldgen {
    private ModWorldgen() {}

    /** Per-metal configured ore key. */
    public static final Map<Metal, class_5321<class_2975<?, ?>>> CONFIGURED_ORES = new EnumMap<>(Metal.class);
    /** Per-metal placed ore key. */
    public static final Map<Metal, class_5321<class_6796>> PLACED_ORES = new EnumMap<>(Metal.class);

    static {
        for (Metal m : Metal.values()) {
            if (m.hasOre()) {
                CONFIGURED_ORES.put(m, class_5321.method_29179(class_7924.field_41239,
                        IxvaRo.id(m.id + "_ore")));
                PLACED_ORES.put(m, class_5321.method_29179(class_7924.field_41245,
                        IxvaRo.id(m.id + "_ore")));
            }
        }
    }
}
