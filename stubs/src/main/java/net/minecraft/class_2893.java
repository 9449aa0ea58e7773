// Stand-in for Minecraft 1.21.1's class_2893 (GenerationStep): plain working replacement, not Mojang's code.
package net.minecraft;

/** The steps of feature generation; a biome keeps one feature list per step, in this order. */
public class class_2893 {
    private class_2893() {
    }

    /** GenerationStep.Feature */
    public enum class_2895 {
        RAW_GENERATION,
        LAKES,
        LOCAL_MODIFICATIONS,
        UNDERGROUND_STRUCTURES,
        SURFACE_STRUCTURES,
        STRONGHOLDS,
        /** UNDERGROUND_ORES */
        field_13176,
        UNDERGROUND_DECORATION,
        FLUID_SPRINGS,
        VEGETAL_DECORATION,
        TOP_LAYER_MODIFICATION
    }
}
