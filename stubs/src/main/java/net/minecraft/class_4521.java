// Stand-in for Minecraft 1.21.1's class_4521 (TestManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticks the running game tests. The server ticks {@link #field_20574} itself only when the loader
 * runs game tests (development environment, or the {@code fabric-api.gametest} property); otherwise
 * the test driver calls {@link #method_22228} on each server tick.
 */
public class class_4521 {
    public static final class_4521 field_20574 = new class_4521();

    private final List<class_4517> states = new ArrayList<>();
    private final List<class_4520> runs = new ArrayList<>();

    /** Starts ticking a test state. */
    public void start(class_4517 state) {
        states.add(state);
    }

    /** Lets a run start its next batch once the current one finished. */
    public void addRun(class_4520 run) {
        runs.add(run);
    }

    /** tick: ticks every unfinished test, then lets the runs move on to their next batch. */
    public void method_22228() {
        for (class_4517 state : new ArrayList<>(states)) {
            state.tick();
        }
        states.removeIf(class_4517::isCompleted);
        for (class_4520 run : new ArrayList<>(runs)) {
            if (!run.advance()) runs.remove(run);
        }
    }

    /** Forgets every running test (a new server). */
    public void clear() {
        states.clear();
        runs.clear();
    }
}
