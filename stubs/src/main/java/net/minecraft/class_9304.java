// Stand-in for Minecraft 1.21.1's class_9304 (ItemEnchantmentsComponent): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9304 {
    public static final class_9304 EMPTY = new class_9304(Map.of());

    /**
     * Entries are resolved through a static registry lookup that returns an error until that
     * registry exists, whereas the game's enchantment codec resolves entries through the registry
     * lookup carried by the ops.
     */
    private static final Codec<class_6880<class_1887>> ENCHANTMENT_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<class_6880<class_1887>> parse(DynamicOps<T> ops, T input) {
            class_2378<class_1887> registry = class_1893.getRegistry();
            if (registry == null) return DataResult.error(() -> "No enchantment registry yet");
            return registry.getEntryCodec().parse(ops, input);
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_6880<class_1887> value) {
            return value.getKey().map(k -> class_2960.CODEC.encodeStart(ops, k.method_29177()))
                    .orElseGet(() -> DataResult.error(() -> "Unregistered enchantment " + value));
        }
    };

    public static final Codec<class_9304> CODEC = Codec.unboundedMap(ENCHANTMENT_CODEC, Codec.intRange(1, 255))
            .xmap(class_9304::new, class_9304::getLevels);

    /**
     * Only levels are kept here, with no tooltip-visibility flag as the game's component has.
     */
    private final Map<class_6880<class_1887>, Integer> levels;

    public class_9304(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels));
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        for (Map.Entry<class_6880<class_1887>, Integer> e : levels.entrySet()) {
            if (e.getKey().method_55838(enchantment)) return e.getValue();
        }
        return 0;
    }

    public class_9304 with(class_6880<class_1887> enchantment, int level) {
        Map<class_6880<class_1887>, Integer> copy = new LinkedHashMap<>();
        levels.forEach((k, v) -> {
            if (!k.method_55838(enchantment)) copy.put(k, v);
        });
        if (level > 0) copy.put(enchantment, level);
        return new class_9304(copy);
    }

    public Map<class_6880<class_1887>, Integer> getLevels() {
        return levels;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9304 other && levels.equals(other.levels);
    }

    @Override
    public int hashCode() {
        return levels.hashCode();
    }

    @Override
    public String toString() {
        return "ItemEnchantments" + levels;
    }
}
