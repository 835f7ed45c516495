/*
 * A ToggleButton that, after the platform constructor runs, builds a ToggleButtonHelper around
 * itself and hands it the attribute set and default style. The shorter constructors chain into the
 * three-argument one, so every construction path runs the helper.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * ToggleButton whose extra attributes are applied by a helper.
 */
public class AttributedToggleButton extends ToggleButton {
    private final ToggleButtonHelper helper;

    public AttributedToggleButton(Context context) {
        this(context, null);
    }

    public AttributedToggleButton(Context context, AttributeSet attributeSet) {
        // Falls back to the platform toggle-button style attribute as the default style.
        this(context, attributeSet, android.R.attr.buttonStyleToggle);
    }

    public AttributedToggleButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        helper = new ToggleButtonHelper(this);
        helper.loadFromAttributes(attributeSet, defStyle);
    }
}
