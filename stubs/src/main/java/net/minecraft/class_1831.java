// Stand-in for Minecraft 1.21.1's class_1831 (ToolItem): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1832 material;

    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.maxDamageIfAbsent(material.method_8025()));
        this.material = material;
    }

    public class_1832 method_8022() {
        return material;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return material.method_8023().method_8093(ingredient) || super.method_7878(stack, ingredient);
    }
}
