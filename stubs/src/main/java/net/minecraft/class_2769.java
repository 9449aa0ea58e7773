// Stand-in for Minecraft 1.21.1's class_2769 (Property): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Collection;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public abstract Collection<T> getValues();

    public abstract String name(T value);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", values=" + getValues() + "}";
    }
}
