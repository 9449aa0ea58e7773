// Stand-in helper for Minecraft 1.21.1's server data loading: plain working replacement, not Mojang's code.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.Lifecycle;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8786;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ServerDataLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger("ServerDataLoader");

    private final class_3300 data;
    private final List<String> errors = new ArrayList<>();

    public ServerDataLoader(class_3300 data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return List.copyOf(errors);
    }

    private void error(String what, Exception e) {
        String message = what + ": " + e;
        errors.add(message);
        LOGGER.error("Couldn't load {}", message);
    }

    public class_5455.class_6890 createRegistries() {
        List<class_2378<?>> all = new ArrayList<>(class_7923.registries());

        class_2370<class_1887> enchantments = new class_2370<>(class_7924.field_41265, Lifecycle.stable());
        // Enchantments are filled in from code by class_1893.bootstrap, whereas the game reads
        // them from enchantment JSON in data packs.
        class_1893.bootstrap(enchantments);
        all.add(enchantments);

        class_2370<class_2975<?, ?>> configured = new class_2370<>(class_7924.field_41239, Lifecycle.stable());
        for (Map.Entry<class_2960, JsonObject> e : readJsonFiles("worldgen/configured_feature").entrySet()) {
            try {
                configured.add(class_5321.method_29179(class_7924.field_41239, e.getKey()),
                        class_2975.fromJson(e.getValue()), Lifecycle.stable());
            } catch (RuntimeException ex) {
                // A bad entry is logged and skipped, where the game's registry loading fails as a
                // whole.
                error("configured feature " + e.getKey(), ex);
            }
        }
        all.add(configured);

        class_2370<class_6796> placed = new class_2370<>(class_7924.field_41245, Lifecycle.stable());
        for (Map.Entry<class_2960, JsonObject> e : readJsonFiles("worldgen/placed_feature").entrySet()) {
            try {
                JsonObject json = e.getValue();
                class_2960 featureId = class_2960.method_60654(json.get("feature").getAsString());
                class_6880<class_2975<?, ?>> feature = configured.method_40290(
                        class_5321.method_29179(class_7924.field_41239, featureId));
                placed.add(class_5321.method_29179(class_7924.field_41245, e.getKey()),
                        new class_6796(feature, json.getAsJsonArray("placement").asList()), Lifecycle.stable());
            } catch (RuntimeException ex) {
                error("placed feature " + e.getKey(), ex);
            }
        }
        all.add(placed);

        class_2370<class_1959> biomes = new class_2370<>(class_7924.field_41236, Lifecycle.stable());
        for (class_5321<class_1959> key : class_1972.all()) {
            // Each biome key gets a default-constructed class_1959, whereas the game decodes
            // biomes from worldgen/biome JSON.
            biomes.add(key, new class_1959(), Lifecycle.stable());
        }
        all.add(biomes);

        return class_5455.of(all);
    }

    public void loadTags(class_5455 registries) {
        registries.method_40311().forEach(e -> loadTags(e.comp_351()));
    }

    private <T> void loadTags(class_2378<T> registry) {
        String dir = "tags/" + registry.getKey().method_29177().getPath();
        Map<class_2960, List<class_3298>> files = data.findResources(dir, ".json");
        if (files.isEmpty()) return;

        Map<class_2960, List<JsonElement>> raw = new LinkedHashMap<>();
        for (Map.Entry<class_2960, List<class_3298>> f : files.entrySet()) {
            class_2960 tagId = strip(f.getKey(), dir);
            List<JsonElement> values = raw.computeIfAbsent(tagId, k -> new ArrayList<>());
            for (class_3298 resource : f.getValue()) {
                try {
                    // A "replace" field is never read, so files from every pack are merged,
                    // whereas the game lets "replace": true discard entries from lower packs.
                    readJson(resource).getAsJsonArray("values").forEach(values::add);
                } catch (IOException | RuntimeException ex) {
                    error("tag " + tagId + " (" + resource + ")", ex);
                }
            }
        }
        Map<class_2960, List<class_6880<T>>> resolved = new LinkedHashMap<>();
        for (class_2960 tagId : raw.keySet()) {
            resolveTag(registry, tagId, raw, resolved);
        }
        Map<class_6862<T>, List<class_6880<T>>> tags = new LinkedHashMap<>();
        resolved.forEach((id, members) -> tags.put(class_6862.method_40092(registry.getKey(), id), members));
        registry.populateTags(tags);
    }

    private <T> List<class_6880<T>> resolveTag(class_2378<T> registry, class_2960 tagId,
                                                Map<class_2960, List<JsonElement>> raw,
                                                Map<class_2960, List<class_6880<T>>> resolved) {
        List<class_6880<T>> done = resolved.get(tagId);
        if (done != null) return done;
        Set<class_6880<T>> members = new LinkedHashSet<>();
        for (JsonElement value : raw.get(tagId)) {
            String ref = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
            if (ref.startsWith("#")) {
                members.addAll(resolveTag(registry, class_2960.method_60654(ref.substring(1)), raw, resolved));
            } else {
                // Ids not in the registry are dropped silently and a "required" field is never
                // read, whereas the game refuses to load a tag whose required entries are missing.
                registry.getEntryById(class_2960.method_60654(ref)).ifPresent(members::add);
            }
        }
        List<class_6880<T>> list = List.copyOf(members);
        resolved.put(tagId, list);
        return list;
    }

    public List<class_8786<?>> loadRecipes() {
        List<class_8786<?>> out = new ArrayList<>();
        for (Map.Entry<class_2960, JsonObject> e : readJsonFiles("recipe").entrySet()) {
            try {
                JsonObject json = e.getValue();
                class_2960 type = class_2960.method_60654(json.get("type").getAsString());
                class_1865<?> serializer = class_7923.field_41189.method_10223(type);
                if (serializer == null) throw new IllegalArgumentException("unknown recipe type " + type);
                out.add(decode(e.getKey(), serializer, json));
            } catch (RuntimeException ex) {
                error("recipe " + e.getKey(), ex);
            }
        }
        return out;
    }

    private static <T extends class_1860<?>> class_8786<T> decode(class_2960 id, class_1865<T> serializer, JsonObject json) {
        DataResult<T> result = serializer.method_53736().parse(JsonOps.INSTANCE, json);
        Optional<T> recipe = result.result();
        if (recipe.isEmpty()) {
            throw new IllegalArgumentException(result.error().map(er -> er.message()).orElse("cannot decode"));
        }
        return new class_8786<>(id, recipe.get());
    }

    public Map<class_2960, class_52> loadLootTables() {
        Map<class_2960, class_52> out = new LinkedHashMap<>();
        for (Map.Entry<class_2960, JsonObject> e : readJsonFiles("loot_table").entrySet()) {
            try {
                out.put(e.getKey(), class_52.fromJson(e.getValue()));
            } catch (RuntimeException ex) {
                error("loot table " + e.getKey(), ex);
            }
        }
        return out;
    }

    private Map<class_2960, JsonObject> readJsonFiles(String dir) {
        Map<class_2960, JsonObject> out = new LinkedHashMap<>();
        for (Map.Entry<class_2960, List<class_3298>> f : data.findResources(dir, ".json").entrySet()) {
            class_2960 id = strip(f.getKey(), dir);
            try {
                out.put(id, readJson(f.getValue().get(0)));
            } catch (IOException | RuntimeException ex) {
                error(dir + " " + id, ex);
            }
        }
        return out;
    }

    private static JsonObject readJson(class_3298 resource) throws IOException {
        try (Reader reader = resource.method_43039()) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static class_2960 strip(class_2960 file, String dir) {
        String path = file.getPath();
        return class_2960.method_60655(file.method_12836(), path.substring(dir.length() + 1, path.length() - ".json".length()));
    }
}
