package o;

import android.content.res.Resources;
import android.graphics.PorterDuff;

/**
 * A drawable built from a WrappedDrawableState: a new copy of the wrapped drawable with the state's
 * tint.
 */
class WrappedDrawable extends DrawableWrapper {
    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    WrappedDrawable(WrappedDrawableState state, Resources res) {
        super(state.wrappedState != null ? state.wrappedState.newDrawable(res) : null);
        if (state.tint != null) {
            setTintList(state.tint);
        }
        if (state.tintMode != null) {
            setTintMode(state.tintMode);
        }
    }
}
