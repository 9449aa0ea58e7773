// Stand-in for Minecraft 1.21.1's class_2893 (GenerationStep): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_2893 {
    private class_2893() {
    }

    public enum class_2895 {
        RAW_GENERATION,
        LAKES,
        LOCAL_MODIFICATIONS,
        UNDERGROUND_STRUCTURES,
        SURFACE_STRUCTURES,
        STRONGHOLDS,

        field_13176,
        UNDERGROUND_DECORATION,
        FLUID_SPRINGS,
        VEGETAL_DECORATION,
        TOP_LAYER_MODIFICATION
    }
}
