package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that holds the store locator's map. */
public class MapContainerView extends FrameLayout {
    public MapContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
