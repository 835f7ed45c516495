package o;

import android.content.res.Resources;

/**
 * The WrappedDrawable that WrappedDrawableState builds from API 21 on.
 */
class WrappedDrawableV21 extends WrappedDrawable {
    WrappedDrawableV21(WrappedDrawableState state, Resources res) {
        super(state, res);
    }
}
