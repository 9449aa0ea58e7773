// Stand-in for Minecraft 1.21.1's class_2487 (NbtCompound): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    @Override public byte getType() { return COMPOUND_TYPE; }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public class_2520 get(String key) {
        return entries.get(key);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public boolean method_10573(String key, int type) {
        // Matches only the exact type id; Minecraft also lets 99 match any numeric element, which
        // here gives false.
        class_2520 e = entries.get(key);
        return e != null && e.getType() == type;
    }

    public Set<String> getKeys() {
        return entries.keySet();
    }

    public void method_10569(String key, int value) { entries.put(key, class_2497.of(value)); }
    public void method_10544(String key, long value) { entries.put(key, class_2503.of(value)); }
    public void method_10582(String key, String value) { entries.put(key, class_2519.of(value)); }
    public void method_10539(String key, int[] value) { entries.put(key, new class_2495(value)); }
    public void putByte(String key, byte value) { entries.put(key, class_2481.of(value)); }

    private class_2514 number(String key) {
        return entries.get(key) instanceof class_2514 n ? n : null;
    }

    public int method_10550(String key) {
        class_2514 n = number(key);
        return n == null ? 0 : n.intValue();
    }

    public long method_10537(String key) {
        class_2514 n = number(key);
        return n == null ? 0L : n.longValue();
    }

    public byte getByte(String key) {
        class_2514 n = number(key);
        return n == null ? 0 : n.byteValue();
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 s ? s.asString() : "";
    }

    public int[] method_10561(String key) {
        return entries.get(key) instanceof class_2495 a ? a.getIntArray() : new int[0];
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2499 getList(String key, int elementType) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).getType() == elementType)) {
            return list;
        }
        return new class_2499();
    }

    @Override
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.copy()));
        return copy;
    }

    @Override
    public String asString() {
        return toString();
    }

    @Override
    public String toString() {
        // Keys are written bare whatever characters they hold; Minecraft quotes a key that is not
        // a plain identifier.
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, class_2520> e : entries.entrySet()) {
            if (b.length() > 1) b.append(',');
            b.append(e.getKey()).append(':').append(e.getValue());
        }
        return b.append('}').toString();
    }
}
