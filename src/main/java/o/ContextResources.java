/*
 * Wraps an existing Resources object, reusing its assets, metrics and configuration, and sends
 * drawable lookups through ResourceDrawableLoader while the Context it was built with is still
 * reachable.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.ref.WeakReference;

public class ContextResources extends Resources {
    /**
     * Weak so that holding this Resources does not keep the context alive.
     */
    private final WeakReference<Context> contextRef;
    private static boolean enabled = false;

    public static boolean shouldUseFallback() {
        // True only when the switch is on and the device runs API 20 or lower.
        return isEnabled() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH;
    }

    public ContextResources(Context context, Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) {
        Context context = contextRef.get();
        // Once the context has been collected, only the plain resource lookup is left.
        return context != null ? ResourceDrawableLoader.getInstance().getDrawable(context, this, id) : super.getDrawable(id);
    }

    /**
     * Gives direct access to the base lookup, skipping the override above.
     */
    final Drawable getDrawableSuper(int id) {
        return super.getDrawable(id);
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
