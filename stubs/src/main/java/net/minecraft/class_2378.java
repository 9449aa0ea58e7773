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

    default T get(class_5321<T> key) {
        return method_40264(key).map(class_6880.class_6883::comp_349).orElse(null);
    }

    default T method_31140(class_5321<T> key) {
        T value = get(key);
        if (value == null) throw new IllegalStateException("Missing key in " + getKey() + ": " + key);
        return value;
    }

    default class_6880.class_6883<T> method_40290(class_5321<T> key) {
        return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + getKey() + ": " + key));
    }

    default Optional<T> getOrEmpty(class_2960 id) {
        return getEntryById(id).map(class_6880.class_6883::comp_349);
    }

    default Stream<T> stream() {
        return streamEntries().map(class_6880.class_6883::comp_349);
    }

    default Codec<T> method_39673() {
        return class_2960.CODEC.flatXmap(
                id -> getOrEmpty(id).map(DataResult::success)
                        .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + getKey().method_29177() + ": " + id)),
                value -> {
                    class_2960 id = getKey(value).map(class_5321::method_29177).orElse(null);
                    return id != null ? DataResult.success(id)
                            : DataResult.error(() -> "Unknown registry element in " + getKey().method_29177() + ": " + value);
                });
    }

    default Codec<class_6880<T>> getEntryCodec() {
        return class_2960.CODEC.flatXmap(
                id -> getEntryById(id).<DataResult<class_6880<T>>>map(DataResult::success)
                        .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + getKey().method_29177() + ": " + id)),
                entry -> entry.getKey().map(k -> DataResult.success(k.method_29177()))
                        .orElseGet(() -> DataResult.error(() -> "Unregistered entry " + entry)));
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.add(class_5321.method_29179(registry.getKey(), id), value, Lifecycle.stable());
    }

}
