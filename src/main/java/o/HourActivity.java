/*
 * Runs integrity checks in onCreate and in every getResources call; a mismatch is passed to
 * ViolationReporter, first to record and then to dispatch. It then builds the list screen and
 * starts LoadTask. LoadTask and OpenItemTask both call a helper, loaded by reflection, that
 * reports whether the device is connected. When it is not, they show a message and cancel;
 * otherwise they show the inherited progress dialog and call ServiceApi in the background. The
 * tasks share the items list, the size fields and the inherited progressDialog, progressEnabled
 * and activityVisible flags with the activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ServiceException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that loads the list of completed items in the background and, when an item is opened,
 * loads its payment check and passes it on to PaymentDetailActivity.
 */
public class HourActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The same list instance is cleared and refilled on each successful load, and the adapter is
     * given this instance rather than a copy.
     */
    ArrayList<HourItem> items = new ArrayList();
    int screenWidth;
    /**
     * itemHeight is copied from the inherited displayHeight, not scaled, and is passed to
     * HourAdapter together with screenWidth.
     */
    int itemHeight;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private ImageView emptyImage;
    /**
     * Holds the PaymentCheck from the most recent OpenItemTask, or null when that load failed.
     */
    PaymentCheck checkResult;

    /**
     * Static entry point that LoadTask.onPostExecute uses to switch to the empty-state views.
     */
    static void showEmpty(HourActivity icons) {
        icons.showEmptyView();
    }

    /**
     * The order of steps matters: the checks run before super.onCreate, and setupViews assigns
     * recyclerView before setupRecyclerView pads it and before LoadTask fills it.
     */
    public void onCreate(Bundle savedInstanceState) {
        // integrity checks; a mismatch is reported before the activity is set up
        Context baseContext = getBaseContext();
        Context context = null;
        // With no base context the package check is skipped entirely and nothing is reported.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if(applicationContext != null) {
            CheckResult packageCheck = IntegrityChecks.checkPackage(applicationContext, 0);
            int expected = packageCheck.expected();
            int actual = packageCheck.actual();
            if(actual != expected) {
                // The package check is reported with code 4; the file check below uses code 8
                // under the same id.
                Violation violation = new Violation(actual, expected, 4);
                ViolationReporter.record(-1475701470, violation);
                ViolationReporter.dispatch(-1475701470, violation);
            }
        }
        Context baseContext1 = getBaseContext();
        if(baseContext1 != null) {
            context = baseContext1.getApplicationContext();
        }
        if(context != null) {
            // The number of files in the app's private directory is passed in so the checker can
            // compare it with the count it expects.
            FileCheckResult fileCheck = IntegrityChecks.checkFiles(context, context.fileList().length);
            int expected = fileCheck.expectedCount();
            int actual = fileCheck.actualCount();
            if(actual != expected) {
                // details gets exactly two entries, expected first and actual second, each a
                // comma-joined list in parentheses; expected [a, b] and actual [a] give "(a, b)"
                // and "(a)", and a null list gives "()".
                List<String> details = new ArrayList<>();
                String actualEntries = "";
                String expectedEntries;
                if(fileCheck.expectedEntries() != null) {
                    Iterator<String> iterator = fileCheck.expectedEntries().iterator();
                    expectedEntries = "";
                    while(iterator.hasNext()) {
                        expectedEntries = expectedEntries + iterator.next();
                        if(iterator.hasNext()) {
                            expectedEntries = expectedEntries + ", ";
                        }
                    }
                } else {
                    expectedEntries = "";
                }
                details.add("(" + expectedEntries + ")");
                if(fileCheck.actualEntries() != null) {
                    Iterator<String> iterator = fileCheck.actualEntries().iterator();
                    while(iterator.hasNext()) {
                        actualEntries = actualEntries + iterator.next();
                        if(iterator.hasNext()) {
                            actualEntries = actualEntries + ", ";
                        }
                    }
                }
                details.add("(" + actualEntries + ")");
                Violation violation = new Violation(actual, expected, 8, details);
                ViolationReporter.record(-1475701470, violation);
                ViolationReporter.dispatch(-1475701470, violation);
            }
        }
        super.onCreate(savedInstanceState);

        // Both size fields must be set before setupRecyclerView reads screenWidth for the padding.
        itemHeight = displayHeight;
        screenWidth = displayWidth;

        setupViews();
        setupRecyclerView();
        setOnClickListeners();
        loadItems();
    }

    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The inflated layout has no parent and is inserted at index 0 of contentContainer, so it
        // comes before any children already there.
        View customView = inflater.inflate(R.layout.activity_hours, null, false);
        contentContainer.addView(customView, 0);

        menuButton.setVisibility(View.GONE);
        // With the menu hidden and the drawer locked closed, the back button handled in onClick is
        // the only navigation on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // A "title" extra in the intent overrides the default hours title.
        if(intent.getStringExtra("title") != null) {
            titleText.setText(intent.getStringExtra("title"));
        } else
            titleText.setText(getResources().getString(R.string.hours_title));

        if(getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }

        recyclerView = findViewById(R.id.hours_list);
        emptyText = findViewById(R.id.empty_text);
        emptyImage = findViewById(R.id.empty_image);

        titleText.setTypeface(typeface);
        emptyText.setTypeface(typeface);
    }

    private void setupRecyclerView() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if(applicationContext != null) {
            // The value passed to the check is the same id used when reporting; a mismatch is
            // reported with code 512.
            CheckResult contextCheck = IntegrityChecks.checkContext(applicationContext, -526290966);
            int expected = contextCheck.expected();
            int actual = contextCheck.actual();
            if(actual != expected) {
                Violation violation = new Violation(actual, expected, 512);
                ViolationReporter.record(-526290966, violation);
                ViolationReporter.dispatch(-526290966, violation);
            }
        }
        // The horizontal padding is 3.49% of the screen width, truncated; a width of 1080 gives 37
        // on each side.
        int d = (int) (screenWidth * 0.0349);
        recyclerView.setPadding(d, 0, d, 0);
        recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.list_divider));
    }

    private void loadItems() {
        LoadTask loadTask = new LoadTask();
        loadTask.execute();
    }

    private void setOnClickListeners() {
        backButton.setOnClickListener(this);
    }

    public void onClick(View v) {
        try {
            // Only the back button is handled. The helper loaded by reflection receives this
            // activity. If it throws, finish() is skipped and the error propagates unchecked.
            if(v == backButton) {
                try {
                    java.lang.Object[] args = {HourActivity.this};
                    ((java.lang.Class) HiddenClasses.load(62 - TextUtils.getOffsetBefore("", 0),
                            Color.green(0) + 4, (char) (TextUtils.indexOf("", "") + 44058)))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch(Throwable e) {
                    // report the exception thrown by the invoked method itself
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        } catch(Throwable thrown) {
            // The throw here is only for the compiler's flow analysis, because sneakyThrow always
            // throws before it returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * LoadTask.onPostExecute reverses these three visibility changes when the list has entries.
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
        emptyImage.setVisibility(View.VISIBLE);
    }

    /**
     * The task result is the JSONObject from ServiceApi, or null. The response and completed
     * fields keep their values between the background and UI-thread callbacks.
     */
    class LoadTask extends AsyncTask<Void, Void, java.lang.Object> {
        JSONObject response = null;
        JSONArray completed = null;

        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean connected;
                try {
                    java.lang.Object[] args = {applicationContext};
                    // The helper's result is cast to Boolean and unboxed into connected.
                    connected = (Boolean) ((java.lang.Class) HiddenClasses.load(62
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            4 - View.resolveSizeAndState(0, 0, 0), (char) ((android.os.Process.myPid() >> 22) + 44058)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline, the connection_error message is passed to the reflected write
                // helper and the task is cancelled. The request in doInBackground is then skipped,
                // and the end of the task goes to onCancelled instead of onPostExecute.
                if(!connected) {
                    String message = getResources().getString(R.string.connection_error);
                    try {
                        java.lang.Object[] args = {HourActivity.this, message, true};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((java.lang.Class) HiddenClasses.load((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 62, 3 - ImageFormat.getBitsPerPixel(0),
                                (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // The dialog is shown only when progress is enabled and the activity is not
                // finishing.
                if(progressEnabled && !isFinishing()) {
                    progressDialog.show();
                }
            } catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // The dialog is dismissed only while the activity is visible and progress is enabled.
            if(activityVisible && progressEnabled) {
                progressDialog.dismiss();
            }
        }

        protected java.lang.Object doInBackground(Void... voids) {
            try {
                // keeps the ServiceException handler below reachable for the compiler
                if(false) {
                    throw (ServiceException) null;
                }
                if(!isCancelled()) {
                    int index = 62 - KeyEvent.normalizeMetaState(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // ServiceApi is read from a static field of a class loaded by reflection, and
                    // loadCompleted returns the whole JSON response.
                    response = ((ServiceApi) ((java.lang.Class) HiddenClasses.load(index,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 44058))).getField("setHideOnContentScrollEnabled")
                            .get(null)).loadCompleted(HourActivity.this);
                }
            } catch(Resources.NotFoundException e) {
                e.printStackTrace();
            } catch(ServiceException e) {
                e.printStackTrace();
            } catch(Exception e) {
                e.printStackTrace();
            }
            // Any caught failure leaves response null, so onPostExecute shows the empty view.
            return response;
        }

        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            if(activityVisible && progressEnabled) {
                progressDialog.dismiss();
            }

            if(result != null) {
                response = (JSONObject) result;

                try {
                    // A missing or non-array "completed" key leaves completed null, which also
                    // ends in the empty view.
                    completed = response.getJSONArray("completed");
                } catch(JSONException e) {
                    e.printStackTrace();
                }

                if(completed != null) {
                    // The array only decides between the empty view and the list; the items
                    // themselves come from HourParser.
                    if(completed.length() == 0) {
                        showEmpty(HourActivity.this);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.GONE);

                        // HourParser is given the whole response object, not just the completed
                        // array.
                        List<HourItem> itemsList = HourParser.parse(response);
                        items.clear();
                        items.addAll(itemsList);

                        // Each successful load creates a new adapter and layout manager over the
                        // same items list.
                        HourAdapter adapter = new HourAdapter(HourActivity.this, items, itemHeight, screenWidth);

                        final LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerView.setLayoutManager(recyclerViewLayoutManager);

                        recyclerView.setAdapter(adapter);
                    }
                } else
                    showEmpty(HourActivity.this);
            } else {
                showEmpty(HourActivity.this);
            }
        }
    }

    /**
     * The payment code identifies the check to load. The date is only forwarded as an extra to
     * PaymentDetailActivity.
     */
    public void openItem(HourItem hour) {
        String layername = hour.getDate();
        String layerid = hour.getPaymentCode();

        // The constructor takes the code first and the date second.
        OpenItemTask openItemTask = new OpenItemTask(layerid, layername);
        openItemTask.execute();
    }

    /**
     * Produces a PaymentCheck, or null, for one payment code. Its connectivity and progress-dialog
     * handling is the same as LoadTask's.
     */
    class OpenItemTask extends AsyncTask<Void, Void, java.lang.Object> {
        String code;
        String date;

        private OpenItemTask(String code, String date) {
            this.code = code;
            this.date = date;
        }

        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean connected;
                try {
                    java.lang.Object[] args = {applicationContext};
                    connected = (Boolean) ((java.lang.Class) HiddenClasses.load(62
                            - KeyEvent.keyCodeFromString(""), 4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline it shows the same connection_error message, then cancel(true) makes
                // doInBackground skip loadCheck.
                if(!connected) {
                    String message = getResources().getString(R.string.connection_error);
                    try {
                        java.lang.Object[] args = {HourActivity.this, message, true};
                        ((java.lang.Class) HiddenClasses.load(62 - View.MeasureSpec.getSize(0),
                                TextUtils.getCapsMode("", 0, 0) + 4, (char) (View.MeasureSpec.getSize(0) + 44058)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                if(progressEnabled && !isFinishing()) {
                    progressDialog.show();
                }
            } catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(activityVisible && progressEnabled) {
                progressDialog.dismiss();
            }
        }

        protected java.lang.Object doInBackground(Void... voids) {
            PaymentCheck result = null;

            try {
                if(!isCancelled()) {
                    // ServiceApi comes from the same reflected static field as in LoadTask;
                    // loadCheck takes this activity and the payment code.
                    int index = View.resolveSize(0, 0) + 62;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    result = ((ServiceApi) ((java.lang.Class) HiddenClasses.load(index,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44058)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .loadCheck(HourActivity.this, code);
                }
            } catch(Exception e) {
                // Failures are only logged, and null is returned, which onPostExecute treats as a
                // failed load.
                Log.e("Exception", "Exception" + e);
            }
            return result;
        }

        protected void onPostExecute(java.lang.Object object) {
            try {
                super.onPostExecute(object);
                if(activityVisible && progressEnabled) {
                    progressDialog.dismiss();
                }

                // The activity field is overwritten even when the load failed, so it then becomes
                // null.
                checkResult = (PaymentCheck) object;

                if(checkResult != null) {
                    // PaymentDetailActivity receives the extras "check", "date" and "mobilePaymentCode".
                    Intent intent = new Intent(HourActivity.this, PaymentDetailActivity.class);
                    // This putExtra call compiles only if PaymentCheck is Parcelable or
                    // Serializable.
                    intent.putExtra("check", checkResult);
                    intent.putExtra("date", date);
                    intent.putExtra("mobilePaymentCode", code);
                    startActivity(intent);
                } else {
                    // On failure the check_load_error message is shown through the write helper
                    // and the user stays on this screen.
                    String message = getResources().getString(R.string.check_load_error);
                    try {
                        java.lang.Object[] args = {HourActivity.this, message, true};
                        ((java.lang.Class) HiddenClasses.load(62 - KeyEvent.keyCodeFromString(""),
                                View.MeasureSpec.getMode(0) + 4, (char) (View.MeasureSpec.getSize(0) + 44058)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch(Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * The resources check runs on every call, including each string lookup made by the tasks and
     * setupViews. A mismatch is reported with code 16 and the check's details string, and the base
     * resources are returned either way.
     */
    public Resources getResources() {
        CheckResult resourcesCheck = IntegrityChecks.checkResources(0);
        int expected = resourcesCheck.expected();
        int actual = resourcesCheck.actual();
        if(actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(resourcesCheck.details());
            Violation violation = new Violation(actual, expected, 16, details);
            ViolationReporter.record(681986781, violation);
            ViolationReporter.dispatch(681986781, violation);
        }
        return super.getResources();
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts the call.
        // The erased cast performs no check, and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
