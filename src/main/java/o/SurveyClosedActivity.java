/*
 * Shows a screen telling the user a survey is closed: the title comes from the surveyTitle extra,
 * the message is fixed, and the close button takes a disabled look and finishes the activity.
 * Before super.onCreate, in every getResources call and before super.onPause, it reads counts from
 * UsageStats and, only when the used count differs from the total, builds a UsageEvent and passes
 * it to EventLogger.record and then dispatch under a fixed key.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SurveyClosedActivity extends Activity {
    Button closeButton;
    TextView messageView;
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The application context comes from the base context; when the base context is null, the
        // check below is skipped.
        Context context = getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        } else {
            context = null;
        }
        if (context != null) {
            // Equal used and total counts log nothing; a mismatch logs an event of kind 4 with no
            // data.
            CountSnapshot snapshot = UsageStats.getCounts(context, 0);
            int i = snapshot.total();
            int used = snapshot.used();
            if (used != i) {
                UsageEvent usageEvent = new UsageEvent(used, i, 4);
                EventLogger.record(-1791661892, usageEvent);
                EventLogger.dispatch(-1791661892, usageEvent);
            }
        }
        Context context2 = getBaseContext();
        if (context2 != null) {
            context2 = context2.getApplicationContext();
        } else {
            context2 = null;
        }
        if (context2 != null) {
            // The number of files in the app's private storage is what getFileCounts is given.
            int i = context2.fileList().length;
            FileUsage fileUsage = UsageStats.getFileCounts(context2, i);
            int total = fileUsage.total();
            int used = fileUsage.used();
            // On a mismatch the event carries two strings, file names then directory names, each
            // joined by comma and space inside parentheses; for example files a and b with a null
            // directory list give (a, b) and ().
            if (used != total) {
                CharSequence str;
                List<String> data = new ArrayList();
                if (fileUsage.fileNames() != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    Iterator i$ = fileUsage.fileNames().iterator();
                    while (i$.hasNext()) {
                        String fileName = (String) i$.next();
                        stringBuilder.append(fileName);
                        // The separator goes only between names, never after the last one.
                        if (i$.hasNext()) {
                            stringBuilder.append(", ");
                        }
                    }
                    str = stringBuilder.toString();
                } else {
                    str = "";
                }
                data.add("(" + str + ")");
                if (fileUsage.dirNames() != null) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    Iterator i$ = fileUsage.dirNames().iterator();
                    while (i$.hasNext()) {
                        String dir = (String) i$.next();
                        stringBuilder2.append(dir);
                        if (i$.hasNext()) {
                            stringBuilder2.append(", ");
                        }
                    }
                    str = stringBuilder2.toString();
                } else {
                    str = "";
                }
                data.add("(" + str + ")");
                UsageEvent usageEvent2 = new UsageEvent(used, total, 8, data);
                EventLogger.record(-1791661892, usageEvent2);
                EventLogger.dispatch(-1791661892, usageEvent2);
            }
        }
        // requestWindowFeature must run before setContentView, which Android enforces by throwing
        // once content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_survey_closed);
        initViews();
    }

    private void initViews() {
        this.titleView = findViewById(R.id.title_text);
        this.messageView = findViewById(R.id.message_text);
        this.closeButton = findViewById(R.id.close_button);
        // Without extras the title and message keep their layout text; with extras the surveyTitle
        // value is cast to String, so a value of another type throws ClassCastException.
        if (getIntent().getExtras() != null) {
            this.titleView.setText((String) getIntent().getExtras().get("surveyTitle"));
            this.messageView.setText("This survey is no longer available.");
        }
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking restyles the button to the disabled look before finishing; getColor
                // goes through the overridden getResources, so the count check runs again.
                SurveyClosedActivity.this.closeButton.setBackgroundResource(R.drawable.button_disabled_background);
                SurveyClosedActivity.this.closeButton.setTextColor(SurveyClosedActivity.this.getResources().getColor(R.color.button_disabled_text));
                SurveyClosedActivity.this.finish();
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Runs on every resource lookup; a mismatch logs kind 16 with the snapshot's description,
        // and the normal resources are returned either way.
        CountSnapshot snapshot = UsageStats.getCounts(0);
        int i = snapshot.total();
        int used = snapshot.used();
        if (used != i) {
            List<String> data = new ArrayList();
            data.add(snapshot.describe());
            UsageEvent usageEvent = new UsageEvent(used, i, 16, data);
            EventLogger.record(-140303249, usageEvent);
            EventLogger.dispatch(-140303249, usageEvent);
        }
        return super.getResources();
    }

    @Override
    protected void onPause() {
        // Same check as getResources under its own key, made before super.onPause.
        CountSnapshot snapshot = UsageStats.getCounts(0);
        int i = snapshot.total();
        int used = snapshot.used();
        if (used != i) {
            List<String> data = new ArrayList();
            data.add(snapshot.describe());
            UsageEvent usageEvent = new UsageEvent(used, i, 16, data);
            EventLogger.record(-1656688398, usageEvent);
            EventLogger.dispatch(-1656688398, usageEvent);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
