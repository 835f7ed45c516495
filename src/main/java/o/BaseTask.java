/*
 * Abstract task tied to a listener key: the key given at construction is returned unchanged by
 * getResultHolder, and subclasses implement execute to run against a client and complete the given
 * Boolean TaskCompletionSource.
 */
package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class BaseTask<A extends Api.AnyClient, L> {
    private final ListenerHolder.ListenerKey<L> resultHolder;

    public BaseTask(ListenerHolder.ListenerKey<L> resultHolder) {
        this.resultHolder = resultHolder;
    }

    public ListenerHolder.ListenerKey<L> getResultHolder() {
        return resultHolder;
    }

    protected abstract void execute(A publicApiCallHandle, TaskCompletionSource<Boolean> unregisterReceiver);
}
