package lib;

import android.content.Context;

/** o.ColorResolver under the name its callers import. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return o.ColorResolver.getColor(context, id);
    }
}
