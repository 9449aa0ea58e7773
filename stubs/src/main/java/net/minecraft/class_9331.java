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
            Map<class_9331<?>, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, T> e : ops.getMap(input).getOrThrow().entrySet()) {
                class_9331<?> type = class_7923.field_49658.method_10223(class_2960.method_60654(e.getKey()));
                out.put(type, type.getCodec().parse(ops, e.getValue()).getOrThrow());
            }
            return DataResult.success(out);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Map<class_9331<?>, Object> value) {
            Map<String, T> out = new LinkedHashMap<>();
            for (Map.Entry<class_9331<?>, Object> e : value.entrySet()) {
                Codec<Object> codec = (Codec<Object>) e.getKey().getCodec();
                out.put(class_7923.field_49658.method_10221(e.getKey()).toString(),
                        codec.encodeStart(ops, e.getValue()).getOrThrow());
            }
            return DataResult.success(ops.createMap(out));
        }
    };

    class class_9332<T> {
        private Codec<T> codec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        /**
         * The packet codec is ignored, so built types carry only the persistent codec, whereas the
         * game's builder keeps the packet codec for network sync.
         */
        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            return this;
        }

        public class_9331<T> method_57880() {
            Codec<T> c = codec;
            return new class_9331<>() {
                @Override public Codec<T> getCodec() { return c; }
                @Override public String toString() {
                    return String.valueOf(class_7923.field_49658.method_10221(this));
                }
            };
        }
    }
}
