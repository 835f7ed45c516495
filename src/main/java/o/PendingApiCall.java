/*
 * Base for a queued Google API call that subclasses complete, fail or hand to a connection.
 * featureId is fixed at construction. The static toStatus turns a RemoteException into a Status
 * for passing to fail.
 */
package o;

import com.google.android.gms.common.util.PlatformVersion;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

public abstract class PendingApiCall {

    private final int featureId;

    public PendingApiCall(int featureId) {
        super();
        this.featureId = featureId;
    }

    /**
     * The message is the exception's localized message. On API 15 and above, a
     * TransactionTooLargeException gets a marker prefix, and that check is limited to those levels
     * because the exception type first appears there.
     */
    private static Status buildStatus(RemoteException exception) {
        StringBuilder message = new StringBuilder();

        if (PlatformVersion.isAtLeastIceCreamSandwichMR1() && exception instanceof TransactionTooLargeException) {
            message.append("TransactionTooLargeException: ");
        }

        // A null localized message is appended as the text "null".
        StringBuilder fullMessage = message.append(exception.getLocalizedMessage());
        // 8 is CommonStatusCodes.INTERNAL_ERROR.
        return new Status(8, fullMessage.toString());
    }

    static Status toStatus(RemoteException exception) {
        return buildStatus(exception);
    }

    public abstract void handleRuntimeException(RuntimeException exception);

    public abstract void handleResult(ApiManager.ClientConnection<?> connection)
            throws DeadObjectException;

    public abstract void setListenerState(PendingCallTracker tracker, boolean acceptsAllEvents);

    public abstract void fail(Status status);
}
