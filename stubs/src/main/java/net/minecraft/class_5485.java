// Stand-in for Minecraft 1.21.1's class_5485 (GenerationSettings): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public class class_5485 {
    private final List<List<class_6880<class_6796>>> steps = new ArrayList<>();
    private final List<class_6885<class_6796>> views = new ArrayList<>();

    public class_5485() {
        for (int i = 0; i < class_2893.class_2895.values().length; i++) {
            List<class_6880<class_6796>> step = new ArrayList<>();
            steps.add(step);
            views.add(new StepList(step));
        }
    }

    public List<class_6885<class_6796>> method_30983() {
        return List.copyOf(views);
    }

    public void addFeature(class_2893.class_2895 step, class_6880<class_6796> feature) {
        List<class_6880<class_6796>> list = steps.get(step.ordinal());
        for (class_6880<class_6796> f : list) {
            if (f.method_55838(feature)) return;
        }
        list.add(feature);
    }

    private static final class StepList implements class_6885<class_6796> {
        private final List<class_6880<class_6796>> list;

        StepList(List<class_6880<class_6796>> list) {
            this.list = list;
        }

        @Override
        public Stream<class_6880<class_6796>> method_40239() {
            return new ArrayList<>(list).stream();
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public Iterator<class_6880<class_6796>> iterator() {
            return new ArrayList<>(list).iterator();
        }
    }
}
