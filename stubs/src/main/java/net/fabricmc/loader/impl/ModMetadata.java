// Stand-in for Fabric Loader's mod metadata reading: plain working replacement, not Fabric's code.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModMetadata {
    public static final String FILE = "fabric.mod.json";

    private final String id;
    private final Map<String, List<String>> entrypoints = new LinkedHashMap<>();
    private final List<String> mixinConfigs = new ArrayList<>();

    private ModMetadata(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public List<String> getEntrypoints(String key) {
        return entrypoints.getOrDefault(key, Collections.emptyList());
    }

    public List<String> getMixinConfigs() {
        return mixinConfigs;
    }

    public static List<ModMetadata> readAll(ClassLoader loader) {
        List<ModMetadata> mods = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources(FILE);
            while (urls.hasMoreElements()) {
                mods.add(read(urls.nextElement()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list " + FILE + " files", e);
        }
        return mods;
    }

    public static ModMetadata read(URL url) {
        try (InputStream in = url.openStream();
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            if (!json.has("id")) throw new IllegalStateException("no \"id\"");
            ModMetadata meta = new ModMetadata(json.get("id").getAsString());
            if (json.has("entrypoints")) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("entrypoints").entrySet()) {
                    List<String> classes = new ArrayList<>();
                    for (JsonElement entry : asArray(e.getValue())) {
                        classes.add(entry.isJsonObject()
                                ? entry.getAsJsonObject().get("value").getAsString()
                                : entry.getAsString());
                    }
                    meta.entrypoints.put(e.getKey(), classes);
                }
            }
            if (json.has("mixins")) {
                for (JsonElement entry : asArray(json.get("mixins"))) {
                    meta.mixinConfigs.add(entry.isJsonObject()
                            ? entry.getAsJsonObject().get("config").getAsString()
                            : entry.getAsString());
                }
            }
            return meta;
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Cannot read " + url + ": " + e.getMessage(), e);
        }
    }

    private static JsonArray asArray(JsonElement element) {
        if (element.isJsonArray()) return element.getAsJsonArray();
        JsonArray one = new JsonArray();
        one.add(element);
        return one;
    }
}
