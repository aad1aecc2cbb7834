// Stand-in for Forge 39: the event bus implementation behind MinecraftForge.EVENT_BUS and each mod's MOD bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> eventType, @Nullable Type genericFilter, EventPriority priority, Consumer<Event> action) {
        boolean accepts(Event event) {
            if (!eventType.isInstance(event)) {
                return false;
            }
            if (genericFilter == null) {
                return true;
            }
            return event instanceof GenericEvent<?> generic && genericFilter.equals(generic.getGenericType());
        }
    }

    /** Events must be of this type to be listened to or posted here (IModBusEvent for a MOD bus), or null for any. */
    @Nullable
    private final Class<?> markerType;
    private final List<Listener> listeners = new ArrayList<>();
    private final Set<Object> registered = new HashSet<>();

    public EventBus() {
        this(null);
    }

    public EventBus(@Nullable Class<?> markerType) {
        this.markerType = markerType;
    }

    @Override
    public synchronized void register(Object target) {
        if (!registered.add(target)) {
            return;
        }
        boolean isClass = target instanceof Class<?>;
        Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
        Method[] methods = clazz.getMethods();
        // getMethods has no fixed order: sort by name so that runs repeat
        java.util.Arrays.sort(methods, Comparator.comparing(Method::getName).thenComparing(Method::toGenericString));
        for (Method method : methods) {
            if (Modifier.isStatic(method.getModifiers()) != isClass || !method.isAnnotationPresent(SubscribeEvent.class)) {
                continue;
            }
            registerMethod(isClass ? null : target, method);
        }
    }

    private void registerMethod(@Nullable Object owner, Method method) {
        Class<?>[] params = method.getParameterTypes();
        if (params.length != 1) {
            throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires "
                    + params.length + " arguments.  Event handler methods must require a single argument.");
        }
        Class<?> eventType = params[0];
        if (!Event.class.isAssignableFrom(eventType)) {
            throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but takes an argument that is not an Event subtype : " + eventType);
        }
        checkMarker(eventType, method.toString());
        Type filter = null;
        if (GenericEvent.class.isAssignableFrom(eventType) && method.getGenericParameterTypes()[0] instanceof ParameterizedType parameterized) {
            filter = parameterized.getActualTypeArguments()[0];
            if (filter instanceof ParameterizedType inner) {
                filter = inner.getRawType();
            } else if (filter instanceof WildcardType wildcard && wildcard.getUpperBounds().length == 1
                    && wildcard.getUpperBounds()[0] == Object.class && wildcard.getLowerBounds().length == 0) {
                filter = null; // Event<?> listens to every generic type
            }
        }
        try {
            method.setAccessible(true);
        } catch (RuntimeException ignored) {
            // public method of a public class: invoke works without it
        }
        SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
        listeners.add(new Listener(eventType, filter, annotation.priority(), event -> {
            try {
                method.invoke(owner, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException runtime) {
                    throw runtime;
                }
                if (cause instanceof Error error) {
                    throw error;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot call listener " + method, e);
            }
        }));
    }

    private void checkMarker(Class<?> eventType, String what) {
        if (markerType != null && !markerType.isAssignableFrom(eventType)) {
            throw new IllegalArgumentException("Listener " + what + " takes an argument that is not valid for this bus: this bus only accepts subclasses of "
                    + markerType.getName() + ", which " + eventType.getName() + " is not.");
        }
    }

    /**
     * The receiveCancelled argument is ignored here. Forge's addListener also rejects GenericEvent
     * types and points to addGenericListener; this stub makes no such check.
     */
    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        addConsumer(eventType, null, priority, consumer);
    }

    @SuppressWarnings("unchecked")
    private synchronized <T extends Event> void addConsumer(Class<T> eventType, @Nullable Type filter, EventPriority priority,
            Consumer<T> consumer) {
        checkMarker(eventType, consumer.toString());
        listeners.add(new Listener(eventType, filter, priority, event -> consumer.accept((T) event)));
    }

    /**
     * This post returns nothing, unlike Forge's, which returns whether a cancelable event was
     * cancelled.
     */
    @Override
    public void post(Event event) {
        checkMarker(event.getClass(), "for posting " + event);
        List<Listener> due = new ArrayList<>();
        synchronized (this) {
            for (Listener listener : listeners) {
                if (listener.accepts(event)) {
                    due.add(listener);
                }
            }
        }
        due.sort(Comparator.comparing(Listener::priority)); // stable: same priority keeps registration order
        for (Listener listener : due) {
            listener.action().accept(event);
        }
    }
}
