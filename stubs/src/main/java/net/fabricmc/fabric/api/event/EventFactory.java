// Stand-in for Fabric API's EventFactory: plain working replacement, not Fabric's code.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.function.Function;

public final class EventFactory {
    private EventFactory() {
    }

    /**
     * An event whose invoker is built from the listener list. The list is live: the invoker must read it
     * each time it is called (for-each over it), so listeners registered later are called too.
     */
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<List<T>, T> invokerFactory) {
        return new Event<>(invokerFactory);
    }
}
