package o;

import android.os.Looper;

final class DispatchRunnable implements Runnable {
    private final send sender;

    DispatchRunnable(send activityTransitionSender) {
        sender = activityTransitionSender;
    }

    @Override
    public final void run() {
        // Returning here keeps the remaining steps off the main thread; the reposted runnable runs
        // this check again.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Not allowed on the main thread: hand this runnable off instead.
            send.MediaBrowserCompat$CustomActionResultReceiver(sender).RemoteActionCompatParcelizer()
                    .execute(this);
            return;
        }
        // The pending state is read before access$2700 resets it to 0, so read() runs only if
        // something was pending.
        boolean pending = sender.IconCompatParcelizer();
        send.access$2700(sender, 0L);
        if (pending) {
            sender.read();
        }
    }
}
