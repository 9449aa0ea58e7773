// Stand-in for Minecraft 1.21.1's class_9113 (Batches): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_9113 {
    public static final int MAX_BATCH_SIZE = 50;

    private class_9113() {
    }

    public static Collection<class_4514> method_56194(Collection<class_4529> tests, class_3218 world) {
        Map<String, List<class_4529>> byBatch = new LinkedHashMap<>();
        for (class_4529 test : tests) {
            byBatch.computeIfAbsent(test.batchId(), k -> new ArrayList<>()).add(test);
        }
        List<class_4514> batches = new ArrayList<>();
        for (Map.Entry<String, List<class_4529>> e : byBatch.entrySet()) {
            List<class_4529> list = e.getValue();
            for (int start = 0, part = 0; start < list.size(); start += MAX_BATCH_SIZE, part++) {
                List<class_4517> states = new ArrayList<>();
                for (class_4529 test : list.subList(start, Math.min(list.size(), start + MAX_BATCH_SIZE))) {
                    states.add(new class_4517(test, world));
                }
                batches.add(new class_4514(e.getKey() + ":" + part, states));
            }
        }
        return batches;
    }
}
