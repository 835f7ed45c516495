/*
 * On each text change, passes the text, the activity and the image view to a static helper. It
 * then hands that helper's result to a static write method, and finally fetches a string from a
 * third helper and reports it through the activity's TextInputHost.onInputChanged. All three
 * helpers are found by reflection on classes from ClassResolver.resolve and run in this fixed
 * order, so the string is read only after write has been called. Only onTextChanged does work.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public final class ImageTextWatcher implements TextWatcher {
    final Activity activity;
    final ImageView imageView;


    /**
     * The activity must also implement TextInputHost, or the cast in onTextChanged throws
     * ClassCastException after both helper calls have already run.
     */
    public ImageTextWatcher(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            Activity activity = this.activity;
            ImageView imageView = this.imageView;
            java.lang.Object result;
            // Static helpers are looked up by name on the class returned by the resolver.
            try {
                // The array order must match CharSequence, Activity, ImageView in the getMethod
                // call below.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = imageView;
                args[1] = activity;
                args[0] = charSequence;
                // result is whatever the helper returns, null included. It becomes the only
                // argument to write, whose parameter type is String, so a non-String value makes
                // invoke throw IllegalArgumentException.
                result = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 62, 3 - TextUtils.indexOf("", '0'), (char) (View.MeasureSpec.getMode(0) + 44058)))
                        .getMethod("IconCompatParcelizer", CharSequence.class, Activity.class, ImageView.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // An exception thrown inside the helper arrives wrapped by invoke, so its cause is
                // thrown instead. A throwable with no cause is thrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // A one-element array holding result, matching the single String parameter of
                // write.
                java.lang.Object[] args = {result};
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ClassResolver.resolve(63
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (View.resolveSizeAndState(0, 0, 0) + 44058))).getDeclaredMethod("write", String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This cast runs after both helper calls, so a wrong activity type fails only once
            // they have finished.
            TextInputHost inputHost = (TextInputHost) this.activity;
            String text;
            try {
                float length = PointF.length(0.0F, 0.0F);
                // The helper takes no arguments. Passing null for both the parameter types and the
                // argument list means an empty list.
                text = (String) ((java.lang.Class) ClassResolver.resolve(62
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 4 - TextUtils.indexOf("", "", 0, 0),
                        (char) (44058 - Color.alpha(0)))).getDeclaredMethod("IconCompatParcelizer", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The fetched string, which may be null, goes to the activity on every text change.
            inputHost.onInputChanged(text);
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked exceptions from the reflective calls can leave
            // onTextChanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Only onTextChanged reacts, so nothing happens before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
