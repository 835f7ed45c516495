package o;

import android.util.Log;
import android.util.Pair;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Map;
import java.util.concurrent.Executor;

/** Dedups requests so that a single request is in flight for a given key pair at one time. */
public final class RequestDeduplicator {
  private final Executor executor;

  /** (senderId, scope) -> pending result */
  private final Map<Pair<String, String>, Task<InstanceIdResult>> inFlight = new ArrayMap<>();

  public RequestDeduplicator(Executor executor) {
    this.executor = executor;
  }

  /**
   * De-duplicate task creation calls so that a single request can be processed at a time.
   *
   *@return a future that contains a tokenResult.
   */
  public final Task<InstanceIdResult> fetch(String senderId, String scope, TaskProvider taskProvider) {
    // Lookup, creation and insertion share one lock, so two callers with the same key cannot both
    // start a request.
    synchronized (this) {
      // Pair compares both parts by equality, so equal senderId and scope strings always map to
      // the same key.
      Pair<String, String> key = new Pair<>(senderId, scope);

      // A task may have already been created for the same key. If so just reuse it.
      Task<InstanceIdResult> ongoingTask = inFlight.get(key);
      if (ongoingTask != null) {
        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
          String keyString = String.valueOf(key);
          Log.d("FirebaseInstanceId", new StringBuilder(keyString.length() + 29).append("Joining ongoing request for: ").append(keyString).toString());
        }
        return ongoingTask;
      }
      if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
        String keyString = String.valueOf(key);
        Log.d("FirebaseInstanceId", new StringBuilder(keyString.length() + 24).append("Making new request for: ").append(keyString).toString());
      }

      // The continuation drops the key under the same lock once the request finishes, so the next
      // fetch starts a new request.
      Task<InstanceIdResult> task = taskProvider.create().continueWithTask(executor, (result -> {
        synchronized (this) {
          inFlight.remove(key);
        }
        return result;
      }));

      // The put happens while holding the lock, so a continuation on another thread cannot remove
      // the key before it is recorded.
      inFlight.put(key, task);
      return task;
    }
  }

}
