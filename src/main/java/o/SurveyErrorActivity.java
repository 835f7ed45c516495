package o;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shown by the question pager when the answers could not be sent: the survey's title and why. */
public class SurveyErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("surveyTitle") + "\n" + getString(R.string.survey_error_message));
        setContentView(message);
    }
}
