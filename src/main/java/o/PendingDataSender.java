package o;

import java.util.concurrent.Executor;

/**
 * A sender that sends what is pending, off the main thread: pendingSince is the time the pending
 * data arrived, 0 when nothing is pending.
 */
final class PendingDataSender {
    private final Executors executors;
    private final Runnable sendAction;
    private long pendingSince;

    PendingDataSender(Executors executors, Runnable sendAction) {
        this.executors = executors;
        this.sendAction = sendAction;
    }

    static Executors executors(PendingDataSender sender) {
        return sender.executors;
    }

    boolean hasPending() {
        return pendingSince != 0L;
    }

    static void setPendingSince(PendingDataSender sender, long pendingSince) {
        sender.pendingSince = pendingSince;
    }

    void sendPending() {
        sendAction.run();
    }

    /**
     * The executors a sender uses.
     */
    interface Executors {
        Executor backgroundExecutor();
    }
}
