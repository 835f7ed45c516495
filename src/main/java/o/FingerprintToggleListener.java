/*
 * Reacts to a compound button being checked or unchecked by updating a checkbox and a layout that
 * it reaches through static members of classes obtained from ClassDecoder.decode. Both branches
 * run the same sequence, and the only difference between them is the description given to the
 * layout. The checkbox's description is set to a single non-breaking space. The layout then gets
 * its description, has its accessibility focus cleared, sends a focus event, is made focusable in
 * touch mode and requests focus. Before each of these steps the layout is fetched again through a
 * static no-argument method, and any exception ends the sequence at that step and is rethrown
 * unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

public final class FingerprintToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            // Unchecking takes this branch and checking takes the else branch. Only the new state
            // is used, never compoundButton. Each branch first sets the checkbox description to
            // one non-breaking space, which is a non-empty value with no visible characters.
            if (!isChecked) {
                // Disabling Code

                ((CheckBox) ((java.lang.Class) ClassDecoder.decode(62
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 4,
                        (char) (44057 - MotionEvent.axisFromString("")))).getField("RatingCompat").get(null))
                        .setContentDescription("\u00a0");
                // Declared outside the try so that the result of the reflective call is still in
                // scope after the block.
                RelativeLayout descriptionLayout;
                try {
                    int classKey = 62 - Color.argb(0, 0, 0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A null parameter-type array and a null argument array select and call a
                    // static method that takes no parameters. If that method returns null, the
                    // cast succeeds, but the next use of the layout throws NullPointerException.
                    descriptionLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode(classKey,
                            5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (44058 - TextUtils.getTrimmedLength(""))))
                            .getDeclaredMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    // Rethrow the cause of a failed reflective call.
                    Throwable cause = e.getCause();
                    // A cause is present when the invoked method itself threw, because
                    // InvocationTargetException wraps that exception. Otherwise e itself is
                    // rethrown.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This text marks the unchecked state for accessibility services. The checked
                // branch sets the same words ending in "selected".
                descriptionLayout.setContentDescription("Enable fingerprint unselected");
                RelativeLayout actionLayout;
                try {
                    actionLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode(62
                            - (ViewConfiguration.getLongPressTimeout() >> 16), 4 - Color.alpha(0),
                            (char) (Drawable.resolveOpacity(0, 0) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    // Unwraps in the same way as the first lookup, and every reflective lookup
                    // below repeats this pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // 128 is AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, and null means
                // the action is given no arguments.
                actionLayout.performAccessibilityAction(128, null);
                RelativeLayout eventLayout;
                try {
                    int classKey = 61 - TextUtils.lastIndexOf("", '0', 0);
                    int classSubKey = ImageFormat.getBitsPerPixel(0) + 5;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    eventLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode(classKey, classSubKey,
                            (char) (44059 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED. It is sent after the description
                // change and the focus clear, so event text taken from the view reflects the new
                // description.
                eventLayout.sendAccessibilityEvent(8);
                RelativeLayout touchModeLayout;
                try {
                    int classKey = Color.green(0) + 62;
                    int classSubKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    touchModeLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode(classKey, classSubKey,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 44057))).getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This must come before requestFocus, because in touch mode a view that is not
                // focusable in touch mode refuses focus and requestFocus returns false.
                touchModeLayout.setFocusableInTouchMode(true);
                RelativeLayout focusLayout;
                try {
                    focusLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode(TextUtils.indexOf("",
                            '0', 0) + 63, TextUtils.getCapsMode("", 0, 0) + 4,
                            (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                focusLayout.requestFocus();
            } else {
                // Enabling Code

                ((CheckBox) ((java.lang.Class) ClassDecoder.decode((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 62, TextUtils.indexOf("", "", 0) + 4,
                        (char) (44057 - (byte) KeyEvent.getModifierMetaStateMask()))).getField("RatingCompat").get(null))
                        .setContentDescription("\u00a0");
                // Mirrors the unchecked branch step for step. Only the description text set on the
                // layout below differs.
                RelativeLayout descriptionLayout;
                try {
                    descriptionLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode(TextUtils.lastIndexOf("",
                            '0', 0, 0) + 63, View.combineMeasuredStates(0, 0) + 4,
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                descriptionLayout.setContentDescription("Enable fingerprint selected");
                RelativeLayout actionLayout;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float minVolume = AudioTrack.getMinVolume();
                    actionLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode((complexToFraction
                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62,
                            4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (44058 - (android.os.Process.myPid() >> 22))))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The same clear-focus action (128) and focus event (8) follow as in the unchecked
                // branch, in the same order.
                actionLayout.performAccessibilityAction(128, null);
                RelativeLayout eventLayout;
                try {
                    eventLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode(62
                            - Color.red(0), 4 - Color.argb(0, 0, 0, 0), (char) (View.resolveSize(0, 0) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                eventLayout.sendAccessibilityEvent(8);
                RelativeLayout touchModeLayout;
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float length = PointF.length(0.0F, 0.0F);
                    touchModeLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode(63
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                            (char) (View.resolveSizeAndState(0, 0, 0) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // As before, this is set ahead of requestFocus so that the layout can take focus
                // while the device is in touch mode.
                touchModeLayout.setFocusableInTouchMode(true);
                RelativeLayout focusLayout;
                try {
                    focusLayout = (RelativeLayout) ((java.lang.Class) ClassDecoder.decode((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 62, 52 - android.text.AndroidCharacter.getMirror('0'),
                            (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                focusLayout.requestFocus();
            }
        } catch (Throwable throwable) {
            // Lookup failures, unwrapped method exceptions and cast failures, such as a returned
            // object that is not a RelativeLayout, all leave through here without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The compiler accepts the throw because T is unchecked at the call site, and the erased
        // cast performs no runtime check.
        throw (T) thrown;
    }
}
