/*
 * Click handler that flips a checkbox held in a static field of a class looked up at runtime, then
 * brings a button and a layout into line with it. If the box was unchecked it checks it, enables
 * the button and gives the button and layout their enabled and checked backgrounds; otherwise it
 * reverses each of those steps. Each target is reached by reflection: a class returned by
 * ClassResolver.resolve, then a public static field or a static no-argument method. Any failure is
 * passed up unchanged through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

public final class FingerprintSwitchListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            // The three resolve arguments here and in every later lookup are built from platform
            // calls; each checkbox access reads the static field named "RatingCompat".
            int offset = MotionEvent.axisFromString("") + 63;
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The state is read before anything is written, so the branch taken is the opposite of
            // what the box showed before the click.
            if (!((CheckBox) ((Class) ClassResolver.resolve(offset, length, (char) (44058 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))).getField("RatingCompat").get(null)).isChecked()) {
                int checkOffset = 61 - TextUtils.indexOf("", '0', 0);
                // Marks the box as checked; null is passed to Field.get because the field is
                // static and has no owning instance.
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((CheckBox) ((Class) ClassResolver.resolve(checkOffset, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3, (char) (44058 - (android.os.Process.myTid() >> 22)))).getField("RatingCompat").get(null)).setChecked(true);
                float complexToFloat = TypedValue.complexToFloat(0);
                int buttonOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62;
                // Enables the button held in the static "MediaSessionCompat$Token" field; the next
                // statement gives that button the enabled background.
                int buttonLength = TextUtils.getCapsMode("", 0, 0) + 4;
                float minVolume = AudioTrack.getMinVolume();
                ((Button) ((Class) ClassResolver.resolve(buttonOffset, buttonLength, (char) (44058 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))).getField("MediaSessionCompat$Token").get(null)).setEnabled(true);
                ((Button) ((Class) ClassResolver.resolve(62 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 4, (char) (Color.rgb(0, 0, 0) + 16821274))).getField("MediaSessionCompat$Token").get(null)).setBackgroundResource(R.drawable.button_enabled_background);

                // The layout comes from a static no-argument method rather than a field;
                // Method.invoke wraps anything the method throws in InvocationTargetException,
                // which the catch below unwraps.
                RelativeLayout layout;
                try {
                    layout = (RelativeLayout)
                            ((Class) ClassResolver.resolve(Color.blue(0) + 62, 4 - (android.os.Process.myPid() >> 22), (char) (44058 - Color.red(0)))).getMethod("RemoteActionCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    // unwrap the exception thrown by the reflected method
                    Throwable cause = e.getCause();
                    // Rethrowing the cause lets the caller see the method's own failure rather
                    // than the reflection wrapper; with no cause the original throwable is
                    // rethrown.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Gives the layout the checked background so it matches the box that is now
                // checked.
                layout.setBackgroundResource(R.drawable.layout_checked_background);
            } else {
                // Mirror of the branch above: unchecks the box, disables the button and applies
                // the disabled and unchecked backgrounds.
                int checkOffset = (ViewConfiguration.getTapTimeout() >> 16) + 62;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((CheckBox) ((Class) ClassResolver.resolve(checkOffset, 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44058))).getField("RatingCompat").get(null)).setChecked(false);
                int buttonOffset = (ViewConfiguration.getTouchSlop() >> 8) + 62;
                int buttonLength = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Button) ((Class) ClassResolver.resolve(buttonOffset, buttonLength, (char) (44059 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))).getField("MediaSessionCompat$Token").get(null)).setEnabled(false);
                ((Button) ((Class) ClassResolver.resolve(62 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.getOffsetBefore("", 0) + 4, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44058))).getField("MediaSessionCompat$Token").get(null)).setBackgroundResource(R.drawable.button_disabled_background);

                RelativeLayout layout;
                // Same unwrapping as in the checked branch, applied to the same static no-argument
                // method name.
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    layout = (RelativeLayout)
                            ((Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 62, 4 - Color.alpha(0), (char) (44057 - TextUtils.lastIndexOf("", '0')))).getMethod("RemoteActionCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    // unwrap the exception thrown by the reflected method
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Gives the layout the unchecked background so it matches the box that is now
                // unchecked.
                layout.setBackgroundResource(R.drawable.layout_unchecked_background);
            }
        } catch (Throwable throwable) {
            // Checked reflection exceptions leave onClick without being declared, since
            // OnClickListener allows no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // thrown as-is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
