/*
 * Bridges a Play services Status into a TaskCompletionSource: a successful status completes the
 * task with the given result, and any other status fails it with an ApiException that wraps the
 * status. The deprecated toVoidResult maps a Boolean task to a Void task through VoidContinuation.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public class TaskUtils {
    public static void setResult(Status status, TaskCompletionSource<Void> taskCompletionSource) {
        // Void tasks complete with null on success.
        setResult(status, null, taskCompletionSource);
    }

    public static <TResult> void setResult(Status status, TResult tresult, TaskCompletionSource<TResult> taskCompletionSource) {
        if (status.isSuccess()) {
            // A source takes only one outcome, so calling this again on a completed source throws
            // IllegalStateException.
            taskCompletionSource.setResult(tresult);
        } else {
            taskCompletionSource.setException(new ApiException(status));
        }
    }

    @Deprecated
    public static Task<Void> toVoidResult(Task<Boolean> result) {
        return result.continueWith(new VoidContinuation());
    }
}
