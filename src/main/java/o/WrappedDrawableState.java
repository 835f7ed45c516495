/*
 * Shared constant state for a wrapping drawable. It holds the wrapped drawable's state, a tint and
 * a tint mode, and it creates wrapper drawables that share this state, using the API 21 wrapper on
 * Lollipop and later.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

final class WrappedDrawableState extends Drawable.ConstantState {
    int changingConfigurations;
    Drawable.ConstantState wrappedState;
    ColorStateList tint = null;
    PorterDuff.Mode tintMode = WrappedDrawable.DEFAULT_TINT_MODE;

    /**
     * Copies another state field by field, sharing its wrapped state and tint objects rather than
     * duplicating them. A null root leaves the defaults in place.
     */
    WrappedDrawableState(WrappedDrawableState root) {
        if (root != null) {
            this.changingConfigurations = root.changingConfigurations;
            this.wrappedState = root.wrappedState;
            this.tint = root.tint;
            this.tintMode = root.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        // The form without resources delegates with null resources.
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new WrappedDrawableV21(this, res);
        }
        return new WrappedDrawable(this, res);
    }

    @Override
    public int getChangingConfigurations() {
        // Combines this state's own flags with those of the wrapped state. For example, 0x1 here
        // and 0x4 from the wrapped state give 0x5, and a missing wrapped state adds nothing.
        return this.changingConfigurations | (this.wrappedState != null ? this.wrappedState.getChangingConfigurations() : 0);
    }

    boolean hasState() {
        return this.wrappedState != null;
    }
}
