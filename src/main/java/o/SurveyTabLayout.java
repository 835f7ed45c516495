package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The question pager's tab strip: one tab per question, showing which question is open. */
public class SurveyTabLayout extends TabLayout {
    public SurveyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
