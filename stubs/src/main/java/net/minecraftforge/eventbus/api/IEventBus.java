// Stand-in for Forge 39: an event bus; listeners are registered by annotation or as consumers, post runs them in priority order.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * post returns nothing here. Forge's returns whether the event was canceled.
 */
public interface IEventBus {
    /**
     * Registers listeners: for a Class, its public static @SubscribeEvent methods; for any other object, its public
     * non-static @SubscribeEvent methods. Registering the same target twice does nothing.
     */
    void register(Object target);

    /** Adds a listener of the event type (receiveCancelled is Forge's; no event is cancelled in the stand-in). */
    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** Runs every listener of the event, in priority order. */
    void post(Event event);
}
