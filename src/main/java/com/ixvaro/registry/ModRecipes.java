/*
 * Registers four recipe types and one serializer for each, keeping the entries in static fields
 * that stay null until init runs. A type and its serializer share the same name but go into
 * different registries, and init registers them pair by pair.
 */
package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.metalforge.AlloyRecipe;
import com.ixvaro.metalforge.CastingRecipe;
import com.ixvaro.metalforge.ForgingRecipe;
import com.ixvaro.metalforge.MeltingRecipe;
import com.ixvaro.platform.RegEntry;

import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

/** IxvaRo — recipe types and their serializers. */
public final class ModRecipes {
    private ModRecipes() {}

    public static RegEntry<class_3956<MeltingRecipe>> MELTING;
    public static RegEntry<class_1865<MeltingRecipe>> MELTING_SERIALIZER;
    public static RegEntry<class_3956<CastingRecipe>> CASTING;
    public static RegEntry<class_1865<CastingRecipe>> CASTING_SERIALIZER;
    public static RegEntry<class_3956<ForgingRecipe>> FORGING;
    public static RegEntry<class_1865<ForgingRecipe>> FORGING_SERIALIZER;
    public static RegEntry<class_3956<AlloyRecipe>> ALLOYING;
    public static RegEntry<class_1865<AlloyRecipe>> ALLOYING_SERIALIZER;

    private static <T extends class_1860<?>> RegEntry<class_3956<T>> type(String name) {
        // The anonymous type overrides only toString, which returns the namespaced id. That id is
        // built here once, outside the factory, so for example type("melting") prints
        // IxvaRo.id("melting") as a string.
        final String id = IxvaRo.id(name).toString();
        return IxvaRo.platform().register(class_7923.field_41188, name,
                () -> new class_3956<T>() { @Override public String toString() { return id; } });
    }

    public static void init() {
        MELTING = type("melting");
        MELTING_SERIALIZER = IxvaRo.platform().register(class_7923.field_41189,
                "melting", MeltingRecipe.Serializer::new);
        CASTING = type("casting");
        CASTING_SERIALIZER = IxvaRo.platform().register(class_7923.field_41189,
                "casting", CastingRecipe.Serializer::new);
        FORGING = type("forging");
        FORGING_SERIALIZER = IxvaRo.platform().register(class_7923.field_41189,
                "forging", ForgingRecipe.Serializer::new);
        ALLOYING = type("alloying");
        ALLOYING_SERIALIZER = IxvaRo.platform().register(class_7923.field_41189,
                "alloying", AlloyRecipe.Serializer::new);
    }
}
