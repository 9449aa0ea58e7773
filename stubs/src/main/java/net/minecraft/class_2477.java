// Stand-in for Minecraft 1.21.1's class_2477 (Language): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_2477 {
    private static final class_2477 instance = new class_2477();

    /**
     * Starts empty, unlike Minecraft's default instance, which loads English translations.
     */
    private final Map<String, String> translations = new ConcurrentHashMap<>();

    public static class_2477 getInstance() {
        return instance;
    }

    public String get(String key) {
        return translations.getOrDefault(key, key);
    }

    public void load(Map<String, String> entries) {
        translations.putAll(entries);
    }

    public void clear() {
        translations.clear();
    }
}
