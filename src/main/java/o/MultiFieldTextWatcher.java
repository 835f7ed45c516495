/*
 * On each text change, forwards the stored index to up to three static helpers, one for each
 * non-null target: the text view, the EllipsisTextView and the button, in that order. Each helper
 * is found by reflection on a class from ClassResolver.resolve, with the target type and int as
 * its parameters. A null target skips its call. A failure in one call stops the later ones and is
 * rethrown unchanged. The incoming text and its offsets are never used.
 */
package o;

import android.graphics.PointF;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

public final class MultiFieldTextWatcher implements TextWatcher {
    /**
     * The same index goes to every helper. It is boxed to Integer in the argument array, and
     * invoke unboxes it for the int parameter.
     */
    final int index;
    final EllipsisTextView ellipsisTextView;
    final Button button;
    final TextView view;


    /**
     * Any of view, ellipsisTextView and button may be null; only the non-null ones are passed on.
     */
    public MultiFieldTextWatcher(TextView view, int index, EllipsisTextView ellipsisTextView, Button button) {
        this.view = view;
        this.index = index;
        this.ellipsisTextView = ellipsisTextView;
        this.button = button;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            TextView textView = this.view;
            // Static helpers are looked up by name on the class returned by the resolver.
            if (textView != null) {
                int index = this.index;
                try {
                    // The argument order must match TextView, int in the getMethod call below.
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = index;
                    args[0] = textView;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(63
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 3 - TextUtils.indexOf("", '0'),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44058)))
                            .getMethod("read", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // Invoke wraps exceptions thrown by the helper, so the cause is thrown
                    // instead. When there is no cause, the throwable itself is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            EllipsisTextView ellipsisTextView = this.ellipsisTextView;
            // A null EllipsisTextView skips this call, but the button step still runs.
            if (ellipsisTextView != null) {
                int index = this.index;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = index;
                    args[0] = ellipsisTextView;
                    int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 62;
                    int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) (44059 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", EllipsisTextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the helper's own exception from the invoke wrapper when one is
                    // present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            Button button = this.button;
            // A null button skips the last call, leaving the first two updates in place.
            if (button != null) {
                int index = this.index;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = index;
                    args[0] = button;
                    float length = PointF.length(0.0F, 0.0F);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ClassResolver.resolve(62
                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (TextUtils.indexOf("", "") + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", Button.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // Throws the helper's own exception when invoke wrapped one, and otherwise the
                    // throwable as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, because onTextChanged cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Only onTextChanged reacts; nothing is done before or after a change.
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
