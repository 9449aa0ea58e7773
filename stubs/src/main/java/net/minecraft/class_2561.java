// Stand-in for Minecraft 1.21.1's class_2561 (Text): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43471(String key) {
        return class_5250.translatable(key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return class_5250.translatable(key, args);
    }

    static class_5250 method_43470(String text) {
        return class_5250.literal(text);
    }

    static class_5250 empty() {
        return class_5250.literal("");
    }

    String getTranslationKey();

    class_124 getFormatting();

    default Integer getColor() {
        class_124 formatting = getFormatting();
        return formatting == null ? null : formatting.getColorValue();
    }

}
