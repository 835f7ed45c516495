/*
 * Keeps a registry from event type to a map of handler to executor, and a queue that buffers
 * publications until flushPending is first called. Registry changes and the queue check take this
 * object's monitor. Delivery iterates a per-type ConcurrentHashMap outside that monitor, so a
 * handler added or removed while a publish is running may or may not get that event. Handlers run
 * asynchronously on their executors, and publish never waits for them.
 */
package o;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Sends each event to the handlers subscribed to its exact type, each on the executor given when
 * it subscribed. Events published before flushPending are held in arrival order.
 */
class EventDispatcher implements Publisher, Subscriber {
    /**
     * Each type's map is created on its first subscribe and removed when its last handler
     * unsubscribes, so a present entry is never empty.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribers = new HashMap();
    private final Executor executor;
    /**
     * Null once flushPending has run; from then on publish delivers directly instead of queueing.
     */
    private Queue<Event<?>> pendingEvents;

    EventDispatcher(Executor executor) {
        this.pendingEvents = new ArrayDeque();
        this.executor = executor;
    }

    @Override
    public void publish(Event<?> event) {
        // A null event throws here, before it can reach the queue.
        Preconditions.checkNotNull(event);
        // Checking and appending under one lock means an event either lands in the queue before
        // flushPending takes it, or sees null and is delivered directly.
        synchronized (this) {
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }

        // The entry set is a live view of the ConcurrentHashMap, iterated without the lock.
        Iterator iterator = this.subscribersFor(event).iterator();

        while(iterator.hasNext()) {
            Map.Entry<EventHandler<Object>, Executor> subscriber = (Map.Entry)iterator.next();
            // One task per handler: with three handlers, three tasks are submitted, each on that
            // handler's own executor.
            subscriber.getValue().execute(() -> dispatchTo(subscriber, event));
        }

    }

    static void dispatchTo(Map.Entry subscriber, Event event) {
        ((EventHandler)subscriber.getKey()).handle(event);
    }

    private Set<Map.Entry<EventHandler<Object>, Executor>> subscribersFor(Event<?> event) {
        synchronized (this) {
            Map<EventHandler<Object>, Executor> subscribers = (Map)this.subscribers.get(event.getType());
            // A type with no subscribers yields an empty set, so publish submits nothing.
            return subscribers == null ? Collections.emptySet() : subscribers.entrySet();
        }
    }

    @Override
    public <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        synchronized (this) {
            Preconditions.checkNotNull(type);
            Preconditions.checkNotNull(handler);
            Preconditions.checkNotNull(executor);
            // Subscribing the same handler again replaces its executor rather than adding a second
            // entry.
            if (!this.subscribers.containsKey(type)) {
                this.subscribers.put(type, new ConcurrentHashMap());
            }

            ((ConcurrentHashMap)this.subscribers.get(type)).put(handler, executor);
        }
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        // Uses the executor given to the constructor.
        this.subscribe(type, this.executor, handler);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        ConcurrentHashMap<EventHandler<Object>, Executor> handlers = this.subscribers.get(type);
        // Unsubscribing from an unknown type, or a handler never added, does nothing.
        if (handlers == null) {
            return;
        }
        handlers.remove(handler);
        // Dropping the emptied map keeps the non-empty rule; a later subscribe recreates it.
        if (handlers.isEmpty()) {
            this.subscribers.remove(type);
        }
    }

    /**
     * Nulling pendingEvents under the lock makes later publish calls deliver directly. The queued
     * events are then replayed in order. A second call does nothing.
     */
    void flushPending() {
        Queue pending = null;
        synchronized (this) {
            if (this.pendingEvents != null) {
                pending = this.pendingEvents;
                this.pendingEvents = null;
            }
        }

        // Only the call that swapped the queue out replays it; concurrent or later calls find null
        // and skip this.
        if (pending != null) {
            Iterator iterator = pending.iterator();

            while(iterator.hasNext()) {
                Event<?> event = (Event)iterator.next();
                // pendingEvents is already null, so each replayed event is delivered rather than
                // queued again.
                this.publish(event);
            }
        }

    }
}
