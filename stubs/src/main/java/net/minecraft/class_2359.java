// Stand-in for Minecraft 1.21.1's class_2359 (IndexedIterable): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_2359<T> extends Iterable<T> {
    T method_10200(int rawId);

    int method_10206(T value);

    int size();
}
