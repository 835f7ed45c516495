package o;

import android.app.Activity;

/** Screen helpers of the account list. */
final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Closes the screen, once the app has been restarted from its launcher. */
    static void close(Activity activity) {
        activity.finish();
    }
}
