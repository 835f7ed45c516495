/*
 * When run, loads an image from a URL into an ImageView with Glide. First it logs the view's
 * layout height under a tag read from a static field of the class returned by
 * ClassResolver.resolve. The placeholder resource is shown while loading, and
 * PlaceholderDrawables.create turns it into the error image. The load has no animation, uses
 * center crop and uses CacheStrategy.ALL. Any throwable is rethrown unchecked, unchanged.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

public final class GlideLoadRunnable implements Runnable {
    final Context context;
    final ImageView imageView;
    final int placeholder;
    final String url;

    public GlideLoadRunnable(ImageView view, Context context, String url, int placeholder) {
        this.imageView = view;
        this.context = context;
        this.url = url;
        this.placeholder = placeholder;
    }

    @Override
    public void run() {
        try {
            String tag = (String) ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getField("MediaDescriptionCompat").get(null);
            StringBuilder stringBuilder = new StringBuilder();
            // getLayoutParams() is dereferenced directly, so a view without layout params throws
            // here before any load starts.
            Log.d(tag, stringBuilder.append(" Image view height is: ").append(this.imageView.getLayoutParams().height).toString());
            ((OnResourceReadyCallback) com.bumptech.glide.Glide.with(this.context).load(this.url).placeholder(this.placeholder)).dontAnimate().centerCrop().diskCacheStrategy(CacheStrategy.ALL).error(PlaceholderDrawables.create(this.context, this.placeholder)).into(this.imageView);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
