// Stand-in for Minecraft 1.21.1's class_2769 (Property): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Collection;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Collection<T> getValues();

    public abstract String name(T value);
}
