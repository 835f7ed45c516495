package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The panel that holds the post-order feedback screen's rating rows. */
public class ContentPanel extends LinearLayout {
    public ContentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
