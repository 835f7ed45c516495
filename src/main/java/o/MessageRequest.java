package o;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent as a message with its data; the response Bundle is turned into the result of
 * the request's task by deliverResult.
 */
abstract class MessageRequest<T> {
    final int id;
    final int what;
    final Bundle data;
    private final TaskCompletionSource<T> result = new TaskCompletionSource<>();

    MessageRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    abstract void deliverResult(Bundle response);

    abstract boolean isCacheable();

    final void setResult(T value) {
        result.setResult(value);
    }

    final Task<T> getTask() {
        return result.getTask();
    }
}
