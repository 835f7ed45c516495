/*
 * Handles a tab click by reading a stored tab choice, starting the matching activity, and then
 * finishing the current one if asked to. A static method on a class found through
 * ClassResolver.resolve is called reflectively with the activity and the key "tab_pref". A null
 * result sends control to a start screen that depends on the layout. Otherwise a second call with
 * the same method name and key is made, and its text is parsed as a tab number from 1 to 4.
 * Resource booleans choose among primary, secondary and default layouts, and any throwable leaves
 * onClick unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

public final class LaunchTabClickListener implements View.OnClickListener {
    final Activity activity;
    /**
     * When true, the current activity is finished after the new one starts, so Back does not
     * return to it.
     */
    final boolean finishAfter;

    public LaunchTabClickListener(Activity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onClick(View view) {
        // The whole body is wrapped so that checked exceptions from reflection can be rethrown
        // unchecked by sneakyThrow.
        try {
            Object sharedPreferencesClass;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float maxVolume = AudioTrack.getMaxVolume();
                // A class is resolved from three arguments computed by platform helpers, and its
                // static method is invoked with the activity and key. Here only whether the result
                // is null matters.
                sharedPreferencesClass = ((Class<?>) ClassResolver.resolve(
                        63 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (TextUtils.getTrimmedLength("") + 44058)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this.activity, "tab_pref");
            } catch (Throwable e) {
                // Rethrow the cause of a failed reflective call
                Throwable cause = e.getCause();
                // A failed Method.invoke wraps the real exception in InvocationTargetException,
                // and this rethrows that cause. Errors without a cause, such as a missing method,
                // are rethrown as they are.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (sharedPreferencesClass != null) {
                String tabValue;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The stored value is read a second time and cast to String, so a non-String
                    // result throws ClassCastException.
                    tabValue = (String) ((Class<?>) ClassResolver.resolve(
                            63 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            TextUtils.getOffsetBefore("", 0) + 4,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44058)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this.activity, "tab_pref");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // parseInt throws NumberFormatException on null or non-numeric text, which ends
                // the click in the outer catch. For example, "2" opens SecondTabActivity.
                int tabIntValue = Integer.parseInt(tabValue);
                // A number outside 1 to 4 starts nothing, yet the current activity is still
                // finished when finishAfter is set.
                switch (tabIntValue) {
                    case 1:
                        // Cases 1 and 3 pick the layout the same way: primary_layout wins over
                        // secondary_layout, and the default activity is used when neither flag is
                        // set.
                        if (this.activity.getResources().getBoolean(R.bool.primary_layout)) {
                            this.activity.startActivity(new Intent(this.activity, PrimaryLayoutActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        } else if (this.activity.getResources().getBoolean(R.bool.secondary_layout)) {
                            this.activity.startActivity(new Intent(this.activity, SecondaryLayoutActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        } else {
                            this.activity.startActivity(new Intent(this.activity, DefaultLayoutActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        }
                        break;
                    // REORDER_TO_FRONT moves an existing SecondTabActivity or FourthTabActivity to
                    // the top instead of creating a second instance.
                    case 2:
                        // This brings a running instance forward instead of stacking a new one.
                        this.activity.startActivity(new Intent(this.activity, SecondTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 3:
                        if (this.activity.getResources().getBoolean(R.bool.primary_layout)) {
                            this.activity.startActivity(new Intent(this.activity, PrimaryLayoutActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        } else if (this.activity.getResources().getBoolean(R.bool.secondary_layout)) {
                            this.activity.startActivity(new Intent(this.activity, SecondaryLayoutActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        } else {
                            this.activity.startActivity(new Intent(this.activity, DefaultLayoutActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                        }
                        break;
                    case 4:
                        this.activity.startActivity(new Intent(this.activity, FourthTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                }
            } else {
                // With no stored choice, the primary layout opens PrimaryLayoutStartActivity
                // instead of PrimaryLayoutActivity. The other two branches match cases 1 and 3.
                if (this.activity.getResources().getBoolean(R.bool.primary_layout)) {
                    this.activity.startActivity(new Intent(this.activity, PrimaryLayoutStartActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                } else if (this.activity.getResources().getBoolean(R.bool.secondary_layout)) {
                    this.activity.startActivity(new Intent(this.activity, SecondaryLayoutActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                } else {
                    this.activity.startActivity(new Intent(this.activity, DefaultLayoutActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
                }
            }

            // Finishing happens only after startActivity has returned, so any exception above
            // leaves the current activity open.
            if (finishAfter)
                this.activity.finish();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)" to end a
        // method.
        throw (T) thrown;
    }
}
