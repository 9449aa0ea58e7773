// Stand-in for Minecraft 1.21.1's class_1324 (EntityAttributeInstance): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double baseValue;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_6880<class_1320> attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.comp_349().getDefaultValue();
    }

    public void method_6192(double value) {
        baseValue = value;
    }

    public void addModifier(class_1322 modifier) {
        // A repeated id replaces the old modifier here; Minecraft throws when that id is already
        // applied.
        modifiers.put(modifier.id(), modifier);
    }

    public void removeModifier(class_2960 id) {
        modifiers.remove(id);
    }

    public double getValue() {
        double added = baseValue;
        for (class_1322 m : modifiers.values()) {
            if (m.operation() == class_1322.class_1323.field_6328) added += m.comp_2449();
        }
        double value = added;
        for (class_1322 m : modifiers.values()) {
            if (m.operation() == class_1322.class_1323.field_6330) value += added * m.comp_2449();
        }
        for (class_1322 m : modifiers.values()) {
            if (m.operation() == class_1322.class_1323.field_6331) value *= 1.0 + m.comp_2449();
        }
        return attribute.comp_349().clamp(value);
    }
}
