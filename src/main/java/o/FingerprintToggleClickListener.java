/*
 * Click handler that toggles a checkbox held in the static "RatingCompat" field of a class
 * resolved at runtime and sets an accessibility description naming the new state. A checked box is
 * unchecked and described as unselected; an unchecked one is checked and described as selected.
 * Reflection failures are rethrown unchanged through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

public final class FingerprintToggleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The state is read before either write, so each click inverts it exactly once.
            if (((CheckBox) ((Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61, 4 - TextUtils.indexOf("", ""), (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16)))).getField("RatingCompat").get(null)).isChecked()) {
                ((CheckBox) ((Class) ClassResolver.resolve(61 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, (char) (44057 - TextUtils.indexOf("", '0', 0)))).getField("RatingCompat").get(null)).setChecked(false);
                // The description is set after the check change, so it names the state the box has
                // just taken.
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 61;
                int length = 3 - MotionEvent.axisFromString("");
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((CheckBox) ((Class) ClassResolver.resolve(offset, length, (char) (44059 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))).getField("RatingCompat").get(null)).setContentDescription("Enable fingerprint unselected");
            } else {
                ((CheckBox) ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 62, Color.red(0) + 4, (char) (ExpandableListView.getPackedPositionChild(0L) + 44059))).getField("RatingCompat").get(null)).setChecked(true);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((CheckBox) ((Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 61, 4 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (44058 - View.resolveSizeAndState(0, 0, 0)))).getField("RatingCompat").get(null)).setContentDescription("Enable fingerprint selected");
            }
        } catch (Throwable throwable) {
            // Passes any reflection failure up without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased cast: the throwable is rethrown unchanged without a throws clause.
        throw (T) thrown;
    }
}
