// Stand-in for Minecraft 1.21.1's class_4520 (TestRunContext): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

/**
 * Runs batches of tests one after another: each batch's tests get their structure placed by the
 * spawner and are then ticked by class_4521.field_20574; the next batch starts when all finished.
 */
public class class_4520 {
    private final List<class_4514> batches;
    private final class_3218 world;
    private final class_9117 spawner;
    private int nextBatch;
    private List<class_4517> current = List.of();

    private class_4520(List<class_4514> batches, class_3218 world, class_9117 spawner) {
        this.batches = batches;
        this.world = world;
        this.spawner = spawner;
    }

    /** getStates: every test state of every batch. */
    public List<class_4517> method_56219() {
        List<class_4517> all = new ArrayList<>();
        for (class_4514 batch : batches) all.addAll(batch.states());
        return all;
    }

    /** start: starts the first batch; the others follow as the test manager ticks. */
    public void method_56226() {
        class_4521.field_20574.addRun(this);
        advance();
    }

    /** Starts the next batch if the current one finished; false once every batch has run. */
    public boolean advance() {
        for (class_4517 state : current) {
            if (!state.isCompleted()) return true;
        }
        if (nextBatch >= batches.size()) return false;
        class_4514 batch = batches.get(nextBatch++);
        spawner.onBatch(world);
        current = batch.states();
        for (class_4517 state : current) {
            if (spawner.spawnStructure(state).isPresent()) {
                class_4521.field_20574.start(state);
            }
        }
        return true;
    }

    /** Builder */
    public static class class_9115 {
        private final List<class_4514> batches;
        private final class_3218 world;
        private class_9117 spawner;

        private class_9115(Collection<class_4514> batches, class_3218 world) {
            this.batches = new ArrayList<>(batches);
            this.world = world;
        }

        /** of */
        public static class_9115 method_56236(Collection<class_4514> batches, class_3218 world) {
            return new class_9115(batches, world);
        }

        /** initialSpawner */
        public class_9115 method_56237(class_9117 spawner) {
            this.spawner = spawner;
            return this;
        }

        /** build */
        public class_4520 method_56235() {
            class_9117 s = spawner != null ? spawner : new class_9120(world.method_43126(), 8, false);
            return new class_4520(batches, world, s);
        }
    }

    /** TestStructureSpawner: gives a test its box in the world, or fails it and returns empty. */
    public interface class_9117 {
        Optional<class_4517> spawnStructure(class_4517 state);

        default void onBatch(class_3218 world) {
        }
    }
}
