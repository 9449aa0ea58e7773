// Stand-in for Minecraft 1.21.1's class_2591 (BlockEntityType): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2614> HOPPER = register("hopper",
            new class_2591<>(class_2614::new, Set.of(class_2246.field_10312)));

    /**
     * Both arguments are ignored; Minecraft keeps the factory and block set to create block
     * entities and check which blocks they belong to.
     */
    public class_2591(BiFunction<class_2338, class_2680, ? extends T> factory, Set<class_2248> blocks) {
    }

    private static <T extends class_2586> class_2591<T> register(String path, class_2591<T> type) {
        class_2378.method_47985(class_7923.field_41181, class_2960.method_60656(path), type);
        return type;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41181.method_10221(this);
        return "BlockEntityType{" + id + "}";
    }
}
