// Stand-in for Minecraft 1.21.1's class_2689 (StateManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S extends class_2688<O, S>> {
    private final S defaultState;

    @FunctionalInterface
    public interface StateFactory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    private class_2689(O owner, StateFactory<O, S> factory, List<class_2769<?>> properties) {
        List<Map<class_2769<?>, Comparable<?>>> combos = List.of(new LinkedHashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.getValues()) {
                    Map<class_2769<?>, Comparable<?>> grown = new LinkedHashMap<>(combo);
                    grown.put(property, value);
                    next.add(grown);
                }
            }
            combos = next;
        }

        Map<Map<class_2769<?>, Comparable<?>>, S> byEntries = new LinkedHashMap<>();
        for (Map<class_2769<?>, Comparable<?>> combo : combos) byEntries.put(combo, factory.create(owner, combo));
        for (S state : byEntries.values()) {
            Map<class_2769<?>, Map<Comparable<?>, S>> table = new HashMap<>();
            for (class_2769<?> property : properties) {
                Map<Comparable<?>, S> row = new HashMap<>();
                for (Comparable<?> value : property.getValues()) {
                    Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(state.getEntries());
                    changed.put(property, value);
                    row.put(value, byEntries.get(changed));
                }
                table.put(property, row);
            }
            state.setNeighbours(table);
        }
        this.defaultState = byEntries.get(combos.get(0));
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Nothing is checked here; Minecraft's builder throws IllegalArgumentException for a
            // duplicate property name, a badly formed name or a property with fewer than two
            // values.
            Collections.addAll(properties, added);
            return this;
        }

        public class_2689<O, S> build(StateFactory<O, S> factory) {
            return new class_2689<>(owner, factory, properties);
        }
    }
}
