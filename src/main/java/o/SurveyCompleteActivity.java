package o;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shown by the question pager once the answers were sent. */
public class SurveyCompleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.survey_complete_message);
        setContentView(message);
    }
}
