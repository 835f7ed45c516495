package o;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An overlay that views and drawables are added to and removed from.
 */
interface OverlayHost {
    void addView(View view);

    void removeDrawable(Drawable drawable);

    void addDrawable(Drawable drawable);

    void removeView(View view);
}
