/*
 * On click, passes the activity, the key "tab_pref" and the tab name to one static helper. It then
 * asks another helper for the value under "locations_tab" and opens one of three tab activities
 * based on that value. Both helpers are found by reflection on classes from ClassResolver.resolve,
 * and the read runs after the first call. Each start uses FLAG_ACTIVITY_REORDER_TO_FRONT, so an
 * existing instance is brought forward rather than created again.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class TabNavigationClickListener implements View.OnClickListener {
    final Activity activity;

    final String tabName;


    public TabNavigationClickListener(Activity activity, String tabName) {
        this.activity = activity;
        this.tabName = tabName;
    }

    @Override
    public void onClick(View callerView) {
        try {
            Activity activity = this.activity;
            String tabName = this.tabName;
            // Static helpers are looked up by name on the class returned by the resolver.
            try {
                // The argument order must match Context, String, String; the tab name goes last.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = tabName;
                args[1] = "tab_pref";
                args[0] = activity;
                ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.getOffsetBefore("", 0),
                        4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (View.MeasureSpec.getMode(0) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Invoke wraps the helper's exceptions, so the cause is thrown when one exists,
                // and the throwable itself otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object defaultTab;
            try {
                // The argument order must match Context, String in the lookup below.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "locations_tab";
                args[0] = this.activity;
                // The result can be any object. Only values equal to the strings "2" or "3" select
                // the second or third tab.
                defaultTab = ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 62,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                        (char) (44057 - android.os.Process.getGidForName(""))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the helper's own exception from the invoke wrapper when one is present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Calling equals on the literal tolerates a null defaultTab. A result of "3" opens
            // ThirdTabActivity, while null, "1" or an Integer 2 all fall through to
            // DefaultTabActivity.
            if ("2".equals(defaultTab)) {
                this.activity.startActivity(new Intent(this.activity, SecondTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else if ("3".equals(defaultTab)) {
                this.activity.startActivity(new Intent(this.activity, ThirdTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else {
                this.activity.startActivity(new Intent(this.activity, DefaultTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, because onClick cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
