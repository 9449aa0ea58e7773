// Stand-in for Minecraft 1.21.1's class_2359 (IndexedIterable): plain working replacement, not Mojang's code.
package net.minecraft;

/** Values with raw (numeric) ids. */
public interface class_2359<T> extends Iterable<T> {
    /** The value with this raw id, or null. */
    T method_10200(int rawId);

    /** The raw id of the value, or -1. */
    int method_10206(T value);

    int size();
}
