/*
 * On click, calls a static helper reached through ClassResolver.resolve with the activity, the key
 * "isFingerPrintEnable" and true. It then dismisses a BottomSheetDialog read from a public static
 * field of a resolved class. These two steps run in that order, so if the helper throws, the
 * dialog is never dismissed. Failures from either reflective step are rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FingerprintDialogClickListener implements View.OnClickListener {
    final Activity activity;


    public FingerprintDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View callerView) {
        try {
            Activity activity = this.activity;
            // Boxed because the helper's third parameter type is Boolean.class; a primitive lookup
            // would not match it.
            Boolean enabled = true;
            // Static helpers are looked up by name on the class returned by the resolver.
            try {
                // The argument order must match Context, String, Boolean in the getMethod call
                // below.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = enabled;
                args[1] = "isFingerPrintEnable";
                args[0] = activity;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.resolve(63
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        ExpandableListView.getPackedPositionGroup(0L) + 4,
                        (char) (44058 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Invoke wraps failures from the helper. Throwing the cause surfaces the helper's
                // own exception, and the wrapper itself is thrown only when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i = TextUtils.lastIndexOf("", '0', 0, 0) + 63;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ((BottomSheetDialog) ((java.lang.Class) ClassResolver.resolve(i,
                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                    (char) (44058 - (android.os.Process.myPid() >> 22)))).getField("MediaBrowserCompat$ItemReceiver")
                    .get(null)).dismiss();
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, because onClick cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
