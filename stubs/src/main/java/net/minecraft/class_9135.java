// Stand-in for Minecraft 1.21.1's class_9135 (PacketCodecs): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public interface class_9135 {
    class_9139<class_9129, Integer> field_48550 = class_9139.of(class_9129::writeVarInt, class_9129::readVarInt);
    class_9139<class_9129, Long> field_48551 = class_9139.of(class_9129::writeVarLong, class_9129::readVarLong);
    class_9139<class_9129, Boolean> BOOL = class_9139.of(class_9129::writeBoolean, class_9129::readBoolean);
    class_9139<class_9129, Float> FLOAT = class_9139.of(class_9129::writeFloat, class_9129::readFloat);
    class_9139<class_9129, String> STRING = class_9139.of(class_9129::writeString, class_9129::readString);

    static <B extends class_9129, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return element -> class_9139.of((buf, list) -> {
            buf.writeVarInt(list.size());
            for (V v : list) element.encode(buf, v);
        }, buf -> {
            int size = buf.readVarInt();
            List<V> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(element.decode(buf));
            return list;
        });
    }

    static <T> class_9139<class_9129, T> method_56365(class_5321<? extends class_2378<T>> registry) {
        return class_9139.of((buf, value) -> buf.writeVarInt(buf.getRegistry(registry).method_10206(value)),
                buf -> buf.getRegistry(registry).method_10200(buf.readVarInt()));
    }

    static <B extends class_9129, V> class_9139<B, Optional<V>> method_56382(class_9139<B, V> codec) {
        return class_9139.of((buf, value) -> {
            buf.writeBoolean(value.isPresent());
            value.ifPresent(v -> codec.encode(buf, v));
        }, buf -> buf.readBoolean() ? Optional.of(codec.decode(buf)) : Optional.empty());
    }

    static <K, V> class_9139<class_9129, java.util.Map<K, V>> map(class_9139<? super class_9129, K> keys, class_9139<? super class_9129, V> values) {
        return class_9139.of((buf, map) -> {
            buf.writeVarInt(map.size());
            map.forEach((k, v) -> {
                keys.encode(buf, k);
                values.encode(buf, v);
            });
        }, buf -> {
            int size = buf.readVarInt();
            java.util.Map<K, V> map = new java.util.LinkedHashMap<>();
            for (int i = 0; i < size; i++) map.put(keys.decode(buf), values.decode(buf));
            return map;
        });
    }

    /**
     * Sends the value as JSON text, whereas Minecraft's codec method sends it as NBT.
     */
    static <T> class_9139<class_9129, T> codec(Codec<T> codec) {
        return class_9139.of((buf, value) -> buf.writeString(codec.encodeStart(JsonOps.INSTANCE, value).getOrThrow().toString()),
                buf -> codec.parse(JsonOps.INSTANCE, JsonParser.parseString(buf.readString())).getOrThrow());
    }
}
