package o;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

/** The request options of the app's square images: their size and the placeholder shown meanwhile. */
public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions create(Context context, int requestSize) {
        Drawable placeholder = new ColorDrawable(context.getColor(R.color.image_placeholder));
        placeholder.setBounds(0, 0, requestSize, requestSize);
        return new RequestOptions().placeholder(placeholder).override(requestSize);
    }
}
