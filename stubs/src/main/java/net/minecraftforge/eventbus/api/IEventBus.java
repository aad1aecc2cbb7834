// Stand-in for Forge 39: an event bus; listeners are registered by annotation or as consumers, post runs them in priority order.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /**
     * Registers listeners: for a Class, its public static @SubscribeEvent methods; for any other object, its public
     * non-static @SubscribeEvent methods. Registering the same target twice does nothing.
     */
    void register(Object target);

    /** Adds a consumer; its event type is read from the consumer's class (anonymous or named classes). */
    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** Adds a consumer that only gets generic events whose generic type is {@code genericClassFilter}. */
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority,
            boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** Runs every listener of the event; returns true if the event was cancelled. */
    boolean post(Event event);
}
