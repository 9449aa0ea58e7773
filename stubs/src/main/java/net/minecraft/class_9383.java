// Stand-in for Minecraft 1.21.1's class_9383 (ReloadableRegistries): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9383 {
    private class_9383() {
    }

    public static class class_9385 {
        /**
         * A plain mutable map here, where the game uses a loot-table registry.
         */
        private final Map<class_5321<class_52>, class_52> lootTables = new LinkedHashMap<>();

        public class_52 method_58295(class_5321<class_52> key) {
            class_52 table = lootTables.get(key);
            return table != null ? table : class_52.field_948;
        }

        public void putLootTable(class_5321<class_52> key, class_52 table) {
            lootTables.put(key, table);
        }

        public Map<class_5321<class_52>, class_52> getLootTables() {
            return lootTables;
        }
    }
}
