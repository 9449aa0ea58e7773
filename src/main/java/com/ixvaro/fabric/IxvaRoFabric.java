/*
 * Fabric entry point: on initialization it hands a FabricPlatform to the shared IxvaRo.init, then
 * adds each placed ore feature in ModWorldgen.PLACED_ORES to the ore generation step of biomes
 * carrying one biome tag.
 */
package com.ixvaro.fabric;

import com.ixvaro.IxvaRo;
import com.ixvaro.registry.ModWorldgen;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_6908;

public class IxvaRoFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        IxvaRo.init(new FabricPlatform());

        // Add every placed ore feature to the ore generation step of the tagged biomes.
        ModWorldgen.PLACED_ORES.values().forEach(feature ->
                BiomeModifications.addFeature(
                        BiomeSelectors.tag(class_6908.field_37393),
                        class_2893.class_2895.field_13176,
                        feature));
    }
}
