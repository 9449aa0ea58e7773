// Stand-in for Fabric API's FuelRegistry: plain working replacement, not Fabric's code.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1935;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();

    private final Map<class_1792, Integer> burnTimes = new HashMap<>();
    private boolean vanillaAdded;

    private FuelRegistry() {
    }

    public synchronized Integer get(class_1935 item) {
        addVanilla();
        return burnTimes.get(item.method_8389());
    }

    /**
     * Only these four entries exist; Fabric's registry covers every vanilla fuel plus additions.
     */
    private void addVanilla() {
        if (vanillaAdded) return;
        vanillaAdded = true;
        burnTimes.put(class_1802.field_8713.method_8389(), 1600);
        burnTimes.put(class_1802.field_8665.method_8389(), 1600);
        burnTimes.put(class_1802.field_8600.method_8389(), 100);
        burnTimes.put(class_1802.field_8647.method_8389(), 200);
    }
}
