/*
 * Handles two dialog buttons. Negative passes false and positive passes true, with the key
 * "isEnableFingerPrint" and the activity, to a static helper found by reflection on a class from
 * ClassResolver.resolve. Positive then opens the system security settings. Both buttons dismiss
 * the dialog, but only after the helper returns. Any other button id does nothing, and failures
 * are rethrown unchanged.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class SecuritySettingsDialogListener implements DialogResultCallback {
    final Activity activity;


    public SecuritySettingsDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogResult(int buttonId, Dialog dialog, String extra) {
        try {
            if (buttonId == R.id.dialog_negative) {
                Activity activity = this.activity;
                // Boxed because the helper is looked up with Boolean.class as its third parameter
                // type.
                Boolean enabled = false;
                // Static helpers are looked up by name on the class returned by the resolver.
                try {
                    // The argument order must match Context, String, Boolean; the activity serves
                    // as the Context.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = enabled;
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    ((java.lang.Class) ClassResolver.resolve(62 - Color.blue(0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                            (char) (44058 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Invoke wraps exceptions thrown by the helper, so the cause is thrown
                    // instead. A throwable with no cause is thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Dismissed only after the helper returns, so a failure leaves the dialog shown.
                dialog.dismiss();
            } else if (buttonId == R.id.dialog_positive) {
                Activity activity = this.activity;
                Boolean enabled = true;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = enabled;
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    ((java.lang.Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 63,
                            3 - TextUtils.indexOf("", '0', 0),
                            (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Surfaces the helper's own exception rather than the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Started before dismiss, so if no activity handles the settings action,
                // ActivityNotFoundException is thrown and the dialog stays open.
                this.activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                dialog.dismiss();
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, because onDialogResult cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
