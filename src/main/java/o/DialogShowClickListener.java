/*
 * Forwards the clicked view and the host activity to a public static read(View, Activity) method
 * on a class obtained from ClassDecoder.decode, and rethrows any failure unchecked after
 * unwrapping an exception thrown inside read.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogShowClickListener implements View.OnClickListener {
    final Activity hostActivity;

    public DialogShowClickListener(Activity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Activity activity = this.hostActivity;
            try {
                // getMethod finds only public methods, and invoking with a null receiver requires
                // read to be static; the array order matches its parameters.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = activity;
                args[0] = v;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) ClassDecoder.decode((uptimeMillis < 0L ? -1
                        : uptimeMillis == 0L ? 0 : 1) + 61, 3 - android.os.Process.getGidForName(""),
                        (char) (44058 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                        .getMethod("read", View.class, Activity.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Rethrow the cause of a failed reflective call.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
