package o;

import android.content.Context;

/**
 * The one object ResponseSourceHolder builds for the process, over the application context.
 */
public final class responseSourceHeader {
    private final Context context;

    responseSourceHeader(Context context) {
        this.context = context;
    }
}
