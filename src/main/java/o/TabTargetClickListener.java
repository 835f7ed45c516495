/*
 * Handles a click by first asking a static method on a runtime-resolved class whether to proceed.
 * It passes the host activity, true, a boolean resource and two string resources. If the answer is
 * true, it calls a second static method with the activity, the literal "tab_pref" and the stored
 * tag, and then starts TabTargetActivity. A false answer ends the click with no further effect.
 * Exceptions from either reflective call are unwrapped, and every failure is rethrown unchecked
 * through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class TabTargetClickListener implements View.OnClickListener {
    final String tag;
    final Activity hostActivity;

    public TabTargetClickListener(Activity activity, String tag) {
        this.hostActivity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        try {
            Activity activity = this.hostActivity;
            // All three resource values are read before the check, so a missing resource throws
            // Resources.NotFoundException before any reflective call is made.
            boolean flag = activity.getResources().getBoolean(AppResources.bool.tabPrefFlag);
            String label = hostActivity.getResources().getString(AppResources.string.tabPrefLabel);
            String detail = hostActivity.getResources().getString(AppResources.string.tabPrefDetail);
            boolean allowed;
            try {
                // Elements follow the parameters (Activity, boolean, boolean, String, String). The
                // literal true goes to the first boolean and the flag resource to the second. Both
                // are autoboxed here and unboxed by invoke.
                java.lang.Object[] args = new java.lang.Object[5];
                args[4] = detail;
                args[3] = label;
                args[2] = flag;
                args[1] = true;
                args[0] = activity;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The check lives in a class resolved at runtime.
                allowed = (Boolean) ((java.lang.Class) ClassDecoder.decode(61
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        4 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (44058 - TextUtils.getOffsetBefore("", 0))))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class, boolean.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Rethrow the cause of a failed reflective call.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null return would already have thrown NullPointerException while being unboxed
            // into allowed.
            if (allowed) {
                Activity currentActivity = hostActivity;
                String currentTag = tag;
                try {
                    // Elements follow (Context, String, String): index 0 is the activity, index 1
                    // the literal "tab_pref" and index 2 the tag given at construction.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = currentTag;
                    args[1] = "tab_pref";
                    args[0] = currentActivity;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassDecoder.decode(62
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            TextUtils.indexOf("", "") + 4, (char) (TextUtils.indexOf("", '0', 0, 0) + 44059)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This runs only after the second call returns normally, so an exception there
                // means TabTargetActivity is never started.
                hostActivity.startActivity(new Intent(hostActivity, TabTargetActivity.class));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
