package o;

import android.os.Looper;

final class DispatchRunnable implements Runnable {
    private final PendingDataSender sender;

    DispatchRunnable(PendingDataSender sender) {
        this.sender = sender;
    }

    @Override
    public final void run() {
        // Returning here keeps the remaining steps off the main thread; the reposted runnable runs
        // this check again.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Not allowed on the main thread: hand this runnable off instead.
            PendingDataSender.executors(sender).backgroundExecutor()
                    .execute(this);
            return;
        }
        // The pending state is read before setPendingSince resets it to 0, so sendPending() runs
        // only if something was pending.
        boolean pending = sender.hasPending();
        PendingDataSender.setPendingSince(sender, 0L);
        if (pending) {
            sender.sendPending();
        }
    }
}
