package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class AppContextHolder {
    private final Context appContext;

    /**
     * Keeps only the application context, so the passed context is not retained.
     */
    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        current = this;
    }

    /** The holder built last (by SdkCore at start-up). */
    private static volatile AppContextHolder current;

    /**
     * The application context of the holder built last; null before any was built.
     */
    public static Context getContext() {
        AppContextHolder holder = current;
        return holder != null ? holder.appContext : null;
    }
}
