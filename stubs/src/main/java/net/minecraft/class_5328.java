// Stand-in for Minecraft 1.21.1's class_5328 (ItemUsage): plain working replacement, not Mojang's code.
package net.minecraft;

/** Helpers for items that turn into other items when used (buckets). */
public final class class_5328 {
    private class_5328() {}

    /**
     * One of the input is used up and the output takes its place: returned as the new hand stack
     * when the input runs out, otherwise put in the inventory. Creative players keep the input and
     * get the output only if they do not have it yet.
     */
    public static class_1799 method_30012(class_1799 inputStack, class_1657 player, class_1799 outputStack) {
        if (player.method_31549().field_7477) {
            if (!player.method_31548().contains(outputStack)) player.method_31548().method_7394(outputStack);
            return inputStack;
        }
        inputStack.method_7934(1);
        if (inputStack.method_7960()) return outputStack;
        player.method_31548().method_7398(outputStack);
        return inputStack;
    }
}
