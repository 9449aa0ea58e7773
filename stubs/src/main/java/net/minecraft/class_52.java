// Stand-in for Minecraft 1.21.1's class_52 (LootTable): plain working replacement, not Mojang's code.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class class_52 {
    public static final class_52 field_948 = new class_52(List.of());

    private final List<Pool> pools;

    private class_52(List<Pool> pools) {
        this.pools = pools;
    }

    public List<class_1799> dropsFor(class_3218 world, class_2680 state, class_1799 tool) {
        Context ctx = new Context(world, state, tool == null ? class_1799.field_8037 : tool, world.field_9229);
        List<class_1799> out = new ArrayList<>();
        for (Pool pool : pools) pool.generate(ctx, out::add);
        return out;
    }

    public static class_52 fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        for (JsonElement e : array(json, "pools")) {
            JsonObject p = e.getAsJsonObject();
            List<Entry> entries = new ArrayList<>();
            for (JsonElement en : array(p, "entries")) entries.add(entry(en.getAsJsonObject()));
            pools.add(new Pool(number(p.get("rolls"), 1), conditions(p), entries, functions(p)));
        }
        functions(json);
        return new class_52(pools);
    }

    private record Context(class_3218 world, class_2680 state, class_1799 tool, class_5819 random) {
        int nextInt(int bound) {
            return Math.min(bound - 1, (int) (random.method_43057() * bound));
        }
    }

    private interface Number {
        int get(Context ctx);
    }

    private interface Condition extends Predicate<Context> {
    }

    private interface Function {
        class_1799 apply(class_1799 stack, Context ctx);
    }

    private record Leaf(int weight, Consumer<Consumer<class_1799>> producer) {
    }

    private abstract static class Entry {
        final List<Condition> conditions;

        Entry(List<Condition> conditions) {
            this.conditions = conditions;
        }

        boolean test(Context ctx) {
            for (Condition c : conditions) if (!c.test(ctx)) return false;
            return true;
        }

        abstract boolean expand(Context ctx, List<Leaf> out);
    }

    private record Pool(Number rolls, List<Condition> conditions, List<Entry> entries, List<Function> functions) {
        void generate(Context ctx, Consumer<class_1799> out) {
            for (Condition c : conditions) if (!c.test(ctx)) return;
            int n = rolls.get(ctx);
            for (int i = 0; i < n; i++) {
                List<Leaf> leaves = new ArrayList<>();
                for (Entry e : entries) e.expand(ctx, leaves);
                int total = 0;
                for (Leaf l : leaves) total += l.weight();
                if (total <= 0) continue;
                int pick = leaves.size() == 1 ? 0 : ctx.nextInt(total);
                for (Leaf l : leaves) {
                    pick -= l.weight();
                    if (pick < 0) {
                        l.producer().accept(stack -> {
                            for (Function f : functions) stack = f.apply(stack, ctx);
                            if (!stack.method_7960()) out.accept(stack);
                        });
                        break;
                    }
                }
            }
        }
    }

    private static Entry entry(JsonObject json) {
        String type = type(json, "type");
        List<Condition> conds = conditions(json);
        int weight = json.has("weight") ? json.get("weight").getAsInt() : 1;
        switch (type) {
            case "minecraft:item": {
                class_2960 id = class_2960.method_60654(json.get("name").getAsString());
                if (!class_7923.field_41178.method_10250(id)) throw new JsonParseException("unknown item " + id);
                class_1792 item = class_7923.field_41178.method_10223(id);
                List<Function> fns = functions(json);
                return new Entry(conds) {
                    @Override
                    boolean expand(Context ctx, List<Leaf> out) {
                        if (!test(ctx)) return false;
                        out.add(new Leaf(weight, sink -> {
                            class_1799 stack = new class_1799(item, 1);
                            for (Function f : fns) stack = f.apply(stack, ctx);
                            sink.accept(stack);
                        }));
                        return true;
                    }
                };
            }
            case "minecraft:empty":
                return new Entry(conds) {
                    @Override
                    boolean expand(Context ctx, List<Leaf> out) {
                        if (!test(ctx)) return false;
                        out.add(new Leaf(weight, sink -> { }));
                        return true;
                    }
                };
            case "minecraft:alternatives":
            case "minecraft:group":
            case "minecraft:sequence": {
                List<Entry> children = new ArrayList<>();
                for (JsonElement c : array(json, "children")) children.add(entry(c.getAsJsonObject()));
                return new Entry(conds) {
                    @Override
                    boolean expand(Context ctx, List<Leaf> out) {
                        if (!test(ctx)) return false;
                        for (Entry child : children) {
                            boolean ok = child.expand(ctx, out);
                            if (type.equals("minecraft:alternatives") && ok) return true;
                            if (type.equals("minecraft:sequence") && !ok) return true;
                        }
                        return !type.equals("minecraft:alternatives");
                    }
                };
            }
            default:
                throw new JsonParseException("unsupported loot entry type " + type);
        }
    }

    private static List<Condition> conditions(JsonObject json) {
        List<Condition> out = new ArrayList<>();
        for (JsonElement e : array(json, "conditions")) out.add(condition(e.getAsJsonObject()));
        return out;
    }

    private static Condition condition(JsonObject json) {
        String type = type(json, "condition");
        switch (type) {
            case "minecraft:survives_explosion":
                return ctx -> true;
            case "minecraft:match_tool": {
                return json.has("predicate") ? toolPredicate(json.getAsJsonObject("predicate")) : ctx -> true;
            }
            case "minecraft:inverted": {
                Condition term = condition(json.getAsJsonObject("term"));
                return ctx -> !term.test(ctx);
            }
            case "minecraft:any_of":
            case "minecraft:all_of": {
                List<Condition> terms = new ArrayList<>();
                for (JsonElement t : array(json, "terms")) terms.add(condition(t.getAsJsonObject()));
                boolean any = type.equals("minecraft:any_of");
                return ctx -> any ? terms.stream().anyMatch(t -> t.test(ctx)) : terms.stream().allMatch(t -> t.test(ctx));
            }
            case "minecraft:random_chance": {
                float chance = json.get("chance").getAsFloat();
                return ctx -> ctx.random().method_43057() < chance;
            }
            case "minecraft:block_state_property": {
                if (json.has("properties")) throw new JsonParseException("block_state_property with properties is not supported");
                class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(json.get("block").getAsString()));
                return ctx -> ctx.state() != null && ctx.state().method_27852(block);
            }
            default:
                throw new JsonParseException("unsupported loot condition " + type);
        }
    }

    private static Condition toolPredicate(JsonObject json) {
        Predicate<Context> result = ctx -> true;
        if (json.has("items")) {
            Predicate<class_1799> items = s -> false;
            for (String ref : strings(json.get("items"))) {
                Predicate<class_1799> one;
                if (ref.startsWith("#")) {
                    class_6862<class_1792> tag = class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(ref.substring(1)));
                    one = s -> s.method_31573(tag);
                } else {
                    class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(ref));
                    one = s -> s.method_31574(item);
                }
                items = items.or(one);
            }
            Predicate<class_1799> matches = items;
            result = result.and(ctx -> matches.test(ctx.tool()));
        }
        JsonObject predicates = json.has("predicates") ? json.getAsJsonObject("predicates") : new JsonObject();
        for (String key : predicates.keySet()) {
            if (!key.equals("minecraft:enchantments")) throw new JsonParseException("unsupported item predicate " + key);
            for (JsonElement e : predicates.getAsJsonArray(key)) {
                JsonObject ench = e.getAsJsonObject();
                List<String> ids = ench.has("enchantments") ? strings(ench.get("enchantments")) : List.of();
                if (ids.stream().anyMatch(id -> id.startsWith("#"))) throw new JsonParseException("enchantment tags are not supported");
                int min = 1;
                int max = Integer.MAX_VALUE;
                if (ench.has("levels")) {
                    JsonElement lv = ench.get("levels");
                    if (lv.isJsonPrimitive()) {
                        min = max = lv.getAsInt();
                    } else {
                        JsonObject range = lv.getAsJsonObject();
                        if (range.has("min")) min = range.get("min").getAsInt();
                        if (range.has("max")) max = range.get("max").getAsInt();
                    }
                }
                int lo = min;
                int hi = max;
                result = result.and(ctx -> ids.stream().anyMatch(id -> {
                    int level = enchantmentLevel(ctx, id);
                    return level >= lo && level <= hi;
                }));
            }
        }
        Predicate<Context> all = result;
        return all::test;
    }

    private static int enchantmentLevel(Context ctx, String id) {
        class_1799 stack = ctx.tool();
        if (stack.method_7960()) return 0;
        class_5455 registries = ctx.world().method_30349();
        Optional<? extends class_6880<class_1887>> entry = registries.method_30530(class_7924.field_41265)
                .method_40264(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id)));
        return entry.map(e -> stack.method_58657().method_57536(e)).orElse(0);
    }

    private static List<Function> functions(JsonObject json) {
        List<Function> out = new ArrayList<>();
        for (JsonElement e : array(json, "functions")) out.add(function(e.getAsJsonObject()));
        return out;
    }

    private static Function function(JsonObject json) {
        String type = type(json, "function");
        List<Condition> conds = conditions(json);
        Function f;
        switch (type) {
            case "minecraft:set_count": {
                Number count = number(json.get("count"), 1);
                boolean add = json.has("add") && json.get("add").getAsBoolean();
                f = (stack, ctx) -> {
                    int n = count.get(ctx) + (add ? stack.method_7947() : 0);
                    return n <= 0 ? class_1799.field_8037 : stack.method_46651(Math.min(n, stack.method_7914()));
                };
                break;
            }
            case "minecraft:limit_count": {
                JsonObject limit = json.getAsJsonObject("limit");
                Number min = limit.has("min") ? number(limit.get("min"), 0) : ctx -> 0;
                Number max = limit.has("max") ? number(limit.get("max"), Integer.MAX_VALUE) : ctx -> Integer.MAX_VALUE;
                f = (stack, ctx) -> stack.method_46651(Math.max(min.get(ctx), Math.min(max.get(ctx), stack.method_7947())));
                break;
            }
            case "minecraft:explosion_decay":
            case "minecraft:apply_bonus":
            case "minecraft:copy_components":
            case "minecraft:copy_name":
                f = (stack, ctx) -> stack;
                break;
            default:
                throw new JsonParseException("unsupported loot function " + type);
        }
        Function body = f;
        return (stack, ctx) -> {
            for (Condition c : conds) if (!c.test(ctx)) return stack;
            return body.apply(stack, ctx);
        };
    }

    private static Number number(JsonElement json, int fallback) {
        if (json == null) return ctx -> fallback;
        if (json.isJsonPrimitive()) {
            float v = json.getAsFloat();
            return ctx -> Math.round(v);
        }
        JsonObject o = json.getAsJsonObject();
        String type = o.has("type") ? o.get("type").getAsString() : (o.has("value") ? "minecraft:constant" : "minecraft:uniform");
        switch (type.contains(":") ? type : "minecraft:" + type) {
            case "minecraft:constant": {
                float v = o.get("value").getAsFloat();
                return ctx -> Math.round(v);
            }
            case "minecraft:uniform": {
                Number min = number(o.get("min"), 0);
                Number max = number(o.get("max"), 0);
                return ctx -> {
                    int lo = min.get(ctx);
                    int hi = max.get(ctx);
                    return hi <= lo ? lo : lo + ctx.nextInt(hi - lo + 1);
                };
            }
            case "minecraft:binomial": {
                Number n = number(o.get("n"), 0);
                float p = o.get("p").getAsFloat();
                return ctx -> {
                    int hits = 0;
                    for (int i = n.get(ctx); i > 0; i--) if (ctx.random().method_43057() < p) hits++;
                    return hits;
                };
            }
            default:
                throw new JsonParseException("unsupported number provider " + type);
        }
    }

    private static String type(JsonObject json, String key) {
        if (!json.has(key)) throw new JsonParseException("missing " + key);
        String t = json.get(key).getAsString();
        return t.contains(":") ? t : "minecraft:" + t;
    }

    private static JsonArray array(JsonObject json, String key) {
        return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
    }

    private static List<String> strings(JsonElement json) {
        List<String> out = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) out.add(e.getAsString());
        } else {
            out.add(json.getAsString());
        }
        return out;
    }
}
