/*
 * Loads the image at imagePath into the view through Glide after logging the view's layout height.
 * One fixed size, ImageSizes.Defaults.requestSize, serves for both the override and
 * ImageOptions.create. The image is center-cropped, shown without animation and cached
 * automatically.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Runnable for loading image with the corresponding context and image path
 */
public final class ImageLoadTaskC implements Runnable {
    final ImageView imageView;
    final Context context;
    final String imagePath;

    public ImageLoadTaskC(ImageView imageView, Context context, String imagePath) {
        this.imageView = imageView;
        this.context = context;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        Log.d("AppLog",
                " Image view height is: " + imageView.getLayoutParams().height);
        // The default size is read each time run executes, not when the task is constructed.
        Glide.with(context)
                .load(imagePath)
                .override(ImageSizes.Defaults.requestSize)
                .centerCrop()
                .dontAnimate()
                .cacheStrategy(CacheStrategy.AUTOMATIC)
                .apply(ImageOptions.create(
                        context,
                        ImageSizes.Defaults.requestSize
                ))
                .into(imageView);
    }
}
