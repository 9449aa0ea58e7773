// Stand-in for Minecraft 1.21.1's class_5455 (DynamicRegistryManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_5455 extends class_7225.class_7874 {
    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>getOptional(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    Stream<class_6892<?>> method_40311();

    static class_6890 of(Collection<? extends class_2378<?>> registries) {
        Map<class_2960, class_2378<?>> byId = new LinkedHashMap<>();
        for (class_2378<?> registry : registries) byId.put(registry.getKey().method_29177(), registry);
        return new class_6890() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> Optional<class_2378<E>> getOptional(class_5321<? extends class_2378<? extends E>> key) {
                return Optional.ofNullable((class_2378<E>) byId.get(key.method_29177()));
            }

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public Stream<class_6892<?>> method_40311() {
                return byId.values().stream().map(registry -> new class_6892(registry.getKey(), registry));
            }
        };
    }

    interface class_6890 extends class_5455 {
    }

    record class_6892<T>(class_5321<? extends class_2378<T>> comp_350, class_2378<T> comp_351) {
    }
}
