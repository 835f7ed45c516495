package o;

import android.content.Context;

/**
 * Holds the application {@link Context}.
 */
public final class ContextHolder {

    private final Context applicationContext;
    private final Context appContext;

    /**
     * Only the application context is kept, so holding this never pins an Activity or other
     * short-lived context.
     */
    public ContextHolder(Context context) {
        ArgumentChecks.checkNotNull(context);
        Context appContext = context.getApplicationContext();
        ArgumentChecks.checkNotNull(appContext, "Application context can't be null");
        this.applicationContext = appContext;
        // Both fields always refer to the same object, so the two getters are interchangeable.
        this.appContext = this.applicationContext;
    }

    /**
     * Returns the application context.
     *
     * @return the application context.
     */
    public final Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Returns the application context. Same as getApplicationContext().
     *
     * @return the application context.
     */
    public final Context getAppContext() {
        return appContext;
    }
}
