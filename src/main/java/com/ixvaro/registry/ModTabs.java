/*
 * Registers the mod's single creative tab. Its contents come entirely from ModItems.TAB_ORDER, so
 * the tab lists items in the order ModItems.init registered them.
 */
package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.content.Metal;
import com.ixvaro.platform.RegEntry;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

/** IxvaRo — creative tab (everything ships through ModItems' tab order). */
public final class ModTabs {
    private ModTabs() {}

    public static RegEntry<class_1761> MAIN;

    public static void init() {
        // Both the icon and the contents are suppliers, so they are read only when the tab is
        // built. At that point INGOTS must hold a steel entry and TAB_ORDER must already be
        // filled.
        MAIN = IxvaRo.platform().register(class_7923.field_44687, "main",
                () -> IxvaRo.platform().creativeTab()
                        .method_47321(class_2561.method_43471("itemGroup.ixvaro"))
                        .method_47320(() -> new class_1799(ModItems.INGOTS.get(Metal.STEEL).get()))
                        .method_47317((params, output) ->
                                ModItems.TAB_ORDER.forEach(i -> output.method_45421(i.get())))
                        .method_47324());
    }
}
