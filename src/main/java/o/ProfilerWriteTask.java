/*
 * Queued operation that, when execute runs, forwards one logEvent call to the EventClient's
 * service with its action, token, extras and two flags.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class ProfilerWriteTask extends EventClient.Operation {
    private final boolean flagOne;
    private final boolean flagTwo;
    private final String action;
    private final EventClient profiler;
    private final Bundle extras;
    private final String token;
    private final Long timeout;

    ProfilerWriteTask(EventClient profiler, Long timeout, String action, String token, Bundle extras, boolean flagOne, boolean flagTwo) {
        profiler.super();

        this.profiler = profiler;
        this.timeout = timeout;
        this.action = action;
        this.token = token;
        this.extras = extras;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    final void execute() throws RemoteException {
        // A null timeout falls back to timestamp, so an explicit value is used only when one is
        // given.
        long value = timeout == null ? timestamp : timeout;
        profiler.service.logEvent(action, token, extras, flagOne, flagTwo, value);
    }
}
