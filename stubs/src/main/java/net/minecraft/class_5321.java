// Stand-in for Minecraft 1.21.1's class_5321 (RegistryKey): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Objects;

/** The key of an entry in a registry: the registry's id plus the entry's id. */
public final class class_5321<T> {
    /** The id of the registry of registries. */
    public static final class_2960 ROOT = class_2960.method_60656("root");

    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_5321<>(registry.value, id);
    }

    /** The key of a registry itself (kept in the root registry). */
    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
        return new class_5321<>(ROOT, id);
    }

    public class_2960 method_29177() {
        return value;
    }

    /** The id of the registry this key belongs to. */
    public class_2960 getRegistry() {
        return registry;
    }

    /** Whether this key belongs to the registry with the given key. */
    public boolean isOf(class_5321<? extends class_2378<?>> registryKey) {
        return registry.equals(registryKey.method_29177());
    }

    /** This key seen as a key of the given registry, if it belongs to it. */
    @SuppressWarnings("unchecked")
    public <E> java.util.Optional<class_5321<E>> tryCast(class_5321<? extends class_2378<E>> registryKey) {
        return isOf(registryKey) ? java.util.Optional.of((class_5321<E>) this) : java.util.Optional.empty();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_5321<?> other && registry.equals(other.registry) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(registry, value);
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + value + "]";
    }
}
