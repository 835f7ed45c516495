package o;

import android.content.Context;

/** Loads the images of list rows; the list adapters create one with the application context. */
public class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}
