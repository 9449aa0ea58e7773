// Stand-in for Minecraft 1.21.1's class_2753 (DirectionProperty): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;

public class class_2753 extends class_2754<class_2350> {
    protected class_2753(String name, Collection<class_2350> values) {
        super(name, class_2350.class, values);
    }

    public static class_2753 of(String name, class_2350... values) {
        return new class_2753(name, Arrays.asList(values));
    }
}
