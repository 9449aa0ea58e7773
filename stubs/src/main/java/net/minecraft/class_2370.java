// Stand-in for Minecraft 1.21.1's class_2370 (SimpleRegistry): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Lifecycle lifecycle;
    private final List<class_6880.class_6883<T>> byRawId = new ArrayList<>();
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<T, Integer> rawIds = new IdentityHashMap<>();
    private final Map<class_6862<T>, List<class_6880<T>>> tags = new LinkedHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, Lifecycle lifecycle) {
        this.key = key;
        this.lifecycle = lifecycle;
    }

    @Override
    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }

    @Override
    public class_6880.class_6883<T> add(class_5321<T> entryKey, T value, Lifecycle entryLifecycle) {
        // There is no duplicate check here: adding an id or value again overwrites the id and
        // value maps, while the raw-id list keeps both entries. Minecraft's registry throws on a
        // duplicate key.
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(this, entryKey, value);
        rawIds.put(value, byRawId.size());
        byRawId.add(reference);
        byId.put(entryKey.method_29177(), reference);
        byValue.put(value, reference);
        return reference;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        return reference == null ? null : reference.registryKey().method_29177();
    }

    @Override
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> reference = byId.get(id);
        return reference == null ? null : reference.comp_349();
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public Lifecycle method_31138() {
        return lifecycle;
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        return Optional.ofNullable(byId.get(entryKey.method_29177()));
    }

    @Override
    public Optional<class_6880.class_6883<T>> getEntryById(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    @Override
    public class_6880<T> getEntry(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        return reference != null ? reference : class_6880.of(value);
    }

    @Override
    public Optional<class_5321<T>> getKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(class_6880.class_6883::registryKey);
    }

    @Override
    public Set<class_2960> getIds() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    @Override
    public Stream<class_6880.class_6883<T>> streamEntries() {
        return byRawId.stream();
    }

    @Override
    public T method_10200(int rawId) {
        return rawId >= 0 && rawId < byRawId.size() ? byRawId.get(rawId).comp_349() : null;
    }

    @Override
    public int method_10206(T value) {
        Integer raw = rawIds.get(value);
        return raw == null ? -1 : raw;
    }

    @Override
    public int size() {
        return byRawId.size();
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }

    @Override
    public List<class_6880<T>> getTagEntries(class_6862<T> tag) {
        List<class_6880<T>> entries = tags.get(tag);
        return entries == null ? List.of() : entries;
    }

    @Override
    public void setTags(Map<class_6862<T>, List<class_6880<T>>> newTags) {
        tags.clear();
        Map<class_6880.class_6883<T>, Set<class_6862<T>>> perEntry = new IdentityHashMap<>();
        for (Map.Entry<class_6862<T>, List<class_6880<T>>> e : newTags.entrySet()) {
            List<class_6880<T>> members = List.copyOf(new LinkedHashSet<>(e.getValue()));
            tags.put(e.getKey(), members);
            for (class_6880<T> member : members) {
                if (member instanceof class_6880.class_6883<T> reference) {
                    perEntry.computeIfAbsent(reference, r -> new HashSet<>()).add(e.getKey());
                }
            }
        }
        for (class_6880.class_6883<T> reference : byRawId) {
            reference.setTags(perEntry.getOrDefault(reference, Set.of()));
        }
    }

    @Override
    public String toString() {
        return "Registry[" + key.method_29177() + " (" + lifecycle + ")]";
    }
}
