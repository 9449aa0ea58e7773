// Stand-in for Fabric API's BiomeModifications: plain working replacement, not Fabric's code.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public final class BiomeModifications {
    private static final List<FeatureAddition> ADDITIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static synchronized void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
                                               class_5321<class_6796> feature) {
        ADDITIONS.add(new FeatureAddition(selector, step, feature));
    }

    public static synchronized List<FeatureAddition> additionsFor(BiomeSelectionContext biome) {
        List<FeatureAddition> picked = new ArrayList<>();
        for (FeatureAddition addition : ADDITIONS) {
            if (addition.selector().test(biome)) picked.add(addition);
        }
        return picked;
    }

    /**
     * Nothing is applied until this is called with loaded registries, unlike Fabric API, which
     * applies modifications itself during loading. Each biome then gets every matching addition in
     * registration order.
     */
    public static void applyAll(class_5455 registries) {
        class_2378<class_1959> biomes = registries.method_30530(class_7924.field_41236);
        class_2378<class_6796> placed = registries.method_30530(class_7924.field_41245);
        for (class_2960 id : biomes.getIds()) {
            class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, id);
            class_6880.class_6883<class_1959> entry = biomes.method_40290(key);
            BiomeSelectionContext context = new BiomeSelectionContext() {

                @Override
                public boolean hasTag(class_6862<class_1959> tag) {
                    return entry.isIn(tag);
                }
            };
            for (FeatureAddition addition : additionsFor(context)) {
                entry.comp_349().method_30970().addFeature(addition.step(), placed.method_40290(addition.feature()));
            }
        }
    }

    public record FeatureAddition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
                                  class_5321<class_6796> feature) {
    }
}
