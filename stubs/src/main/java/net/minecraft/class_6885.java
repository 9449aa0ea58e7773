// Stand-in for Minecraft 1.21.1's class_6885 (RegistryEntryList): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    Stream<class_6880<T>> method_40239();

    int size();

    class_6880<T> get(int index);

    default boolean contains(class_6880<T> entry) {
        return method_40239().anyMatch(e -> e.method_55838(entry));
    }

    static <T> class_6885<T> of(List<? extends class_6880<T>> entries) {
        List<class_6880<T>> copy = List.copyOf(entries);
        return new class_6885<>() {
            @Override public Stream<class_6880<T>> method_40239() { return copy.stream(); }
            @Override public int size() { return copy.size(); }
            @Override public class_6880<T> get(int index) { return copy.get(index); }
            @Override public java.util.Iterator<class_6880<T>> iterator() { return copy.iterator(); }
            @Override public String toString() { return "RegistryEntryList" + copy; }
        };
    }

    @SafeVarargs
    static <T> class_6885<T> of(class_6880<T>... entries) {
        return of(List.of(entries));
    }
}
