package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The text view of the subscription screens' layouts, under the name SubscriptionActivity casts to. */
public class AppTextView extends TextView {
    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
