// Stand-in for Minecraft 1.21.1's class_3929 (HandledScreens): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    private class_3929() {}

    public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542(
            class_3917<? extends M> type, class_3930<M, U> provider) {
        // Registering a second provider for the same type quietly replaces the first here, while
        // Minecraft's HandledScreens throws on a duplicate.
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_437 open(class_3917<?> type, class_310 client, M menu, class_2561 title) {
        class_3930<M, ?> provider = (class_3930<M, ?>) PROVIDERS.get(type);
        if (provider == null) {
            System.err.println("[client] No screen registered for menu type " + type);
            return null;
        }
        class_437 screen = provider.create(menu, client.getPlayer().method_31548(), title);
        client.method_1507(screen);
        return screen;
    }

    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
