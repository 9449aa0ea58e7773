// Stand-in for Minecraft 1.21.1's class_2754 (EnumProperty): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Collection;
import java.util.List;

public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final List<T> values;

    protected class_2754(String name, List<T> values) {
        super(name);
        // No check for two values sharing a name; Minecraft throws IllegalArgumentException in
        // that case.
        this.values = values;
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, List.of(type.getEnumConstants()));
    }

    @Override
    public Collection<T> getValues() {
        return values;
    }

    @Override
    public String name(T value) {
        return value.method_15434();
    }
}
