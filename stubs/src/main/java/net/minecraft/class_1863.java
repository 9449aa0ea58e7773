// Stand-in for Minecraft 1.21.1's class_1863 (RecipeManager): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1863 {
    private Map<class_2960, class_8786<?>> byId = new LinkedHashMap<>();
    private Map<class_3956<?>, List<class_8786<?>>> byType = new LinkedHashMap<>();

    /**
     * Recipes come only from this call; Minecraft's manager also loads them from data packs on
     * each resource reload.
     */
    public void setRecipes(Collection<class_8786<?>> entries) {
        Map<class_2960, class_8786<?>> ids = new LinkedHashMap<>();
        for (class_8786<?> entry : entries) ids.put(entry.comp_1932(), entry);
        Map<class_3956<?>, List<class_8786<?>>> types = new LinkedHashMap<>();
        for (class_8786<?> entry : ids.values()) {
            types.computeIfAbsent(entry.comp_1933().method_17716(), t -> new ArrayList<>()).add(entry);
        }
        byId = ids;
        byType = types;
    }

    public Collection<class_8786<?>> method_8126() {
        return Collections.unmodifiableCollection(byId.values());
    }

    public Optional<class_8786<?>> method_8130(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(
            class_3956<T> type, I input, class_1937 world) {
        if (input.isEmpty()) return Optional.empty();
        for (class_8786<T> entry : method_30027(type)) {
            if (entry.comp_1933().method_8115(input, world)) return Optional.of(entry);
        }
        return Optional.empty();
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_30027(class_3956<T> type) {
        List<class_8786<?>> list = byType.getOrDefault(type, List.of());
        return List.copyOf((List<class_8786<T>>) (List<?>) list);
    }
}
