/*
 * Runs one ApiCall on a connected client and reports its outcome through a TaskCompletionSource.
 * run executes the call, turns a RemoteException into a Status via onFailure and a
 * RuntimeException into a failed task via onException; the ExceptionConverter maps a failure
 * Status to the exception set on the task.
 */
package o;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteCallTask<ResultT> extends BaseCallTask {
    private final TaskCompletionSource<ResultT> completer;
    private final ApiCall<Api.AnyClient, ResultT> call;
    private final ExceptionConverter converter;

    public RemoteCallTask(int i, ApiCall<Api.AnyClient, ResultT> remoteCall, TaskCompletionSource<ResultT> completer, ExceptionConverter converter) {
        super(i);
        this.completer = completer;
        call = remoteCall;
        this.converter = converter;
    }

    @Override
    public final void run(ApiManager.ClientConnection<?> apiMethodImpl) {
        try {
            try {
                call.doExecute(apiMethodImpl.getClient(), completer);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException ex) {
                onFailure(PendingApiCall.toStatus(ex));
            } catch (RuntimeException ex2) {
                onException(ex2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked DeadObjectException leave run, which declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFailure(final Status status) {
        completer.setException(converter.toException(status));
    }

    @Override
    public final void onException(final RuntimeException ex) {
        completer.setException(ex);
    }

    @Override
    public final void registerCompletion(final PendingCallTracker tracker, final boolean b) {
        tracker.registerCallback(completer, b);
    }

    @Override
    public final Feature[] getFeatures(final ApiManager.ClientConnection<?> apiMethodImpl) {
        return call.getFeatures();
    }

    @Override
    public final boolean isAutoResolvable(final ApiManager.ClientConnection<?> apiMethodImpl) {
        // Reports the call's isEnabled value as the auto-resolvable answer.
        return call.isEnabled();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
