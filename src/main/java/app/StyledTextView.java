package app;

import android.content.Context;
import android.util.AttributeSet;

/** The text view of EnrollActivity's layout (o.AppTextView) under the name it casts to. */
public class StyledTextView extends o.AppTextView {
    public StyledTextView(Context context) {
        super(context);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
