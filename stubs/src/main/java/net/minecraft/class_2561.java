// Stand-in for Minecraft 1.21.1's class_2561 (Text): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43471(String key) {
        return class_5250.translatable(key);
    }

    static class_5250 method_43469(String key, Object... args) {
        return class_5250.translatable(key, args);
    }

    static class_5250 method_43470(String text) {
        return class_5250.literal(text);
    }

    Integer getColor();
}
