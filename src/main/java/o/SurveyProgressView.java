package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The progress indicator of a single-select survey page's layout. */
public class SurveyProgressView extends ProgressBar {
    public SurveyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
