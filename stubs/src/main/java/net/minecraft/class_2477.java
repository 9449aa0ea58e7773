// Stand-in for Minecraft 1.21.1's class_2477 (Language): plain working replacement, not Mojang's code.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_2477 {
    private static volatile class_2477 instance = new class_2477();

    private final Map<String, String> translations = new ConcurrentHashMap<>();

    public static class_2477 getInstance() {
        return instance;
    }

    public String get(String key) {
        return get(key, key);
    }

    public String get(String key, String fallback) {
        String value = translations.get(key);
        return value != null ? value : fallback;
    }

    public boolean hasTranslation(String key) {
        return translations.containsKey(key);
    }

    public void put(String key, String value) {
        translations.put(key, value);
    }

    public void load(Map<String, String> entries) {
        translations.putAll(entries);
    }

    public void clear() {
        translations.clear();
    }

    public Map<String, String> getTranslations() {
        return java.util.Collections.unmodifiableMap(translations);
    }

    public void load(InputStream json) {
        try (Reader reader = new InputStreamReader(json, StandardCharsets.UTF_8)) {
            JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                if (e.getValue().isJsonPrimitive()) translations.put(e.getKey(), e.getValue().getAsString());
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

}
