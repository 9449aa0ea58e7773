/*
 * Registers one armour material per Metal into class_7923.field_48976 and stores each returned
 * handle in MATERIALS by metal. init() must run before MATERIALS is read. The ingot used for
 * repair is looked up through ModItems.INGOTS inside a supplier, so that lookup is deferred until
 * the supplier is called.
 */
package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.content.Metal;
import com.ixvaro.platform.RegEntry;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_7923;

/** One armour material per metal, repaired with that metal's ingot. */
public final class ModArmorMaterials {

    /**
     * Filled only by init(); as an EnumMap it iterates in Metal declaration order.
     */
    public static final Map<Metal, RegEntry<class_1741>> MATERIALS =
            new EnumMap<>(Metal.class);

    private ModArmorMaterials() {}

    public static void init() {
        for (Metal m : Metal.values()) {
            MATERIALS.put(m, IxvaRo.platform().register(class_7923.field_48976, m.id, () -> {
                // The four slots take m.defense[0] through m.defense[3] in order, so each metal
                // needs at least four defense values.
                Map<class_1738.class_8051, Integer> defense = new EnumMap<>(class_1738.class_8051.class);
                defense.put(class_1738.class_8051.field_41937, m.defense[0]);
                defense.put(class_1738.class_8051.field_41936, m.defense[1]);
                defense.put(class_1738.class_8051.field_41935, m.defense[2]);
                defense.put(class_1738.class_8051.field_41934, m.defense[3]);
                // Body armour: the third defense value plus two.
                defense.put(class_1738.class_8051.field_48838, m.defense[2] + 2);
                // Carries enchantability, equip sound, the ingot repair supplier, one layer named
                // by IxvaRo.id(m.id), toughness and knockback resistance.
                return new class_1741(defense, m.armorEnchantability,
                        m.equipSound, () -> class_1856.method_8091(ModItems.INGOTS.get(m).get()),
                        List.of(new class_1741.class_9196(IxvaRo.id(m.id))),
                        m.toughness, m.knockbackResistance);
            }));
        }
    }
}
