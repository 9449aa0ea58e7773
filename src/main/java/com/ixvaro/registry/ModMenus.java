/*
 * Registers the metal forge and smithing anvil menu types. Each factory builds its type from the
 * menu's constructor through the platform, and both entries stay null until init runs.
 */
package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.metalforge.MetalForgeMenu;
import com.ixvaro.metalforge.SmithingAnvilMenu;
import com.ixvaro.platform.RegEntry;

import net.minecraft.class_3917;
import net.minecraft.class_7923;

/** IxvaRo — menu types. */
public final class ModMenus {
    private ModMenus() {}

    public static RegEntry<class_3917<MetalForgeMenu>> METAL_FORGE;
    public static RegEntry<class_3917<SmithingAnvilMenu>> SMITHING_ANVIL;

    public static void init() {
        METAL_FORGE = IxvaRo.platform().register(class_7923.field_41187, "metal_forge",
                () -> IxvaRo.platform().menuType(MetalForgeMenu::new));
        SMITHING_ANVIL = IxvaRo.platform().register(class_7923.field_41187, "smithing_anvil",
                () -> IxvaRo.platform().menuType(SmithingAnvilMenu::new));
    }
}
