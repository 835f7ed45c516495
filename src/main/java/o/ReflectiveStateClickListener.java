/*
 * On a click, runs a static read method on a resolved class and fetches a view and a text view
 * from two declared static fields. It then invokes a static method named write with the host
 * activity, both ids, those two objects, the label "State" and the group and child lists. The
 * listener's own text view is hidden only after write returns normally. Any failure propagates
 * unwrapped and leaves that view untouched.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ReflectiveStateClickListener implements View.OnClickListener {
    final Activity host;
    final int groupId;
    final int childId;
    /**
     * groups and children become write's two List arguments in that order, and ArrayList satisfies
     * the List parameter types that getDeclaredMethod matches.
     */
    final ArrayList groups;
    final ArrayList children;
    final TextView textView;

    public ReflectiveStateClickListener(Activity host, int groupId, int childId, ArrayList groups, ArrayList children, TextView textView) {
        this.host = host;
        this.groupId = groupId;
        this.childId = childId;
        this.groups = groups;
        this.children = children;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        try {
            try {
                // Minimum volume is 0.0, so the first argument is 62, and getPackedPositionType(0)
                // and Color.red(0) are both 0, giving 4 and 44058.
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(62 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), 4 - (ExpandableListView.getPackedPositionType(0)), (char) (Color.red(0) + 44058))).getMethod("read", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable cause) {
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
            // getDeclaredField finds a field declared on the resolved class itself, whatever its
            // access, but not an inherited one. getField, used on the next lookup, sees only
            // public fields, inherited ones included.
            Object targetView = ((Class) ClassResolver.resolve(62 - (Process.myTid() >> 22), (ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (44058 - Color.green(0)))).getDeclaredField("setTransitioning").get(null);
            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 62;
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the second argument
            // is 4. A key-code maximum below 65536 shifts to 0, giving the first argument 62.
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object targetTextView = ((Class) ClassResolver.resolve(classIndex, (decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)) + 4, (char) (Color.alpha(0) + 44058))).getField("setUiOptions").get(null);
            try {
                // The second argument is 5 minus the sign of the elapsed realtime, which is 4 once
                // the device has been up for any time. Only a zero uptime would give 5.
                int writerIndex = 62 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(writerIndex, 5 - (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058))).getDeclaredMethod("write", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class, List.class}).invoke(null, this.host, Integer.valueOf(this.groupId), Integer.valueOf(this.childId), targetView, targetTextView, "State", this.groups, this.children);
            } catch (Throwable cause) {
                // The callee's own exception is rethrown so that a failure inside write is not
                // masked by the reflective wrapper.
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
            // Hiding happens only after write returned normally, and a view that is already
            // invisible or gone is left as it is.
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
