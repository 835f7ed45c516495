package o;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sends events to the measurement service through operations; each operation is stamped with the
 * time it was made.
 */
class EventClient {
    EventService service;

    interface EventService {
        void logEvent(String origin, String name, Bundle params, boolean flagOne, boolean flagTwo, long timestamp)
                throws RemoteException;
    }

    abstract class Operation {
        final long timestamp = System.currentTimeMillis();

        abstract void execute() throws RemoteException;
    }
}
