/*
 * Contract for views whose background tint can be read and set as a color state list together with
 * a PorterDuff blend mode.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableBackgroundView {
    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintList(ColorStateList tint);

    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);
}
