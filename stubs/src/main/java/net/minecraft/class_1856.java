// Stand-in for Minecraft 1.21.1's class_1856 (Ingredient): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(List.of());

    public static final Codec<class_1856> field_46096 = new Codec<>() {
        @Override
        public <T> DataResult<class_1856> parse(DynamicOps<T> ops, T input) {
            DataResult<java.util.stream.Stream<T>> list = ops.getStream(input);
            List<Entry> entries = new ArrayList<>();
            for (T element : list.isSuccess() ? list.getOrThrow().toList() : List.of(input)) {
                DataResult<Entry> e = parseEntry(ops, element);
                if (e.isError()) return DataResult.error(() -> e.error().get().message());
                entries.add(e.getOrThrow());
            }
            return DataResult.success(new class_1856(entries));
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1856 value) {
            List<T> out = new ArrayList<>();
            for (Entry e : value.entries) {
                Map<String, T> map = new LinkedHashMap<>();
                if (e.item() != null) map.put("item", ops.createString(class_7923.field_41178.method_10221(e.item()).toString()));
                else map.put("tag", ops.createString(e.tag().comp_327().toString()));
                out.add(ops.createMap(map));
            }
            return DataResult.success(out.size() == 1 ? out.get(0) : ops.createList(out.stream()));
        }
    };

    private static <T> DataResult<Entry> parseEntry(DynamicOps<T> ops, T input) {
        // Input that is not a map makes getOrThrow throw here, where Minecraft's ingredient codec
        // returns an error result.
        Map<String, T> map = ops.getMap(input).getOrThrow();
        if (map.containsKey("item")) {
            return ops.getStringValue(map.get("item")).flatMap(s -> {
                class_2960 id = class_2960.method_60654(s);
                if (!class_7923.field_41178.method_10250(id)) return DataResult.error(() -> "Unknown item: " + s);
                return DataResult.success(new Entry(class_7923.field_41178.method_10223(id), null));
            });
        }
        return ops.getStringValue(map.get("tag")).map(s -> new Entry(null,
                class_6862.method_40092(class_7924.field_41197, class_2960.method_60654(s))));
    }

    public static final class_9139<class_9129, class_1856> field_48355 = class_1799.field_48349
            .method_56433(class_9135.method_56363())
            .xmap(class_1856::ofStacks, ingredient -> List.of(ingredient.method_8105()));

    private record Entry(class_1792 item, class_6862<class_1792> tag) {
    }

    private final List<Entry> entries;

    private class_1856(List<Entry> entries) {
        this.entries = List.copyOf(entries);
    }

    public static class_1856 method_8091(class_1935... items) {
        List<Entry> entries = new ArrayList<>();
        for (class_1935 i : items) {
            class_1792 item = i.method_8389();
            if (item != class_1802.field_8162) entries.add(new Entry(item, null));
        }
        return entries.isEmpty() ? field_9017 : new class_1856(entries);
    }

    /**
     * Only each stack's item is kept, so counts and components are lost and method_8105 gives
     * single items; Minecraft's ofStacks keeps the given stacks as the matching stacks.
     */
    public static class_1856 ofStacks(List<class_1799> stacks) {
        List<Entry> entries = new ArrayList<>();
        for (class_1799 s : stacks) if (!s.method_7960()) entries.add(new Entry(s.method_7909(), null));
        return entries.isEmpty() ? field_9017 : new class_1856(entries);
    }

    @Override
    public boolean test(class_1799 stack) {
        return method_8093(stack);
    }

    public boolean method_8093(class_1799 stack) {
        if (stack == null) return false;
        if (entries.isEmpty()) return stack.method_7960();
        for (Entry e : entries) {
            if (e.item() != null ? stack.method_31574(e.item()) : stack.method_31573(e.tag())) return true;
        }
        return false;
    }

    /**
     * A new array is built on every call; Minecraft caches the matching stacks and returns that
     * same array.
     */
    public class_1799[] method_8105() {
        List<class_1799> out = new ArrayList<>();
        for (Entry e : entries) {
            if (e.item() != null) {
                out.add(new class_1799(e.item()));
            } else {
                for (class_6880<class_1792> item : class_7923.field_41178.getTagEntries(e.tag())) {
                    out.add(new class_1799(item.comp_349()));
                }
            }
        }
        return out.toArray(new class_1799[0]);
    }

    @Override
    public String toString() {
        List<String> parts = new ArrayList<>();
        for (Entry e : entries) parts.add(e.item() != null ? e.item().toString() : "#" + e.tag().comp_327());
        return "Ingredient" + parts;
    }
}
