package o;

import android.content.Context;

/** The image loader the menu adapters create for their rows; they load through the lookups instead. */
public class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}
