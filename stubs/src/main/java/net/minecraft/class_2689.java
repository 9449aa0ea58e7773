// Stand-in for Minecraft 1.21.1's class_2689 (StateManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final List<S> states;

    @FunctionalInterface
    public interface StateFactory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    private class_2689(O owner, StateFactory<O, S> factory, Map<String, class_2769<?>> properties) {
        this.owner = owner;
        this.properties = Collections.unmodifiableMap(properties);

        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties.values()) {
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

        Map<Map<class_2769<?>, Comparable<?>>, S> byEntries = new HashMap<>();
        List<S> made = new ArrayList<>();
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            S state = factory.create(owner, combo);
            byEntries.put(combo, state);
            made.add(state);
        }
        for (S state : made) {
            Map<class_2769<?>, Map<Comparable<?>, S>> table = new HashMap<>();
            for (class_2769<?> property : properties.values()) {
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
        this.states = Collections.unmodifiableList(made);
    }

    public S method_11664() {
        return states.get(0);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                if (properties.containsKey(property.getName())) {
                    throw new IllegalArgumentException(owner + " has property " + property.getName() + " twice");
                }
                properties.put(property.getName(), property);
            }
            return this;
        }

        public class_2689<O, S> build(StateFactory<O, S> factory) {
            return new class_2689<>(owner, factory, properties);
        }
    }
}
