// Stand-in for Minecraft 1.21.1's class_1271 (TypedActionResult): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(class_1269.method_29236(swingHand), value);
    }

    public static <T> class_1271<T> consume(T value) {
        return new class_1271<>(class_1269.field_21466, value);
    }

    /**
     * This stub has no success(value) or fail(value) factories, unlike Minecraft, which offers
     * both beside consume and pass.
     */
    public static <T> class_1271<T> pass(T value) {
        return new class_1271<>(class_1269.field_5811, value);
    }

    public class_1269 getResult() {
        return result;
    }

    public T getValue() {
        return value;
    }
}
