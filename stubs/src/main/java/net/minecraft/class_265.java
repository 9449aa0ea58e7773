// Stand-in for Minecraft 1.21.1's class_265 (VoxelShape): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    public class_265(List<class_238> boxes) {
        List<class_238> kept = new ArrayList<>();
        for (class_238 b : boxes) {
            if (!b.isEmpty()) kept.add(b);
        }
        this.boxes = Collections.unmodifiableList(kept);
    }

    public List<class_238> getBoxes() {
        return boxes;
    }

    public void method_1089(class_259.class_260 consumer) {
        for (class_238 b : boxes) {
            consumer.consume(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ);
        }
    }

    /**
     * Only drops boxes lying inside another box, keeping the first of any equal ones; Minecraft's
     * simplify also merges touching boxes into larger ones.
     */
    public class_265 method_1097() {
        List<class_238> out = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            class_238 b = boxes.get(i);
            boolean covered = false;
            for (int j = 0; j < boxes.size() && !covered; j++) {
                if (i == j) continue;
                class_238 o = boxes.get(j);
                covered = o.equals(b) ? j < i : o.encloses(b);
            }
            if (!covered) out.add(b);
        }
        return new class_265(out);
    }
}
