package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables for ContextResources.
 */
final class ResourceDrawableLoader {
    private static final ResourceDrawableLoader INSTANCE = new ResourceDrawableLoader();

    static ResourceDrawableLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The drawable of the id, from the resources' own lookup (getDrawableSuper, which does not come
     * back here).
     */
    Drawable getDrawable(Context context, ContextResources resources, int id) {
        return resources.getDrawableSuper(id);
    }
}
