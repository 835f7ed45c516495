package app;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** o.ResourceHelper under the name its callers use. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return o.ResourceHelper.getDrawable(context, id);
    }
}
