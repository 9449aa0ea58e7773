// Stand-in for Minecraft 1.21.1's class_1796 (ItemCooldownManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private record Entry(int start, int end) {
    }

    private final Map<class_1792, Entry> entries = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) {
        return getCooldownProgress(item, 0.0f) > 0.0f;
    }

    public float getCooldownProgress(class_1792 item, float tickDelta) {
        Entry e = entries.get(item);
        if (e == null) return 0.0f;
        float total = e.end() - e.start();
        float left = e.end() - (tick + tickDelta);
        return total <= 0 ? 0.0f : Math.max(0.0f, Math.min(1.0f, left / total));
    }

    /**
     * Sends no cooldown-change notice, unlike Minecraft, whose set and update call
     * onCooldownUpdate.
     */
    public void set(class_1792 item, int duration) {
        entries.put(item, new Entry(tick, tick + duration));
    }

    public void update() {
        tick++;
        entries.values().removeIf(e -> e.end() <= tick);
    }
}
