/*
 * Interface for registering an EventHandler for an event type, with or without a supplied
 * Executor.
 */
package o;

import com.google.firebase.events.EventHandler;

import java.util.concurrent.Executor;

public interface EventBus {
  <T> void register(java.lang.Class<T> type, Executor executor, EventHandler<? super T> handler);
  
  <T> void register(java.lang.Class<T> type, EventHandler<? super T> handler);
}
