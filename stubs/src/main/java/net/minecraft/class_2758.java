// Stand-in for Minecraft 1.21.1's class_2758 (IntProperty): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    private final List<Integer> values;

    protected class_2758(String name, int min, int max) {
        super(name);
        // No bounds check; Minecraft throws IllegalArgumentException when min is negative or max
        // does not exceed min.
        this.values = IntStream.rangeClosed(min, max).boxed().toList();
    }

    public static class_2758 of(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public Collection<Integer> getValues() {
        return values;
    }

    @Override
    public String name(Integer value) {
        return value.toString();
    }
}
