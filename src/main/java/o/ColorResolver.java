package o;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource's value (ContextCompat.getColor) under the names its callers use. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int resolveColor(Activity activity, int id) {
        return ContextCompat.getColor(activity, id);
    }
}
