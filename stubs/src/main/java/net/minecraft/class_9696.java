// Stand-in for Minecraft 1.21.1's class_9696 (SingleStackRecipeInput): plain working replacement, not Mojang's code.
package net.minecraft;

public record class_9696(class_1799 comp_2676) implements class_9695 {
    @Override
    public class_1799 getStack(int slot) {
        return comp_2676;
    }

    @Override
    public int size() {
        return 1;
    }
}
