package com.lorrerio.v2.services.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus. A posted event is handed, on the posting thread, to every registered
 * subscriber's {@code public void onEvent(X)} method whose parameter type X is the event's class
 * or one of its supertypes. A sticky event is also kept (the latest one per class) and handed to
 * subscribers that register later, until it is removed.
 */
public class GreenBus {

    private static final String HANDLER_NAME = "onEvent";

    private static volatile GreenBus defaultInstance;

    /**
     * Copy-on-write: post, register and unregister iterate over a snapshot, so a handler may
     * register or unregister during delivery without a ConcurrentModificationException.
     */
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    /**
     * LinkedHashMap is not thread safe, so every access is in a block synchronized on it. It holds
     * one event per exact class, and a newer one replaces the older.
     */
    private final Map<Class<?>, Object> stickyEvents = new LinkedHashMap<>();

    /** The process-wide bus, shared by the DI graph and the classes that look it up directly. */
    public static GreenBus getDefault() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // other threads.
        GreenBus instance = defaultInstance;
        if (instance == null) {
            synchronized (GreenBus.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new GreenBus();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Registers the subscriber's onEvent methods; registering twice has no further effect. Sticky
     * events held for its handled types are delivered right away.
     */
    public void register(Object subscriber) {
        // Identity, not equals, decides the match, so two equal objects register separately.
        if (isRegistered(subscriber)) {
            return;
        }
        List<Method> handlers = findHandlers(subscriber.getClass());
        for (Method handler : handlers) {
            subscriptions.add(new Subscription(subscriber, handler));
        }
        List<Object> sticky;
        synchronized (stickyEvents) {
            // Copied under the lock and delivered outside it, so handlers run without holding the
            // lock and other threads can post sticky events meanwhile.
            sticky = new ArrayList<>(stickyEvents.values());
        }
        for (Object event : sticky) {
            for (Method handler : handlers) {
                // Matched with isInstance, so a supertype handler also gets the event. A
                // subscriber handling both the class and a supertype gets it once in each.
                if (handler.getParameterTypes()[0].isInstance(event)) {
                    // A handler's exception leaves register here. The subscription is already
                    // added, and the remaining sticky events are not delivered.
                    invoke(subscriber, handler, event);
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        // The copy-on-write list allows removal while iterating. Every handler of the subscriber
        // is removed.
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                subscriptions.remove(subscription);
            }
        }
    }

    public boolean isRegistered(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    /** Delivers the event to every registered handler of its type. */
    public void post(Object event) {
        // Handlers run in subscription order. An exception from one stops delivery to the rest and
        // reaches the poster.
        for (Subscription subscription : subscriptions) {
            if (subscription.handler.getParameterTypes()[0].isInstance(event)) {
                invoke(subscription.subscriber, subscription.handler, event);
            }
        }
    }

    /** Keeps the event as the latest of its class, then posts it. */
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            // Keyed by the event's exact class, so getStickyEvent with a supertype finds nothing.
            stickyEvents.put(event.getClass(), event);
        }
        // Stored first, so a handler that calls getStickyEvent during this post sees the event.
        post(event);
    }

    public <T> T getStickyEvent(Class<T> eventType) {
        synchronized (stickyEvents) {
            // cast of null gives null when nothing is held for the class.
            return eventType.cast(stickyEvents.get(eventType));
        }
    }

    /** Removes the sticky event if it is still the one held for its class. */
    public boolean removeStickyEvent(Object event) {
        synchronized (stickyEvents) {
            Class<?> eventType = event.getClass();
            // Compared with equals, so an equal but distinct event also removes the held one. A
            // null event throws NullPointerException at getClass.
            if (event.equals(stickyEvents.get(eventType))) {
                stickyEvents.remove(eventType);
                return true;
            }
            return false;
        }
    }

    public void removeAllStickyEvents() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }

    private static List<Method> findHandlers(Class<?> subscriberClass) {
        List<Method> handlers = new ArrayList<>();
        // getMethods returns only public methods, inherited ones included, so a non-public onEvent
        // is never found.
        for (Method method : subscriberClass.getMethods()) {
            if (method.getName().equals(HANDLER_NAME)
                    && method.getParameterTypes().length == 1
                    && method.getReturnType() == void.class
                    && !Modifier.isStatic(method.getModifiers())
                    && !method.isBridge()) {
                handlers.add(method);
            }
        }
        return handlers;
    }

    private static void invoke(Object subscriber, Method handler, Object event) {
        try {
            handler.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call " + handler, e);
        } catch (InvocationTargetException e) {
            // The handler's own unchecked exception or Error is rethrown unwrapped, as if the
            // handler had been called directly. A checked one is wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("onEvent failed in " + subscriber.getClass().getName(), cause);
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final Method handler;

        Subscription(Object subscriber, Method handler) {
            this.subscriber = subscriber;
            this.handler = handler;
            // setAccessible lets a public method declared in a non-public class be invoked
            // reflectively.
            handler.setAccessible(true);
        }
    }
}
