// Stand-in for Minecraft 1.21.1's class_4521 (TestManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4521 {
    public static final class_4521 field_20574 = new class_4521();

    private final List<class_4517> states = new ArrayList<>();
    private final List<class_4520> runs = new ArrayList<>();

    public void start(class_4517 state) {
        states.add(state);
    }

    public void addRun(class_4520 run) {
        runs.add(run);
    }

    public void method_22228() {
        for (class_4517 state : states) {
            state.tick();
        }
        states.removeIf(class_4517::isCompleted);
        runs.removeIf(run -> !run.advance());
    }

    public void clear() {
        states.clear();
        runs.clear();
    }
}
