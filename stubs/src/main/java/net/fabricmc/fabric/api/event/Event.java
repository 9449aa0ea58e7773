// Stand-in for Fabric API's Event: plain working replacement, not Fabric's code.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final Function<List<T>, T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();
    private T invoker;

    public Event(Function<List<T>, T> invokerFactory) {
        this.invokerFactory = invokerFactory;
        // Built once over the live list; Fabric rebuilds it per register.
        this.invoker = invokerFactory.apply(listeners);
    }

    public synchronized void register(T listener) {
        if (listener == null) throw new NullPointerException("listener");
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
