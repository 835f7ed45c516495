package o;

import java.util.concurrent.Executor;

/**
 * A sender that sends what is pending, off the main thread: pendingSince is the time the pending
 * data arrived, 0 when nothing is pending.
 */
final class send {
    private final Executors executors;
    private final Runnable sendAction;
    private long pendingSince;

    send(Executors executors, Runnable sendAction) {
        this.executors = executors;
        this.sendAction = sendAction;
    }

    static Executors MediaBrowserCompat$CustomActionResultReceiver(send sender) {
        return sender.executors;
    }

    boolean IconCompatParcelizer() {
        return pendingSince != 0L;
    }

    static void access$2700(send sender, long pendingSince) {
        sender.pendingSince = pendingSince;
    }

    void read() {
        sendAction.run();
    }

    /**
     * The executors a sender uses.
     */
    interface Executors {
        Executor RemoteActionCompatParcelizer();
    }
}
