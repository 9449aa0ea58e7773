package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.content.Metal;
import com.ixvaro.platform.MoltenMetal;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_3611;

/**
 * IxvaRo — molten metal fluids, one per metal.
 */
public final class ModFluids {
    /**
     * Filled only by init(); iterates in Metal declaration order. Before init every lookup here
     * finds nothing.
     */
    public static final Map<Metal, MoltenMetal> MOLTEN = new EnumMap<>(Metal.class);

    private ModFluids() {}

    public static void init() {
        for (Metal m : Metal.values()) {
            // Must run before ModItems.init(), which reads each metal's bucket from this map and
            // fails on a missing entry.
            MOLTEN.put(m, IxvaRo.platform().registerMoltenMetal(m));
        }
    }

    /** Which metal a fluid is, or null if it isn't ours. */
    public static Metal metalOf(class_3611 fluid) {
        for (var e : MOLTEN.entrySet()) {
            MoltenMetal mm = e.getValue();
            // Source and flowing variants both map to the same metal. Matches by identity after
            // resolving each entry.
            if (fluid == mm.source().get() || fluid == mm.flowing().get()) return e.getKey();
        }
        return null;
    }

    /** Which metal a bucket holds, or null. */
    public static Metal metalOfBucket(class_1792 item) {
        for (var e : MOLTEN.entrySet()) {
            if (item == e.getValue().bucket().get()) return e.getKey();
        }
        return null;
    }

    public static class_3611 source(Metal metal) {
        // Throws NullPointerException when the metal has no entry, e.g. before init().
        return MOLTEN.get(metal).source().get();
    }
}
