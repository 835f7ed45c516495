/*
 * On a click, runs a static no-argument read method on a resolved class and fetches a view and a
 * text view from two static fields. It then passes those two objects to a static method named
 * RemoteActionCompatParcelizer, along with the host activity, both ids, the label "Month" and the
 * item list. The listener's own text view is hidden only when that call returns normally. Any
 * failure, including an exception thrown inside a reflected method, propagates unwrapped and
 * leaves the text view as it was.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

public final class ReflectiveHideClickListener implements View.OnClickListener {
    final Activity host;
    /**
     * groupId and childId are boxed and passed to the reflected method as its two int parameters,
     * in that order.
     */
    final int groupId;
    final int childId;
    final List items;
    final TextView textView;

    public ReflectiveHideClickListener(Activity host, int groupId, int childId, List items, TextView textView) {
        this.host = host;
        this.groupId = groupId;
        this.childId = childId;
        this.items = items;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        try {
            try {
                // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the first argument
                // is 62. getCapsMode on an empty string with no requested modes yields 0, giving
                // 4, and axisFromString("") yields -1, giving 44057 + 1 = 44058.
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(62 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), 4 - (TextUtils.getCapsMode("", 0, 0)), (char) (44057 - MotionEvent.axisFromString("")))).getDeclaredMethod("read", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable cause) {
                // Unwrapping the cause rethrows the exception raised inside read itself instead of
                // the reflective wrapper.
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
            // Both fields are static, so get(null) reads them without an instance. Their values go
            // to the View and TextView parameters exactly as read.
            Object targetView = ((Class) ClassResolver.resolve(62 - View.MeasureSpec.getMode(0), 4 - Color.alpha(0), (char) (44058 - (Process.myTid() >> 22)))).getField("setActionBarHideOffset").get(null);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Object targetTextView = ((Class) ClassResolver.resolve((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 62, ExpandableListView.getPackedPositionGroup(0) + 4, (char) (Process.getGidForName("") + 44059))).getField("setWindowCallback").get(null);
            try {
                // getMethod must match the listed parameter types exactly, so any change to the
                // target's signature makes this throw NoSuchMethodException, which has no cause
                // and propagates as it is.
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(63 - (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)), 4 - (Process.myTid() >> 22), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059))).getMethod("RemoteActionCompatParcelizer", Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class).invoke(null, this.host, Integer.valueOf(this.groupId), Integer.valueOf(this.childId), targetView, targetTextView, "Month", this.items);
            } catch (Throwable cause) {
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
            // The view is hidden only if it is visible and only after the call returned normally.
            if (this.textView.getVisibility() == View.VISIBLE) {
                this.textView.setVisibility(View.GONE);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
