// Stand-in for Minecraft 1.21.1's class_7699 (FeatureSet): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Set;

public final class class_7699 {
    private final Set<String> flags;

    public class_7699(Set<String> flags) {
        this.flags = Set.copyOf(flags);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_7699 other && other.flags.equals(flags);
    }

    @Override
    public int hashCode() {
        return flags.hashCode();
    }

    @Override
    public String toString() {
        return "FeatureSet" + flags;
    }
}
