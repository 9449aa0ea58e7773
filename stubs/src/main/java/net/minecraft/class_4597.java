// Stand-in for Minecraft 1.21.1's class_4597 (VertexConsumerProvider): plain working replacement, not Mojang's code.
package net.minecraft;

@FunctionalInterface
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
