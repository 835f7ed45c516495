/*
 * Handles a click by closing a dialog kept in a public static field of a class obtained from
 * ClassDecoder.decode. When the stored class name is not "EgiftPaymentActivity", it then passes
 * the clicked view and the host activity to a static read(View, Activity) method of a
 * runtime-resolved class. Both values are set once in the constructor and only read afterwards.
 * Every throwable, including checked reflection exceptions, leaves onClick unchecked through
 * sneakyThrow, and an exception thrown inside read is unwrapped first.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogDismissClickListener implements View.OnClickListener {
    final String className;
    final Activity hostActivity;

    public DialogDismissClickListener(String className, Activity activity) {
        this.className = className;
        this.hostActivity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // equals is called on the field, so a null className throws NullPointerException here,
            // which then passes out through sneakyThrow.
            if (this.className.equals("EgiftPaymentActivity")) {
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((DismissibleDialog) ((java.lang.Class) ClassDecoder.decode((complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1) + 62,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
                        (char) (TextUtils.getCapsMode("", 0, 0) + 44058)))
                        .getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
            } else {
                ((DismissibleDialog) ((java.lang.Class) ClassDecoder.decode(62
                        - (ViewConfiguration.getTouchSlop() >> 8), 4 - Color.red(0),
                        (char) (44058 - TextUtils.getOffsetAfter("", 0))))
                        .getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
                // In this branch the dialog is already dismissed before read runs, so a failure in
                // read does not reopen it.
                Activity activity = hostActivity;
                try {
                    // Elements follow the read(View, Activity) parameter order: index 0 holds the
                    // view and index 1 the activity, so assigning them in reverse order does no
                    // harm.
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = activity;
                    args[0] = view;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) ClassDecoder.decode((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 61, Color.blue(0) + 4,
                            (char) (44057 - TextUtils.indexOf("", '0', 0, 0))))
                            .getDeclaredMethod("read", View.class, Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrow the cause of a failed reflective call.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            // T is inferred as an unchecked type at this call site, so even checked exceptions
            // pass out of onClick, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
