package app;

import android.app.Activity;

/** The window decor helper of EnrollActivity; the screen only creates it, for its activity. */
public class DecorHelper {
    final Activity activity;

    public DecorHelper(Activity activity) {
        this.activity = activity;
    }
}
