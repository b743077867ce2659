// Stand-in for Forge's IEventBus, with the host's bus.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    void register(Object pTarget);

    <T> void addListener(Consumer<T> pListener);

    void post(Object pEvent);

    class Bus implements IEventBus {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        // The stand-in has no listener annotation to look for.
        public void register(Object pTarget) {
        }

        @SuppressWarnings("unchecked")
        public <T> void addListener(Consumer<T> pListener) {
            listeners.add((Consumer<Object>) pListener);
        }

        public void post(Object pEvent) {
            for (Consumer<Object> listener : listeners) {
                try {
                    listener.accept(pEvent);
                } catch (ClassCastException e) {
                    // it listens for another type
                }
            }
        }
    }
}
