package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** One image request being built: how the image is shown and cached, then the view it goes into. */
public interface OnResourceReadyCallback {
    OnResourceReadyCallback dontAnimate();

    OnResourceReadyCallback centerCrop();

    OnResourceReadyCallback diskCacheStrategy(CacheStrategy strategy);

    OnResourceReadyCallback error(Drawable drawable);

    /** Shows the placeholder now and the image once it is loaded. */
    void into(ImageView view);
}
