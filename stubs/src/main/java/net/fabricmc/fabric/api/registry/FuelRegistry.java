// Stand-in for Fabric API's FuelRegistry: plain working replacement, not Fabric's code.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1935;

/** Burn times in ticks by item, starting with the vanilla fuels the stand-ins know. */
public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();

    private final Map<class_1792, Integer> burnTimes = new HashMap<>();
    private boolean vanillaAdded;

    private FuelRegistry() {
    }

    /** The burn time, or null for an item that is no fuel. */
    public synchronized Integer get(class_1935 item) {
        addVanilla();
        return burnTimes.get(item.method_8389());
    }

    // Vanilla items are made when class_1802 loads, so they are read on first use, not at class init.
    private void addVanilla() {
        if (vanillaAdded) return;
        vanillaAdded = true;
        burnTimes.put(class_1802.field_8713.method_8389(), 1600); // coal
        burnTimes.put(class_1802.field_8665.method_8389(), 1600); // charcoal
        burnTimes.put(class_1802.field_8600.method_8389(), 100);  // stick
        burnTimes.put(class_1802.field_8647.method_8389(), 200);  // wooden pickaxe
    }
}
