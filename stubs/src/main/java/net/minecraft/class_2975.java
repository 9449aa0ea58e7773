// Stand-in for Minecraft 1.21.1's class_2975 (ConfiguredFeature): plain working replacement, not Mojang's code.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_2975<FC, F> {
    private final class_2960 type;
    private final int size;
    private final float discardOnAirChance;
    private final List<Target> targets;

    private record Target(Predicate<class_2680> test, class_2680 state) {
    }

    private class_2975(class_2960 type, int size, float discardOnAirChance, List<Target> targets) {
        this.type = type;
        this.size = size;
        this.discardOnAirChance = discardOnAirChance;
        this.targets = targets;
    }

    public static class_2975<?, ?> fromJson(JsonObject json) {
        class_2960 type = class_2960.method_60654(json.get("type").getAsString());
        JsonObject config = json.has("config") ? json.getAsJsonObject("config") : new JsonObject();
        List<Target> targets = new ArrayList<>();
        int size = 0;
        float discard = 0;
        if (isOre(type)) {
            size = config.get("size").getAsInt();
            discard = config.has("discard_chance_on_air_exposure")
                    ? config.get("discard_chance_on_air_exposure").getAsFloat() : 0f;
            for (JsonElement e : config.getAsJsonArray("targets")) {
                JsonObject t = e.getAsJsonObject();
                targets.add(new Target(ruleTest(t.getAsJsonObject("target")), blockState(t.getAsJsonObject("state"))));
            }
        }
        return new class_2975<>(type, size, discard, targets);
    }

    private static boolean isOre(class_2960 type) {
        return type.equals(class_2960.method_60656("ore")) || type.equals(class_2960.method_60656("scattered_ore"));
    }

    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        if (!isOre(type) || size <= 0) return false;
        int radius = Math.max(1, (int) Math.ceil(Math.cbrt(size) / 2.0));
        int placed = 0;
        for (int i = 0; i < size; i++) {
            class_2338 pos = origin.method_10069(offset(random, radius), offset(random, radius), offset(random, radius));
            class_2680 found = world.method_8320(pos);
            for (Target target : targets) {
                if (!target.test().test(found)) continue;
                if (discardOnAirChance > 0 && random.method_43057() < discardOnAirChance && touchesAir(world, pos)) break;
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

    private static boolean touchesAir(class_5281 world, class_2338 pos) {
        int[][] sides = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
        for (int[] s : sides) {
            if (world.method_8320(pos.method_10069(s[0], s[1], s[2])).method_26215()) return true;
        }
        return false;
    }

    private static Predicate<class_2680> ruleTest(JsonObject json) {
        String type = json.get("predicate_type").getAsString();
        if (!type.contains(":")) type = "minecraft:" + type;
        switch (type) {
            case "minecraft:tag_match": {
                class_6862<class_2248> tag = class_6862.method_40092(class_7924.field_41254,
                        class_2960.method_60654(json.get("tag").getAsString()));
                return state -> state.method_26164(tag);
            }
            case "minecraft:block_match": {
                class_2248 block = block(json.get("block").getAsString());
                return state -> state.method_27852(block);
            }
            case "minecraft:blockstate_match": {
                class_2248 block = blockState(json.getAsJsonObject("block_state")).method_26204();
                return state -> state.method_27852(block);
            }
            case "minecraft:always_true":
                return state -> true;
            default:
                throw new JsonParseException("unsupported rule test " + type);
        }
    }

    private static class_2680 blockState(JsonObject json) {
        return block(json.get("Name").getAsString()).method_9564();
    }

    private static class_2248 block(String name) {
        class_2960 id = class_2960.method_60654(name);
        if (!class_7923.field_41175.method_10250(id)) throw new JsonParseException("unknown block " + id);
        return class_7923.field_41175.method_10223(id);
    }
}
