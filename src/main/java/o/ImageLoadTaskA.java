/*
 * Logs the target view's layout height, then asks Glide to fetch the image at imagePath. The image
 * is resized to requestSize, center-cropped and shown without a load animation, with automatic
 * caching and extra options that ImageOptions.create builds from the same context and size.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Runnable that loads an image from the given path into the image view.
 */
public final class ImageLoadTaskA implements Runnable {
    final ImageView imageView;
    final int requestSize;
    final String imagePath;
    final Context context;

    public ImageLoadTaskA(ImageView imageView, Context context, String imagePath, int requestSize) {
        this.imageView = imageView;
        this.context = context;
        this.imagePath = imagePath;
        this.requestSize = requestSize;
    }

    @Override
    public void run() {
        // The view must already have layout params, or reading height throws NullPointerException.
        Log.d("AppLog", " Image view height is: " + imageView.getLayoutParams().height);
        Glide.with(context)
                .load(imagePath)
                .override(requestSize)
                .centerCrop()
                .dontAnimate()
                .cacheStrategy(CacheStrategy.AUTOMATIC)
                .apply(ImageOptions.create(context, requestSize))
                .into(imageView);
    }
}
