package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stops tracking a task's completion source once its task completes.
 */
final class TaskCompleteListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<TResult> {
    private final PendingCallTracker tracker;
    private final TaskCompletionSource<TResult> source;

    TaskCompleteListener(PendingCallTracker tracker, TaskCompletionSource<TResult> source) {
        this.tracker = tracker;
        this.source = source;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        tracker.callbacks.remove(source);
    }
}
