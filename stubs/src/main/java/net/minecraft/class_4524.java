// Stand-in for Minecraft 1.21.1's class_4524 (TestSet): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_4524 {
    private final List<class_4517> tests;

    public class_4524(Collection<class_4517> tests) {
        this.tests = new ArrayList<>(tests);
    }

    public int method_22229() {
        return method_36103().size();
    }

    public int method_22235() {
        return (int) tests.stream().filter(class_4517::isCompleted).count();
    }

    public int method_22238() {
        return tests.size();
    }

    public boolean method_22239() {
        return method_22235() == method_22238();
    }

    public Collection<class_4517> method_36103() {
        return tests.stream().filter(class_4517::isFailed).toList();
    }
}
