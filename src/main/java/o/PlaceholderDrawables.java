package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The drawable shown for an image that could not be loaded: the request's placeholder resource. */
public final class PlaceholderDrawables {
    private PlaceholderDrawables() {
    }

    public static Drawable create(Context context, int placeholder) {
        // a copy of its own, so the error drawable shares no state with the placeholder
        return context.getDrawable(placeholder).mutate();
    }
}
