package o;

import android.os.RemoteException;

/**
 * Client of a remote service; its pending calls run against that service.
 */
abstract class ServiceClient {
    EnabledService service;

    /**
     * A call made on the service once it is connected.
     */
    abstract class PendingCall {
        abstract void execute() throws RemoteException;
    }

    /**
     * The remote service, which can be switched on and off.
     */
    interface EnabledService {
        void setEnabled(boolean enabled) throws RemoteException;
    }
}
