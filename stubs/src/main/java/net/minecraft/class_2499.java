// Stand-in for Minecraft 1.21.1's class_2499 (NbtList): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> values = new ArrayList<>();

    @Override public byte getType() { return LIST_TYPE; }

    @Override public class_2520 get(int index) { return values.get(index); }
    @Override public int size() { return values.size(); }
    @Override public void add(int index, class_2520 element) { values.add(index, element); }

    public class_2487 getCompound(int index) {
        // An out-of-range index throws here; Minecraft returns a new empty compound instead.
        return values.get(index) instanceof class_2487 c ? c : new class_2487();
    }

    @Override
    public class_2499 copy() {
        class_2499 copy = new class_2499();
        for (class_2520 v : values) copy.add(v.copy());
        return copy;
    }

    @Override
    public String asString() {
        return toString();
    }
}
