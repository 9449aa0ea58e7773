// Stand-in for Minecraft 1.21.1's class_7225 (RegistryWrapper): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Optional;

public interface class_7225<T> {
    interface class_7874 {
        <E> Optional<class_2378<E>> getOptional(class_5321<? extends class_2378<? extends E>> key);

    }
}
