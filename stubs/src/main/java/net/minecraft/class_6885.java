// Stand-in for Minecraft 1.21.1's class_6885 (RegistryEntryList): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.stream.Stream;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    Stream<class_6880<T>> method_40239();

    int size();

}
