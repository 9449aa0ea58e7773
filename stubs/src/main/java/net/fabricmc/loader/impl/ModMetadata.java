// Stand-in for Fabric Loader's mod metadata reading: plain working replacement, not Fabric's code.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModMetadata {
    public static final String FILE = "fabric.mod.json";

    private final Map<String, List<String>> entrypoints = new LinkedHashMap<>();
    private final List<String> mixinConfigs = new ArrayList<>();

    public List<String> getEntrypoints(String key) {
        return entrypoints.getOrDefault(key, List.of());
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
            throw new IllegalStateException("Cannot read " + FILE, e);
        }
        return mods;
    }

    private static ModMetadata read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            ModMetadata meta = new ModMetadata();
            // Both keys must be present and each entry a plain string; Fabric treats the keys as
            // optional and also accepts object entries.
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("entrypoints").entrySet()) {
                List<String> classes = new ArrayList<>();
                for (JsonElement entry : e.getValue().getAsJsonArray()) {
                    classes.add(entry.getAsString());
                }
                meta.entrypoints.put(e.getKey(), classes);
            }
            // Configs are added without Fabric's per-side environment filter.
            for (JsonElement entry : json.getAsJsonArray("mixins")) {
                meta.mixinConfigs.add(entry.getAsString());
            }
            return meta;
        }
    }
}
