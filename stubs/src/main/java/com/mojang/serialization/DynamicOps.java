// Stand-in for DataFixerUpper's DynamicOps: plain working replacement, not Mojang's code.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();

    T createNumeric(Number number);

    T createBoolean(boolean value);

    T createString(String value);

    T createList(Stream<T> values);

    T createMap(Map<String, T> map);

    DataResult<Number> getNumberValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Stream<T>> getStream(T input);

    DataResult<Map<String, T>> getMap(T input);

    default DataResult<Boolean> getBooleanValue(T input) {
        return getNumberValue(input).map(n -> n.intValue() != 0);
    }

    default <U> U convertTo(DynamicOps<U> outOps, T input) {
        DataResult<Map<String, T>> map = getMap(input);
        if (map.isSuccess()) {
            Map<String, U> out = new LinkedHashMap<>();
            map.getOrThrow().forEach((k, v) -> out.put(k, convertTo(outOps, v)));
            return outOps.createMap(out);
        }
        DataResult<Stream<T>> list = getStream(input);
        if (list.isSuccess()) {
            List<U> out = list.getOrThrow().map(v -> convertTo(outOps, v)).toList();
            return outOps.createList(out.stream());
        }
        DataResult<String> string = getStringValue(input);
        if (string.isSuccess()) return outOps.createString(string.getOrThrow());
        DataResult<Number> number = getNumberValue(input);
        if (number.isSuccess()) return outOps.createNumeric(number.getOrThrow());
        return outOps.empty();
    }
}
