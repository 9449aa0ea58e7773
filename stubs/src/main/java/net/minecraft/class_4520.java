// Stand-in for Minecraft 1.21.1's class_4520 (TestRunContext): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class class_4520 {
    private final List<class_4514> batches;
    private final class_9117 spawner;
    private int nextBatch;
    private List<class_4517> current = List.of();

    private class_4520(List<class_4514> batches, class_9117 spawner) {
        this.batches = batches;
        this.spawner = spawner;
    }

    public List<class_4517> method_56219() {
        List<class_4517> all = new ArrayList<>();
        for (class_4514 batch : batches) all.addAll(batch.states());
        return all;
    }

    public void method_56226() {
        class_4521.field_20574.addRun(this);
        advance();
    }

    public boolean advance() {
        for (class_4517 state : current) {
            if (!state.isCompleted()) return true;
        }
        if (nextBatch >= batches.size()) return false;
        current = batches.get(nextBatch++).states();
        for (class_4517 state : current) {
            if (spawner.spawnStructure(state).isPresent()) {
                class_4521.field_20574.start(state);
            }
        }
        return true;
    }

    public static class class_9115 {
        private final List<class_4514> batches;
        private class_9117 spawner;

        private class_9115(Collection<class_4514> batches) {
            this.batches = new ArrayList<>(batches);
        }

        /**
         * The world is ignored in this stub, whereas Minecraft's builder keeps it for the run.
         */
        public static class_9115 method_56236(Collection<class_4514> batches, class_3218 world) {
            return new class_9115(batches);
        }

        public class_9115 method_56237(class_9117 spawner) {
            this.spawner = spawner;
            return this;
        }

        public class_4520 method_56235() {
            return new class_4520(batches, spawner);
        }
    }

    public interface class_9117 {
        Optional<class_4517> spawnStructure(class_4517 state);
    }
}
