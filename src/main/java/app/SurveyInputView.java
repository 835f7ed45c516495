package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text input of a multi-select survey page's layout. */
public class SurveyInputView extends EditText {
    public SurveyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
