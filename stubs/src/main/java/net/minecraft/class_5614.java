// Stand-in for Minecraft 1.21.1's class_5614 (BlockEntityRendererFactory): plain working replacement, not Mojang's code.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    final class class_5615 {
        public class_5615(class_310 client) {
        }
    }
}
