// Stand-in for Minecraft 1.21.1's class_2509 (NbtOps): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 INSTANCE = new class_2509();

    private class_2509() {
    }

    @Override
    public class_2520 empty() {
        return class_2491.INSTANCE;
    }

    @Override
    public class_2520 createNumeric(Number number) {
        if (number instanceof Integer i) return class_2497.of(i);
        if (number instanceof Long l) return class_2503.of(l);
        return class_2489.of(number.doubleValue());
    }

    @Override
    public class_2520 createBoolean(boolean value) {
        return class_2481.of(value);
    }

    @Override
    public class_2520 createString(String value) {
        return class_2519.of(value);
    }

    @Override
    public class_2520 createList(Stream<class_2520> values) {
        class_2499 list = new class_2499();
        values.forEach(list::add);
        return list;
    }

    @Override
    public class_2520 createMap(Map<String, class_2520> map) {
        class_2487 compound = new class_2487();
        map.forEach(compound::method_10566);
        return compound;
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        if (input instanceof class_2514 n) return DataResult.success(n.numberValue());
        return DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        if (input instanceof class_2519 s) return DataResult.success(s.asString());
        return DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        // Only list tags stream here; Minecraft's NbtOps also streams byte, int and long array
        // tags.
        if (input instanceof class_2499 list) return DataResult.success(list.stream());
        return DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public DataResult<Map<String, class_2520>> getMap(class_2520 input) {
        if (input instanceof class_2487 compound) {
            Map<String, class_2520> map = new LinkedHashMap<>();
            for (String key : compound.getKeys()) map.put(key, compound.get(key));
            return DataResult.success(map);
        }
        return DataResult.error(() -> "Not a map: " + input);
    }
}
