// Stand-in for Minecraft 1.21.1's class_6880 (RegistryEntry): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> getKey();

    boolean isIn(class_6862<T> tag);

    default boolean method_40225(class_5321<T> key) {
        return getKey().map(key::equals).orElse(false);
    }

    default boolean method_55838(class_6880<T> other) {
        return getKey().isPresent() && getKey().equals(other.getKey()) || comp_349() == other.comp_349();
    }

    static <T> class_6880<T> of(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T comp_349) implements class_6880<T> {
        @Override public Optional<class_5321<T>> getKey() { return Optional.empty(); }
        @Override public boolean isIn(class_6862<T> tag) { return false; }
    }

    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;
        private final Set<class_6862<T>> tags = new HashSet<>();

        /**
         * The owner argument is ignored here, while Minecraft's reference keeps its owner
         * registry.
         */
        public class_6883(class_2378<T> owner, class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() {
            // Returns the stored value even when it is null, unlike Minecraft, which throws for an
            // unbound reference.
            return value;
        }

        public class_5321<T> registryKey() {
            return key;
        }

        @Override
        public Optional<class_5321<T>> getKey() {
            return Optional.of(key);
        }

        @Override
        public boolean isIn(class_6862<T> tag) {
            return tags.contains(tag);
        }

        public void setTags(Set<class_6862<T>> newTags) {
            tags.clear();
            tags.addAll(newTags);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
