// Stand-in for Minecraft 1.21.1's class_2378 (Registry): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Lifecycle;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public interface class_2378<T> extends class_2359<T> {
    class_5321<? extends class_2378<T>> getKey();

    class_6880.class_6883<T> add(class_5321<T> key, T value, Lifecycle lifecycle);

    class_2960 method_10221(T value);

    T method_10223(class_2960 id);

    boolean method_10250(class_2960 id);

    Lifecycle method_31138();

    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    Optional<class_6880.class_6883<T>> getEntryById(class_2960 id);

    class_6880<T> getEntry(T value);

    Optional<class_5321<T>> getKey(T value);

    Set<class_2960> getIds();

    Stream<class_6880.class_6883<T>> streamEntries();

    List<class_6880<T>> getTagEntries(class_6862<T> tag);

    void setTags(Map<class_6862<T>, List<class_6880<T>>> tags);

    default void populateTags(Map<class_6862<T>, List<class_6880<T>>> tags) {
        setTags(tags);
    }

    default T method_31140(class_5321<T> key) {
        return method_40290(key).comp_349();
    }

    default class_6880.class_6883<T> method_40290(class_5321<T> key) {
        return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + getKey() + ": " + key));
    }

    default Stream<T> stream() {
        return streamEntries().map(class_6880.class_6883::comp_349);
    }

    default Codec<T> method_39673() {
        return getEntryCodec().xmap(class_6880::comp_349, this::getEntry);
    }

    default Codec<class_6880<T>> getEntryCodec() {
        return class_2960.CODEC.flatXmap(
                id -> getEntryById(id).<DataResult<class_6880<T>>>map(DataResult::success)
                        .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + getKey().method_29177() + ": " + id)),
                entry -> DataResult.success(entry.getKey().orElseThrow().method_29177()));
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.add(class_5321.method_29179(registry.getKey(), id), value, Lifecycle.stable());
    }
}
