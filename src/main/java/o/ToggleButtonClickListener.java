/*
 * Makes a button and a bottom bar follow a checkbox whenever a click arrives. When the box is
 * checked, the button is enabled and both get enabled backgrounds; when it is unchecked, the
 * button is disabled and both get disabled ones. The checkbox and button come from static fields
 * and the bar from a static no-argument method, each on a class found through
 * ClassResolver.resolve. The clicked view itself is never read, so this listener can be set on any
 * view. Any throwable leaves onClick unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

public final class ToggleButtonClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        try {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The checkbox is read from a static field. If that field is null, isChecked throws
            // NullPointerException and no view changes.
            CheckBox checkBox = (CheckBox) ((Class<?>) ClassResolver.resolve(62 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                    (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                    .getField("RatingCompat").get(null);

            // The button field is read again for each change, so enabling and the background
            // change apply to whatever each read returns.
            if (checkBox.isChecked()) {
                ((Button) ((Class<?>) ClassResolver.resolve(61 - TextUtils.indexOf("", '0', 0, 0),
                        52 - AndroidCharacter.getMirror('0'),
                        (char) (44058 - View.MeasureSpec.getMode(0))))
                        .getField("MediaSessionCompat$Token").get(null)).setEnabled(true);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Button) ((Class<?>) ClassResolver.resolve(61 - TextUtils.indexOf("", '0', 0, 0),
                        4 - TextUtils.getTrimmedLength(""),
                        (char) (44059 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                        .getField("MediaSessionCompat$Token").get(null))
                        .setBackgroundResource(R.drawable.button_enabled);
                RelativeLayout mBottomBar;
                try {
                    // The bar comes from a static method rather than a field, and its result is
                    // cast to RelativeLayout, so any other view type throws ClassCastException.
                    mBottomBar = (RelativeLayout) ((Class<?>) ClassResolver.resolve(
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 62,
                            TextUtils.indexOf("", '0', 0, 0) + 5,
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    // Rethrow the cause of a failed reflective call
                    Throwable cause = e.getCause();
                    // For a failed invoke, the bar method's own exception is rethrown rather than
                    // its reflective wrapper.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null bar throws NullPointerException here, after the button has already been
                // changed.
                mBottomBar.setBackgroundResource(R.drawable.bottom_bar_enabled);

            } else {
                ((Button) ((Class<?>) ClassResolver.resolve(62 - (ViewConfiguration.getEdgeSlop() >> 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 4,
                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44058)))
                        .getField("MediaSessionCompat$Token").get(null)).setEnabled(false);
                // The unchecked branch keeps the same order as the checked one: disable the
                // button, set its background, then fetch the bar and set its background. A failure
                // partway leaves the earlier changes in place.
                float minVolume = AudioTrack.getMinVolume();
                ((Button) ((Class<?>) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 63,
                        4 - ExpandableListView.getPackedPositionType(0L),
                        (char) (44058 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                        .getField("MediaSessionCompat$Token").get(null))
                        .setBackgroundResource(R.drawable.button_disabled);
                RelativeLayout mBottomBar;
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // This is the same no-argument static method as in the checked branch, reached
                    // through its own resolve arguments.
                    mBottomBar = (RelativeLayout) ((Class<?>) ClassResolver.resolve(62 - Color.green(0),
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                            (char) ((convertQuartSecToDecDegrees1 > 0.0 ? 1
                                    : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The bar background changes only if the reflective call returned a
                // RelativeLayout.
                mBottomBar.setBackgroundResource(R.drawable.bottom_bar_disabled);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown as it is, checked or
        // not.
        throw (T) thrown;
    }
}
