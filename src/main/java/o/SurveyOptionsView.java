package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The options area of a scale page's layout. */
public class SurveyOptionsView extends LinearLayout {
    public SurveyOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
