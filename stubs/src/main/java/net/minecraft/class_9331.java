// Stand-in for Minecraft 1.21.1's class_9331 (ComponentType): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_9331<T> {
    static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    Codec<T> getCodec();

    Codec<Map<class_9331<?>, Object>> COMPONENTS_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<Map<class_9331<?>, Object>> parse(DynamicOps<T> ops, T input) {
            DataResult<Map<String, T>> map = ops.getMap(input);
            if (map.isError()) return DataResult.error(() -> map.error().get().message());
            Map<class_9331<?>, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, T> e : map.getOrThrow().entrySet()) {
                class_2960 id = class_2960.tryParse(e.getKey());
                class_9331<?> type = id == null ? null : class_7923.field_49658.method_10223(id);
                if (type == null) return DataResult.error(() -> "Unknown component type: " + e.getKey());
                if (type.getCodec() == null) return DataResult.error(() -> "Component " + e.getKey() + " is not saved");
                DataResult<?> value = type.getCodec().parse(ops, e.getValue());
                if (value.isError()) return DataResult.error(() -> e.getKey() + ": " + value.error().get().message());
                out.put(type, value.getOrThrow());
            }
            return DataResult.success(out);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Map<class_9331<?>, Object> value) {
            Map<String, T> out = new LinkedHashMap<>();
            for (Map.Entry<class_9331<?>, Object> e : value.entrySet()) {
                Codec<Object> codec = (Codec<Object>) e.getKey().getCodec();
                if (codec == null) continue;
                class_2960 id = class_7923.field_49658.method_10221(e.getKey());
                if (id == null) return DataResult.error(() -> "Unregistered component type " + e.getKey());
                DataResult<T> encoded = codec.encodeStart(ops, e.getValue());
                if (encoded.isError()) return encoded;
                out.put(id.toString(), encoded.getOrThrow());
            }
            return DataResult.success(ops.createMap(out));
        }
    };

    class class_9332<T> {
        private Codec<T> codec;
        private class_9139<? super class_9129, T> packetCodec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        public class_9331<T> method_57880() {
            Codec<T> c = codec;
            class_9139<? super class_9129, T> p = packetCodec;
            return new class_9331<>() {
                @Override public Codec<T> getCodec() { return c; }
                @Override public String toString() {
                    class_2960 id = class_7923.field_49658.method_10221(this);
                    return id != null ? id.toString() : "ComponentType[unregistered]";
                }
            };
        }
    }
}
