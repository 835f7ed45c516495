/*
 * Shows one survey's title and description and lets the user start it or put it off. onCreate
 * first runs three integrity checks and reports each mismatch through CheckReporter. It then reads
 * the survey objects and flags from the intent extras, may open the rating dialog, and wires the
 * buttons. Submit, later and back each store the survey message code under "surveyMessageCode"
 * through a class resolved at run time. Submit then opens QuestionActivity with both survey
 * objects, while later only closes. decodeString turns prefixed color strings into plain ones for
 * the rating dialog, and two static counters are shared by every instance.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 调查问卷详情Activity
 */
public class SurveyDetailsActivity extends Activity {
    private TextView titleView;
    private TextView descriptionView;
    Button submitButton;
    Button laterButton;
    int count = 0;
    /**
     * Loaded from the "showRateDialog" extra in showRateDialogIfNeeded, and set to true once the
     * dialog is built.
     */
    private boolean rateDialogShown = false;// 是否显示评分框

    /**
     * Both are taken from intent extras in onCreate. They must be set before any button tap or
     * back press, since those handlers read surveyMessage's code.
     */
    private SurveyDetails surveyDetails;
    private SurveyMessage surveyMessage;

    /**
     * Static, so every instance of this activity shares them. buildRateDialog steps them as
     * counters, and % 128 keeps them in 0..127.
     */
    private static int sequenceIndex = 1, sequence;
    /**
     * Key that decodeString XORs with every decoded byte.
     */
    private static byte xorKey = -126;

    private void showRateDialogIfNeeded() {
        // The extra must be present: a missing key gives null, and unboxing the cast Boolean then
        // throws NullPointerException. The dialog appears only when both the resource flag and
        // this extra are true.
        rateDialogShown = (Boolean) getIntent().getExtras().get("showRateDialog");
        if (getResources().getBoolean(R.bool.rate_dialog_enabled) && rateDialogShown) {
            showRateDialog();
        }
    }

    /**
     * 显示评分对话框
     */
    private void showRateDialog() {
        buildRateDialog();
    }

    /**
     * 构造评价对话框
     */
    private void buildRateDialog() {
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null);
        // Wrapping the context in Theme_DeviceDefault gives the dialog the device theme instead of
        // the activity's.
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Not cancelable, so back or an outside touch does not close it; only the later button or
        // a rating closes it.
        dialog.setCancelable(false);
        rateDialogShown = true;
        ((Button) inflate.findViewById(R.id.rate_later_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                try {
                    Context appContext = getApplicationContext();
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // The catch therefore rethrows the cause to surface the original error, or the
                    // throwable itself when it has no cause, as with a missing class or method.
                    try {
                        // 通过运行时解析的类保存键值
                        Object[] args = new Object[3];
                        // The array slots follow the (Context, String, String) parameter order
                        // passed to getMethod, so the value "false" is stored under
                        // "shouldShowAlert".
                        args[2] = "false";
                        args[1] = "shouldShowAlert";
                        args[0] = appContext;
                        ((Class) ClassResolver.resolve(62 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 4 - View.getDefaultSize(0, 0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Cancel runs only after the value is stored; if the call throws, the dialog
                    // stays open and the error propagates.
                    dialog.cancel();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any Throwable, checked or not, without a throws clause. T is erased, so the
            // cast does nothing at run time and the original throwable escapes onClick, which
            // cannot declare checked exceptions.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        RatingBar ratingBar = inflate.findViewById(R.id.rating_bar);
        TextView textView = inflate.findViewById(R.id.rating_title);
        LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
        // Layer 2 of the progress drawable gets the filled-star color and layer 0 the empty-star
        // color. SRC_ATOP tints them while keeping the star shapes' alpha.
        Drawable drawable = layerDrawable.getDrawable(2);
        String string = getResources().getString(R.color.rating_star_filled);
        if (!(string.startsWith("&*/") ^ true)) {
            // Steps the shared counter; for example, sequence 0 gives sequenceIndex 35.
            int i = sequence + 35;
            sequenceIndex = i % 128;
            int remainder = i % 2;
            string = decodeString(string.substring(3)).intern();
        }
        // Color.parseColor throws IllegalArgumentException if the string, decoded or not, is not a
        // color it accepts.
        drawable.setColorFilter(Color.parseColor(string), PorterDuff.Mode.SRC_ATOP);
        layerDrawable.getDrawable(0).setColorFilter(Color.parseColor(getResources().getString(R.color.rating_star_empty)), PorterDuff.Mode.SRC_ATOP);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                try {
                    // The rating is rounded before the comparison. A rating of 3.4 rounds to 3 and
                    // takes this branch, while 3.5 rounds to 4 and goes to RatingHandler.
                    if (Math.round(rating) <= 3.0F) {
                        SurveyDetailsActivity activity = SurveyDetailsActivity.this;
                        try {
                            // Here the resolved static method takes only the activity, and errors
                            // are unwrapped as in the later button.
                            Object[] args = {activity};
                            ((Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 63, 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44058)))
                                    .getMethod("MediaMetadataCompat", Activity.class)
                                    .invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // In both branches the dialog is dismissed only after the handler call
                        // returns.
                        dialog.dismiss();
                    } else {
                        RatingHandler.handlePositiveRating(SurveyDetailsActivity.this);
                        dialog.dismiss();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Same rethrow helper as the later button's listener.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Runs each time the dialog is built, after both listeners are set. For example,
        // sequenceIndex 35 gives sequence 98.
        int i = sequenceIndex + 63;
        sequence = i % 128;
        int remainder = i % 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context applicationContext;
        Context applicationContext2;
        Context applicationContext3;
        // The three checks run before super.onCreate, and each needs the application context. A
        // check is skipped when the base context or its application context is null.
        Context base = getBaseContext();
        if (base != null) {
            applicationContext = base.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            EnvironmentCheckResult environmentResult = IntegrityCheck.checkEnvironment(applicationContext, 0, 0);
            int expected = environmentResult.getExpected();
            int actual = environmentResult.getActual();
            // A mismatch is recorded and then dispatched under the same fixed id, with 2 marking
            // the environment check. For example, actual 3 and expected 5 yield CheckFailure(3, 5,
            // 2).
            if (!(actual == expected)) {
                CheckFailure toBePublished = new CheckFailure(actual, expected, 2);
                CheckReporter.record(-1109705235, toBePublished);
                CheckReporter.dispatch(-1109705235, toBePublished);
            }
        }
        Context base2 = getBaseContext();
        if (base2 != null) {
            applicationContext2 = base2.getApplicationContext();
        } else {
            applicationContext2 = null;
        }
        if (applicationContext2 != null) {
            InstallationCheckResult installationResult = IntegrityCheck.checkInstallation(applicationContext2, 0);
            int expected2 = installationResult.getExpected();
            int actual2 = installationResult.getActual();
            // Reported the same way, with 4 marking the installation check.
            if (!(actual2 == expected2)) {
                CheckFailure toBePublished2 = new CheckFailure(actual2, expected2, 4);
                CheckReporter.record(-1109705235, toBePublished2);
                CheckReporter.dispatch(-1109705235, toBePublished2);
            }
        }
        Context base3 = getBaseContext();
        if (base3 != null) {
            applicationContext3 = base3.getApplicationContext();
        } else {
            applicationContext3 = null;
        }
        if (applicationContext3 != null) {
            // The file check receives the current count of the app's private files as its second
            // argument.
            FileCheckResult fileResult = IntegrityCheck.checkFiles(applicationContext3, applicationContext3.fileList().length);
            int expected3 = fileResult.getExpected();
            int actual3 = fileResult.getActual();
            if (!(actual3 == expected3)) {
                // Builds two detail strings from the expected and found entries, each joined with
                // ", " and wrapped in parentheses. For example, ["a", "b"] gives "(a, b)", and a
                // null list gives "()".
                ArrayList arrayList2 = new ArrayList();
                List<String> expectedEntries = fileResult.getExpectedEntries();
                String sb;
                if (!(expectedEntries != null)) {
                    sb = "";
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    Iterator<String> it = fileResult.getExpectedEntries().iterator();
                    while (true) {
                        if (!(it.hasNext())) {
                            sb = sb2.toString();
                            break;
                        }
                        sb2.append(it.next());
                        if (it.hasNext()) {
                            sb2.append(", ");
                        }
                    }
                }
                arrayList2.add("(" + sb + ")");
                String str = "";
                if (fileResult.getFoundEntries() != null) {
                    StringBuilder sb3 = new StringBuilder();
                    Iterator it2 = fileResult.getFoundEntries().iterator();
                    while (it2.hasNext()) {
                        sb3.append((String) it2.next());
                        if (it2.hasNext()) {
                            sb3.append(", ");
                        }
                    }
                    str = sb3.toString();
                }
                arrayList2.add("(" + str + ")");
                // 8 marks the file check. Only this failure carries details, with the expected
                // list first and the found list second.
                CheckFailure toBePublished3 = new CheckFailure(actual3, expected3, 8, arrayList2);
                CheckReporter.record(-1109705235, toBePublished3);
                CheckReporter.dispatch(-1109705235, toBePublished3);
            }
        }
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView, because the window refuses feature
        // requests once content is set.
        getWindow().requestFeature(1);
        setContentView(R.layout.activity_survey_details);
        // The same unboxing rule applies: "fromAccount" must be present, and the rating dialog is
        // considered only when it is true.
        if ((Boolean) getIntent().getExtras().get("fromAccount")) {
            showRateDialogIfNeeded();
        }
        surveyDetails = new SurveyDetails();
        surveyMessage = new SurveyMessage();
        submitButton = findViewById(R.id.submit_button);
        titleView = findViewById(R.id.survey_title);
        descriptionView = findViewById(R.id.header);
        laterButton = findViewById(R.id.later_button);
        // The passed objects take the place of those created above. A missing "surveyDetails"
        // extra makes getTitle throw NullPointerException.
        surveyDetails = (SurveyDetails) getIntent().getExtras().get("surveyDetails");
        surveyMessage = (SurveyMessage) getIntent().getExtras().get("surveyMessage");
        titleView.setText(surveyDetails.getTitle());
        descriptionView.setText(surveyDetails.getDescription());
        // ScrollingMovementMethod lets a long description scroll inside its TextView.
        descriptionView.setMovementMethod(new ScrollingMovementMethod());
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                try {
                    Context appContext = getApplicationContext();
                    String code = String.valueOf(surveyMessage.getCode());
                    try {
                        Object[] args = new Object[3];
                        // Stores the survey message code before leaving the screen; errors are
                        // unwrapped as in the rating dialog.
                        args[2] = code;
                        args[1] = "surveyMessageCode";
                        args[0] = appContext;
                        ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 62, 3 - TextUtils.lastIndexOf("", '0'), (char) (44058 - (ViewConfiguration.getTapTimeout() >> 16))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Disabling the button blocks further taps while the activity finishes.
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(getResources().getColor(R.color.button_clicked_text));
                    submitButton.setBackgroundResource(R.drawable.button_clicked_background);
                    // QuestionActivity receives the same two extras this screen got. This activity
                    // then finishes, so back from there does not return here.
                    Intent intent = new Intent(SurveyDetailsActivity.this, QuestionActivity.class);
                    intent.putExtra("surveyDetails", surveyDetails);
                    intent.putExtra("surveyMessage", surveyMessage);
                    startActivity(intent);
                    finish();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Same rethrow helper, scoped to the submit listener.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                try {
                    // Later only restyles the button, stores the code and closes; it does not open
                    // QuestionActivity.
                    laterButton.setTextColor(getResources().getColor(R.color.button_clicked_text));
                    laterButton.setBackgroundResource(R.drawable.button_clicked_background);
                    Context appContext = getApplicationContext();
                    String code = String.valueOf(surveyMessage.getCode());
                    try {
                        Object[] args = new Object[3];
                        args[2] = code;
                        args[1] = "surveyMessageCode";
                        args[0] = appContext;
                        ((Class) ClassResolver.resolve(61 - ExpandableListView.getPackedPositionChild(0L), 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (44058 - View.resolveSize(0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    finish();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Same rethrow helper, scoped to the later listener.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed runs first, so the activity is already finishing when the code
            // is stored; a failure in the call still propagates.
            super.onBackPressed();
            Context appContext = getApplicationContext();
            String code = String.valueOf(surveyMessage.getCode());
            try {
                Object[] args = new Object[3];
                args[2] = code;
                args[1] = "surveyMessageCode";
                args[0] = appContext;
                ((Class) ClassResolver.resolve(61 - TextUtils.indexOf("", '0'), 4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (MotionEvent.axisFromString("") + 44059)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private String decodeString(String str) {
        // Base64-decodes with default flags, then writes the bytes in reverse order, each XORed
        // with xorKey. For example, decoded bytes a, b, c give c^k, b^k, a^k, read as UTF-8.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        // 反转字节顺序并逐字节异或
        for (int i4 = 0; i4 < decode.length; i4++) {
            bArr[i4] = (byte) (decode[(decode.length - i4) - 1] ^ xorKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    @Override
    public void attachBaseContext(Context context) {
        // Plain delegation to Activity. onCreate reads its contexts and resources through these
        // overrides.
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Same rethrow helper as in the listeners, used by onBackPressed.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
