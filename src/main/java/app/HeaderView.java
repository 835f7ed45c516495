package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The header band of the post-order feedback screen's layout. */
public class HeaderView extends RelativeLayout {
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
