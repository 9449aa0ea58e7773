// Stand-in for Minecraft 1.21.1's class_9113 (Batches): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_9113 {
    private class_9113() {
    }

    public static Collection<class_4514> method_56194(Collection<class_4529> tests, class_3218 world) {
        Map<String, List<class_4517>> byBatch = new LinkedHashMap<>();
        for (class_4529 test : tests) {
            byBatch.computeIfAbsent(test.batchId(), k -> new ArrayList<>()).add(new class_4517(test, world));
        }
        List<class_4514> batches = new ArrayList<>();
        byBatch.forEach((id, states) -> batches.add(new class_4514(id, states)));
        return batches;
    }
}
