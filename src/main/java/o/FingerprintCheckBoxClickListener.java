/*
 * On click, reads a CheckBox stored in a public static field of a resolved class and branches on
 * its checked state. When it is checked, a static helper gets the activity and the name given at
 * construction. Otherwise a second helper gets the activity, the key "isEnableFingerPrint" and
 * false. Each helper is found by reflection on a class returned by ClassResolver.resolve.
 * Exceptions thrown by a helper are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

public final class FingerprintCheckBoxClickListener implements View.OnClickListener {
    final Activity activity;
    final String name;


    /**
     * checkedName is passed unchanged to the helper that runs only in the checked branch.
     */
    public FingerprintCheckBoxClickListener(Activity activity, String checkedName) {
        this.activity = activity;
        this.name = checkedName;
    }

    @Override
    public void onClick(View callerView) {
        try {
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Static helpers are looked up by name on the class returned by the resolver.
            if (((CheckBox) ((java.lang.Class) ClassResolver.resolve(63
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                    (char) (44058 - Color.blue(0)))).getField("RatingCompat").get(null)).isChecked()) {
                Activity activity = this.activity;
                String name = this.name;
                try {
                    // The array order must match the getMethod parameter list Activity, String, so
                    // the activity goes first.
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = name;
                    args[0] = activity;
                    ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.getCapsMode("", 0, 0),
                            View.MeasureSpec.getSize(0) + 4, (char) (44058 - Color.green(0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an error thrown inside the helper in
                    // InvocationTargetException. Throwing its cause lets callers see the helper's
                    // own exception. A throwable with no cause, as from a failed lookup, is thrown
                    // as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Activity activity = this.activity;
                // false is boxed because the helper is looked up with Boolean.class, not boolean,
                // as its third parameter type.
                Boolean enabled = false;
                try {
                    // The arguments must line up with Context, String, Boolean. The Activity fits
                    // the Context parameter because it is a Context subclass.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = enabled;
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    ((java.lang.Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 63,
                            android.os.Process.getGidForName("") + 5,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 44059)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so the caller gets the same exception type that the
            // reflective call raised.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
