/*
 * Click listener that clears BaseActivity's shared selected position. It then calls a helper
 * method resolved by reflection, passing the dialog as an Activity. Failures escape unchecked
 * through rethrow.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;

class FormDialog$17 implements View.OnClickListener {
    final FormDialog dialog;
    
    FormDialog$17(final FormDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            // The value -1 is written before the helper runs, so the selection stays cleared even
            // if the helper throws.
            BaseActivity.selectedPosition = -1;
            final FormDialog activity = this.dialog;
            // Invoke the helper class resolved at runtime
            try {
                // The single element must match the reflected parameter type Activity, which the
                // dialog satisfies.
                final java.lang.Object[] args = {activity};
                final float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(62
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Color.red(0) + 4,
                        (char) (TextUtils.getOffsetAfter("", 0) + 44058)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                // Returning here skips the outer catch, so only a thrown failure reaches rethrow.
                return;
            } catch (Throwable e) {
                // Unwraps the reflection wrapper so that the helper's own exception propagates
                // instead.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
