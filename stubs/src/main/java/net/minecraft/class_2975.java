// Stand-in for Minecraft 1.21.1's class_2975 (ConfiguredFeature): plain working replacement, not Mojang's code.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class class_2975<FC, F> {
    private final int size;
    private final List<Target> targets;

    private record Target(class_6862<class_2248> tag, class_2680 state) {
    }

    private class_2975(int size, List<Target> targets) {
        this.size = size;
        this.targets = targets;
    }

    public static class_2975<?, ?> fromJson(JsonObject json) {
        JsonObject config = json.getAsJsonObject("config");
        List<Target> targets = new ArrayList<>();
        for (JsonElement e : config.getAsJsonArray("targets")) {
            JsonObject t = e.getAsJsonObject();
            class_6862<class_2248> tag = class_6862.method_40092(class_7924.field_41254,
                    class_2960.method_60654(t.getAsJsonObject("target").get("tag").getAsString()));
            class_2960 block = class_2960.method_60654(t.getAsJsonObject("state").get("Name").getAsString());
            targets.add(new Target(tag, class_7923.field_41175.method_10223(block).method_9564()));
        }
        return new class_2975<>(config.get("size").getAsInt(), targets);
    }

    /**
     * Minecraft's ConfiguredFeature hands generation to its feature. This stub instead tries size
     * random spots in a cube around origin and replaces each block matching a target tag with that
     * target's plain default state, using flag 2.
     */
    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        int radius = Math.max(1, (int) Math.ceil(Math.cbrt(size) / 2.0));
        int placed = 0;
        for (int i = 0; i < size; i++) {
            class_2338 pos = origin.method_10069(offset(random, radius), offset(random, radius), offset(random, radius));
            class_2680 found = world.method_8320(pos);
            for (Target target : targets) {
                if (!found.method_26164(target.tag())) continue;
                world.method_8652(pos, target.state(), 2);
                placed++;
                break;
            }
        }
        return placed > 0;
    }

    private static int offset(class_5819 random, int radius) {
        return Math.min(radius, (int) Math.floor(random.method_43057() * (2 * radius + 1)) - radius);
    }
}
