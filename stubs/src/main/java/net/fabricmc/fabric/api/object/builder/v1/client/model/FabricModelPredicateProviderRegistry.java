// Stand-in for Fabric API's FabricModelPredicateProviderRegistry: plain working replacement, not Fabric's code.
package net.fabricmc.fabric.api.object.builder.v1.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_638;

public final class FabricModelPredicateProviderRegistry {
    private static final Map<class_1792, Map<class_2960, Provider>> PROVIDERS = new HashMap<>();

    private FabricModelPredicateProviderRegistry() {}

    public static void register(class_1792 item, class_2960 id, Provider provider) {
        // Kept only in this map; Fabric passes providers to the game's predicate registry.
        PROVIDERS.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
    }

    @FunctionalInterface
    public interface Provider {
        float call(class_1799 stack, class_638 world, class_1309 entity, int seed);
    }
}
