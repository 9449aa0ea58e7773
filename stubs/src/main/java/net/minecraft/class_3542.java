// Stand-in for Minecraft 1.21.1's class_3542 (StringIdentifiable): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> Codec<E> createCodec(Supplier<E[]> values) {
        E[] all = values.get();
        return Codec.STRING.flatXmap(name -> {
            for (E e : all) if (e.method_15434().equals(name)) return DataResult.success(e);
            return DataResult.error(() -> "Unknown element name: " + name);
        }, e -> DataResult.success(e.method_15434()));
    }
}
