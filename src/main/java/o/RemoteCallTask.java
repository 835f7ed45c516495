package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Runs a remote call against the connected client and reports its outcome only through the
 * completion source, except when the remote process has died.
 */
public final class RemoteCallTask<ResultT> extends BaseCallTask {
    private final CompletionSource<ResultT> completer;
    private final RemoteCall<ServiceApi.Client, ResultT> call;
    private final StatusExceptionMapper converter;

    public RemoteCallTask(int i, RemoteCall<ServiceApi.Client, ResultT> remoteCall, CompletionSource<ResultT> completer, StatusExceptionMapper converter) {
        super(i);
        this.completer = completer;
        call = remoteCall;
        this.converter = converter;
    }

    @Override
    public final void run(ClientManager.ClientHolder<?> apiMethodImpl) {
        try {
            try {
                call.execute(apiMethodImpl.getClient(), completer);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException ex) {
                onFailure(RemoteErrors.toStatus(ex));
            } catch (RuntimeException ex2) {
                onException(ex2);
            }
        } catch (Throwable thrown) {
            // Lets the checked DeadObjectException leave run() even though run() declares no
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
    public final void registerCompletion(final CompletionTracker tracker, final boolean b) {
        tracker.track(completer, b);
    }

    @Override
    public final Feature[] getFeatures(final ClientManager.ClientHolder<?> apiMethodImpl) {
        return call.getFeatures();
    }

    @Override
    public final boolean isAutoResolvable(final ClientManager.ClientHolder<?> apiMethodImpl) {
        return call.isAutoResolvable();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
