// Stand-in for Minecraft 1.21.1's class_2688 (State): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;
    private Map<class_2769<?>, Map<Comparable<?>, S>> neighbours = Map.of();

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = Collections.unmodifiableMap(entries);
    }

    public Map<class_2769<?>, Comparable<?>> getEntries() {
        return entries;
    }

    public boolean contains(class_2769<?> property) {
        return entries.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        // An absent property gives null here; Minecraft throws IllegalArgumentException.
        return (T) entries.get(property);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        // An absent property throws NullPointerException and an unlisted value gives null;
        // Minecraft throws IllegalArgumentException for both.
        return neighbours.get(property).get(value);
    }

    void setNeighbours(Map<class_2769<?>, Map<Comparable<?>, S>> neighbours) {
        this.neighbours = neighbours;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String toString() {
        String text = String.valueOf(owner);
        if (!entries.isEmpty()) {
            text += entries.entrySet().stream()
                    .map(e -> e.getKey().getName() + "=" + ((class_2769) e.getKey()).name((Comparable) e.getValue()))
                    .collect(Collectors.joining(",", "[", "]"));
        }
        return text;
    }
}
