/*
 * Logs the view's layout height, then loads the image at imagePath through Glide, resized to
 * requestSize, center-cropped and cached automatically, with extra options from
 * ImageOptions.create. There is no dontAnimate call, so Glide's default load animation still
 * applies.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Runnable that loads an image from the given path into the image view.
 */
public final class ImageLoadTaskB implements Runnable {
    final ImageView imageView;
    final int requestSize;
    final String imagePath;
    final Context context;

    public ImageLoadTaskB(ImageView imageView, Context context, String imagePath, int requestSize) {
        this.imageView = imageView;
        this.context = context;
        this.imagePath = imagePath;
        this.requestSize = requestSize;
    }

    @Override
    public void run() {
        Log.d("AppLog", " Image view height is: " + imageView.getLayoutParams().height);
        // Each builder step returns the request, and into(imageView) starts the load and binds the
        // result to the view.
        Glide.with(context)
                .load(imagePath)
                .override(requestSize)
                .centerCrop()
                .cacheStrategy(CacheStrategy.AUTOMATIC)
                .apply(ImageOptions.create(context, requestSize))
                .into(imageView);
    }
}
