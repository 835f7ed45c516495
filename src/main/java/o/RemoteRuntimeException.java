/*
 * Unchecked carrier for a RemoteException, keeping it as the cause.
 */
package o;

import android.os.RemoteException;

public final class RemoteRuntimeException extends RuntimeException {
    public RemoteRuntimeException(RemoteException cause) {
        super(cause);
    }
}
