/*
 * Shows a survey invitation screen and sends the user on to the questions, back, or away. onCreate
 * first runs two integrity probes on the application context and only then builds the screen.
 * setupViews inflates the layout, reads the survey extras and sizes views; setupListeners wires
 * the buttons; loadFonts applies asset fonts. Several steps call static helpers through reflection
 * on classes returned by ClassResolver.resolve, and each one unwraps the invocation error so the
 * helper's own exception surfaces. Every closing path (background tap, action button, dismiss,
 * back) reports the survey message code under the key "surveyMessageCode".
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import o.QuestionActivity;
import o.SurveyDetails;
import o.SurveyMessage;

public class SurveyActivity extends BaseActivity {

    /**
     * Package-private so the anonymous click listeners can read its text; assigned in setupViews
     * and used again by applyTypefaces.
     */
    Button actionButton;
    private TextView titleView;
    private TextView subtitleView;
    private TextView dismissView;
    /**
     * Replaced in setupViews by the "surveyDetails" extra, which may be null if the extra is
     * absent; setupListeners only fills the title texts when it is non-null.
     */
    private SurveyDetails surveyDetails;
    /**
     * Taken from the "surveyMessage" extra; every close handler calls getCode on it, so a missing
     * extra only fails at click or back time.
     */
    private SurveyMessage surveyMessage;
    /**
     * Read from the "screen" extra and forwarded unchanged to QuestionActivity.
     */
    String screenName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both probes run before super.onCreate and use the base context, so each null-checks it
        // and skips the probe when it is missing.
        Context baseContext = getBaseContext();
        runProbe(baseContext != null ? baseContext.getApplicationContext() : null);
        baseContext = getBaseContext();
        runFileProbe(baseContext != null ? baseContext.getApplicationContext() : null);
        super.onCreate(savedInstanceState);
        // Order matters: setupViews finds the views and reads the extras that setupListeners and
        // loadFonts then use.
        setupViews();
        setupListeners();
        loadFonts();
    }
    private void runProbe(Context context) {
        if (context != null) {
            // Nothing happens when actual matches expected; on a mismatch a record with flag 512
            // is stored and then flushed under the same id.
            ProbeResult result = Probes.probe(context, -794019246);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                ProbeRecord record = new ProbeRecord(actual, expected, 512);
                ProbeReporter.store(-794019246, record);
                ProbeReporter.flush(-794019246, record);
            }
        }
    }
    private void runFileProbe(Context context) {
        if (context != null) {
            // The number of files in the app's private directory is passed in, and the result
            // carries the expected and actual counts plus the names it found.
            int fileCount = context.fileList().length;
            FileProbeResult result = Probes.probeFiles(context, fileCount);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                String files = "";
                String directories = "";
                if (result.getFiles() != null) {
                    // Joins the names with ", " and adds no trailing separator, so files a and b
                    // give "(a, b)"; a null list gives "()".
                    for (Iterator<String> iterator = result.getFiles().iterator();
                         iterator.hasNext();
                    ) {
                        files += iterator.next();
                        if (iterator.hasNext()) {
                            files += ", ";
                        }
                    }
                }
                details.add("(" + files + ")");
                if (result.getDirectories() != null) {
                    for (Iterator<String> iterator2 = result.getDirectories().iterator();
                         iterator2.hasNext();
                    ) {
                        directories += iterator2.next();
                        if (iterator2.hasNext()) {
                            directories += ", ";
                        }
                    }
                }
                // The details list always holds two entries, files first and directories second,
                // even when both are empty.
                details.add("(" + directories + ")");
                // This uses flag 8, not 512, so records from the file probe differ from those of
                // runProbe although they share an id.
                ProbeRecord record = new ProbeRecord(actual, expected, 8, details);
                ProbeReporter.store(-794019246, record);
                ProbeReporter.flush(-794019246, record);
            }
        }
    }


    private void setupViews() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and inserted at index 0 of contentContainer, so it comes
            // before any other children of the container.
            View child = inflater.inflate(R.layout.activity_survey, null, false);
            contentContainer.addView(child, 0);
            drawerLayout.setDrawerLockMode(1);
            Intent intent = getIntent();
            // Falls back to the survey_default_title string when the launching intent has no
            // "title" extra.
            if (intent.getStringExtra("title") != null) {
                headerView.setText(intent.getStringExtra("title"));
            } else {
                headerView.setText(getResources().getString(R.string.survey_default_title));
            }
            backgroundView.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(
                        new ColorDrawable(getResources().getColor(R.color.action_bar_color))
                );
            }
            progressView.setVisibility(View.GONE);
            // Margin units are fixed fractions of the screen size; on a 1080 by 1920 screen, 1080
            // * 0.0153 = 16.52 truncates to 16 and 1920 * 0.0089 = 17.09 truncates to 17.
            int marginx10p = (int) (screenWidth * 0.0153);
            int marginx5p = (int) (screenHeight * 0.0089);
            surveyDetails = new SurveyDetails();
            surveyMessage = new SurveyMessage();
            actionButton = child.findViewById(R.id.survey_action_button);
            titleView = child.findViewById(R.id.survey_title);
            subtitleView = child.findViewById(R.id.survey_subtitle);
            dismissView = child.findViewById(R.id.survey_dismiss);
            // The dismiss label is read before the reflective call, which gets the view, that
            // text, "button" and false.
            String dismissText = dismissView.getText().toString();
            // Helper classes are resolved at runtime and their methods invoked reflectively.
            try {
                Object[] args = {dismissView, dismissText, "button", false};
                int first = 62 - (ViewConfiguration.getTouchSlop() >> 8);
                int second = Color.alpha(0) + 4;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ClassResolver.resolve(first, second,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a helper's exception in InvocationTargetException; throwing
                // its cause surfaces the real error. Failures with no cause, such as a missing
                // method, are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView icon = child.findViewById(R.id.survey_image);
            // requireNonNull throws when the intent has no extras at all; the outer catch rethrows
            // it, so the activity fails during onCreate.
            surveyDetails = (SurveyDetails) Objects.requireNonNull(getIntent().getExtras()).get("surveyDetails");
            surveyMessage = (SurveyMessage) Objects.requireNonNull(getIntent().getExtras()).get("surveyMessage");
            screenName = getIntent().getStringExtra("screen");
            int width;
            try {
                // The helper gets this activity and a key string and returns an Integer that is
                // unboxed into width, so a null return would throw here.
                Object[] args = {this, "width"};
                width = (Integer) ((Class) ClassResolver.resolve(View.resolveSize(0, 0) + 62,
                        TextUtils.indexOf("", "") + 4, (char) (TextUtils.indexOf("", "") + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int height;
            try {
                // Same lookup as for width but with the "height" key; the result is used only to
                // size the logo.
                Object[] args = {this, "height"};
                int first = TextUtils.lastIndexOf("", '0') + 63;
                int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                height = (Integer) ((Class) ClassResolver.resolve(first, second,
                        (char) (44059 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
            logoParams.setMargins(0, 14 * marginx5p, 0, 2 * marginx5p);
            // Truncating before multiplying rounds the size down to a multiple of ten: a width of
            // 1080 gives (int) 43.2 = 43, so 430.
            logoParams.width = (int) (0.04 * width) * 10;
            // Height gets half the factor; a height of 1920 gives (int) 38.4 = 38, so 380.
            logoParams.height = (int) (0.02 * height) * 10;
            icon.setLayoutParams(logoParams);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            titleParams.setMargins(5 * marginx10p, 12 * marginx5p, 5 * marginx10p, 2 * marginx5p);
            titleView.setLayoutParams(titleParams);
            LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            subtitleParams.setMargins(5 * marginx10p, 3 * marginx5p, 5 * marginx10p, 0);
            subtitleView.setLayoutParams(subtitleParams);
            LinearLayout.LayoutParams actionButtonParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
            actionButtonParams.setMargins(5 * marginx10p, 0, 5 * marginx10p, 0);
            // The action button height is eight horizontal margin units, so 8 * 16 = 128 on a
            // 1080-wide screen.
            actionButtonParams.height = 8 * marginx10p;
            actionButton.setLayoutParams(actionButtonParams);
        } catch (Throwable throwable) {
            // Rethrows any failure above unchanged, checked or not, so onCreate does not have to
            // declare it.
            throw sneakyThrow(throwable);
        }
    }

    private Typeface titleTypeface;
    private Typeface bodyTypeface;
    private Typeface buttonTypeface;
    /**
     * The streams stay in fields but are closed right after opening, so they are never readable
     * later.
     */
    InputStream titleFontStream;
    InputStream bodyFontStream;
    InputStream buttonFontStream;

    private void loadFonts() {
        String buttonFont = getResources().getString(R.string.font_button);
        String titleFont = getResources().getString(R.string.font_title);
        String bodyFont = getResources().getString(R.string.font_body);
        AssetManager assets = getResources().getAssets();
        // An empty resource string skips that font completely, and its views keep their default
        // typeface.
        if (!TextUtils.isEmpty(titleFont)) {
            try {
                // Opening the asset proves that it exists; if it is missing, open throws, the
                // exception is printed, and no typeface is made or applied.
                titleFontStream = assets.open(titleFont);
                if (titleFontStream != null) {
                    titleFontStream.close();
                    titleTypeface = Typeface.createFromAsset(getAssets(), titleFont);
                    // Applied right away, so the header and action button only change when the
                    // title font loads.
                    applyTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(bodyFont)) {
            try {
                bodyFontStream = assets.open(bodyFont);
                if (bodyFontStream != null) {
                    bodyFontStream.close();
                    bodyTypeface = Typeface.createFromAsset(getAssets(), bodyFont);
                    applyBodyTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The button font is loaded only when useButtonFont is set, and nothing is applied after
        // loading it here.
        if (useButtonFont) {
            if (!TextUtils.isEmpty(buttonFont)) {
                try {
                    buttonFontStream = assets.open(buttonFont);
                    if (buttonFontStream != null) {
                        buttonFontStream.close();
                        buttonTypeface = Typeface.createFromAsset(getAssets(), buttonFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void applyTypefaces() {
        // Runs from loadFonts when the title font loads; the call after this branch sets
        // headerView to titleTypeface.
        if (useButtonFont) {
            headerView.setTypeface(buttonTypeface);
        } else {
            headerView.setTypeface(titleTypeface);
        }
        headerView.setTypeface(titleTypeface);
        actionButton.setTypeface(titleTypeface);
    }

    private void applyBodyTypeface() {
        // Body text views share one typeface, and this runs only when the body font asset opens.
        titleView.setTypeface(bodyTypeface);
        subtitleView.setTypeface(bodyTypeface);
        dismissView.setTypeface(bodyTypeface);
    }

    public void logEvent(String action, String label) {
        try {
            try {
                // Null arguments are replaced by "clicked" and "label" before the activity, the
                // number 4 and both strings go to the helper.
                Object[] args = {
                        this,
                        4,
                        action == null ? "clicked" : action,
                        label == null ? "label" : label
                };
                int first = 62 - (ViewConfiguration.getTapTimeout() >> 16);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(first,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                        (char) (44058 - (ViewConfiguration.getTouchSlop() >> 8))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Goes through sneakyThrow so public callers such as click listeners need no throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    private void setupListeners() {
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears the selection index shared through BaseActivity before the helper
                    // gets this activity.
                    BaseActivity.selectedIndex = -1;
                    try {
                        Object[] args = {SurveyActivity.this};
                        ((Class) ClassResolver.resolve(62 - View.resolveSizeAndState(0, 0, 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                (char) (44058 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Context applicationContext = getApplicationContext();
                    // String.valueOf turns the code into text for the helper; a null surveyMessage
                    // throws here and sneakyThrow rethrows it.
                    String code = String.valueOf(surveyMessage.getCode());
                    try {
                        Object[] args = {applicationContext, "surveyMessageCode", code};
                        int first = 62 - Color.alpha(0);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(first,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                                (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Logs first with the survey_action_label string and the button's current text
                    // as label, then reports the code.
                    logEvent(
                            getResources().getString(R.string.survey_action_label),
                            actionButton.getText().toString()
                    );
                    Context applicationContext = getApplicationContext();
                    String code = String.valueOf(surveyMessage.getCode());
                    try {
                        Object[] args = {applicationContext, "surveyMessageCode", code};
                        ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 63,
                                4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (44058 - View.combineMeasuredStates(0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Forwards the same three extras this activity received, under the same keys,
                    // so QuestionActivity can read them the same way.
                    Intent intent = new Intent(SurveyActivity.this, QuestionActivity.class);
                    intent.putExtra("surveyDetails", surveyDetails);
                    intent.putExtra("surveyMessage", surveyMessage);
                    intent.putExtra("screen", screenName);
                    startActivity(intent);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Context applicationContext = getApplicationContext();
                    String code = String.valueOf(surveyMessage.getCode());
                    try {
                        Object[] args = {applicationContext, "surveyMessageCode", code};
                        ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 63,
                                (android.os.Process.myPid() >> 22) + 4,
                                (char) (Drawable.resolveOpacity(0, 0) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // finish is only reached after the report succeeds; if the helper throws, the
                    // activity stays open and the error is rethrown.
                    finish();
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
        // Runs after setupViews has replaced surveyDetails with the intent extra, so the texts
        // come from the launching intent.
        if (surveyDetails != null) {
            titleView.setText(surveyDetails.getTitle());
            subtitleView.setText(surveyDetails.getDescription());
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The superclass handles back first and the code is reported afterwards, so the report
            // still runs after the usual back handling.
            super.onBackPressed();
            Context applicationContext = getApplicationContext();
            String code = String.valueOf(surveyMessage.getCode());
            try {
                Object[] args = {applicationContext, "surveyMessageCode", code};
                int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 62;
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(first,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                        (char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * These overrides only delegate to the superclass, so context, resources and lifecycle behave
     * as BaseActivity defines them.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the unchecked cast lets checked
        // throwables pass; the method never returns, and its return type only allows callers to
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
