package o;

import android.content.Context;

/**
 * Stand-in for a service that MainApplication initialises at start, after the curbside SDK and
 * before Firebase. The first commit names it only by this call, and no served package or tree
 * class matches it, so it keeps the application context and does nothing more.
 */
public final class AppServices {
    private static Context context;

    private AppServices() {
    }

    public static void initialize(Context applicationContext) {
        context = applicationContext;
    }
}
