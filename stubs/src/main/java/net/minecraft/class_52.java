// Stand-in for Minecraft 1.21.1's class_52 (LootTable): plain working replacement, not Mojang's code.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_52 {
    public static final class_52 field_948 = new class_52(List.of());

    private final List<Pool> pools;

    private class_52(List<Pool> pools) {
        this.pools = pools;
    }

    public List<class_1799> dropsFor(class_3218 world, class_2680 state, class_1799 tool) {
        Context ctx = new Context(world, tool == null ? class_1799.field_8037 : tool);
        List<class_1799> out = new ArrayList<>();
        for (Pool pool : pools) {
            if (!pool.conditions().stream().allMatch(c -> c.test(ctx))) continue;
            // Each roll adds only the first entry, in file order, that yields, whereas Minecraft
            // picks among the passing entries at random by weight.
            for (int i = 0; i < pool.rolls(); i++) for (Entry e : pool.entries()) if (e.generate(ctx, out)) break;
        }
        return out;
    }

    public static class_52 fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray("pools")) {
            JsonObject p = e.getAsJsonObject();
            List<Entry> entries = new ArrayList<>();
            for (JsonElement en : p.getAsJsonArray("entries")) entries.add(entry(en.getAsJsonObject()));
            // Rolls are read as a plain integer and functions are never read, whereas Minecraft
            // also accepts number providers and applies functions.
            pools.add(new Pool(p.get("rolls").getAsInt(), conditions(p), entries));
        }
        return new class_52(pools);
    }

    private record Context(class_3218 world, class_1799 tool) {
    }

    private interface Entry {
        boolean generate(Context ctx, List<class_1799> out);
    }

    private record Pool(int rolls, List<Predicate<Context>> conditions, List<Entry> entries) {
    }

    private static Entry entry(JsonObject json) {
        List<Predicate<Context>> conds = conditions(json);
        Predicate<Context> passes = ctx -> conds.stream().allMatch(c -> c.test(ctx));
        if (json.get("type").getAsString().equals("minecraft:alternatives")) {
            List<Entry> children = new ArrayList<>();
            for (JsonElement c : json.getAsJsonArray("children")) children.add(entry(c.getAsJsonObject()));
            return (ctx, out) -> passes.test(ctx) && children.stream().anyMatch(child -> child.generate(ctx, out));
        }
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(json.get("name").getAsString()));
        return (ctx, out) -> passes.test(ctx) && out.add(new class_1799(item, 1));
    }

    private static List<Predicate<Context>> conditions(JsonObject json) {
        List<Predicate<Context>> out = new ArrayList<>();
        for (JsonElement e : array(json, "conditions")) out.add(condition(e.getAsJsonObject()));
        return out;
    }

    private static Predicate<Context> condition(JsonObject json) {
        Predicate<Context> result = ctx -> true;
        // Condition types other than match_tool always pass here, unlike Minecraft, which
        // evaluates each type.
        if (!json.get("condition").getAsString().equals("minecraft:match_tool")) return result;
        JsonObject predicates = json.getAsJsonObject("predicate").getAsJsonObject("predicates");
        for (JsonElement e : predicates.getAsJsonArray("minecraft:enchantments")) {
            JsonObject ench = e.getAsJsonObject();
            String id = ench.get("enchantments").getAsString();
            int min = ench.getAsJsonObject("levels").get("min").getAsInt();
            result = result.and(ctx -> enchantmentLevel(ctx, id) >= min);
        }
        return result;
    }

    private static int enchantmentLevel(Context ctx, String id) {
        class_1799 stack = ctx.tool();
        if (stack.method_7960()) return 0;
        return ctx.world().method_30349().method_30530(class_7924.field_41265)
                .method_40264(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id)))
                .map(entry -> stack.method_58657().method_57536(entry)).orElse(0);
    }

    private static JsonArray array(JsonObject json, String key) {
        return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
    }
}
