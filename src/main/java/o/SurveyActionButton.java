package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The action button of an open-response survey page's layout. */
public class SurveyActionButton extends Button {
    public SurveyActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
