/*
 * Shows a store check-in screen where the user either picks one reward from a list headed by a
 * "None" entry or types an amount to draw from a balance reward, then submits that choice in the
 * background. onCreate first runs an app check and a file check, storing and sending a report when
 * actual and expected values differ. It then makes sure a Request object sits in a static field
 * named setHideOnContentScrollEnabled, restoring it from saved state or creating one, before
 * setupViews builds the screen from the intent extras. The submit button fills selectedId and
 * selectedAmount and starts SubmitTask, which reads that Request field and calls submitCheckin. A
 * "success" reply closes the screen; any other reply shows its error message.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Uses progressBar, contentLayout, titleText, drawerLayout, loadingView, selectedDrawerItem,
 * regularFont, boldFont, screenWidth and screenHeight, which are not declared here and so come
 * from BaseActivity.
 */
public class StoreCheckinActivity extends BaseActivity {

    /**
     * Vertical layout unit set in setupViews to 0.89% of screenHeight; every vertical margin and
     * padding below is a multiple of it.
     */
    private int spacing;
    /**
     * Horizontal layout unit set to 1.53% of screenWidth; for example a width of 1080 gives (int)
     * 16.524 = 16, so amountInput becomes 24 * 16 = 384 pixels wide.
     */
    private int unitSize;
    /**
     * Built in setupViews; SubmitTask shows it in onPreExecute and dismisses it in onCancelled or
     * onPostExecute, so setupViews must finish before any submit.
     */
    private Dialog progressDialog;
    private LinearLayout searchLayout;
    private RelativeLayout rewardLayout;
    private EditText amountInput;
    private TextView balanceText;
    private TextView minLabel;
    private TextView maxLabel;
    private TextView headerView;
    private TextView submitButton;
    private RecyclerView recyclerView;
    /**
     * Taken from the intent extra "availableRewards"; stays null when the intent has no extras.
     */
    RewardsList rewards;
    private RewardItemAdapter adapter;
    /**
     * Index 0 always holds the "None" entry with id 0, followed by the intent's rewards in their
     * given order; both the submit button and getCurrentValue scan this list.
     */
    private List<RewardItem> items = new ArrayList<>();
    /**
     * Holds the running SubmitTask; onCancelled and onPostExecute set it back to null.
     */
    private AsyncTask<?, ?, ?> loadTask;
    private String storeName;
    /**
     * Last known amount of the balance reward as text; stays "" until an item with the reward id
     * is found.
     */
    private String currentValue = "";
    /**
     * -1 means nothing is pending; it is set just before a SubmitTask starts and reset to -1 after
     * a successful reply.
     */
    private int selectedId = -1;
    private double selectedAmount = -1;
    private boolean hasPermission;
    private String storeCode;
    private boolean isSmallScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body is wrapped so that any Throwable, including checked ones raised by the
        // reflective calls, is rethrown unchanged through sneakyThrow.
        try {
            // Integrity checks run before the activity is set up
            Context baseContext = getBaseContext();
            // The base context can be null if it is not yet attached; in that case the check is
            // skipped rather than failing.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // verifyApp is passed the fixed identifier 941022210, and the same identifier keys
                // both store and send. A report carrying the value 512 is built only when the
                // actual and expected results differ.
                CheckResult appCheck = IntegrityChecker.verifyApp(appContext, 941022210);
                int expected = appCheck.getExpected();
                int actual = appCheck.getActual();
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 512);
                    IntegrityReporter.store(941022210, report);
                    IntegrityReporter.send(941022210, report);
                }
            }

            Context fileBaseContext = getBaseContext();
            Context fileAppContext = fileBaseContext != null ? fileBaseContext.getApplicationContext() : null;
            if (fileAppContext != null) {
                // The second check is given the number of entries in the app's private files
                // directory.
                FileCheckResult fileCheck = IntegrityChecker.verifyFiles(fileAppContext, fileAppContext.fileList().length);
                int expected = fileCheck.getExpected();
                int actual = fileCheck.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();

                    // Joins the expected file names with ", " and wraps them in parentheses; for
                    // example the names a and b give "(a, b)", and a null list gives "()".
                    String expectedFiles = "";
                    if (fileCheck.getExpectedFiles() != null) {
                        Iterator iterator = fileCheck.getExpectedFiles().iterator();
                        while (iterator.hasNext()) {
                            expectedFiles = expectedFiles + (String) iterator.next();
                            if (iterator.hasNext()) {
                                expectedFiles = expectedFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedFiles + ")");

                    String actualFiles = "";
                    if (fileCheck.getActualFiles() != null) {
                        Iterator iterator = fileCheck.getActualFiles().iterator();
                        while (iterator.hasNext()) {
                            actualFiles = actualFiles + (String) iterator.next();
                            if (iterator.hasNext()) {
                                actualFiles = actualFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + actualFiles + ")");

                    // details holds exactly two entries, the expected list first and then the
                    // actual list, and the report carries the value 8.
                    IntegrityReport report = new IntegrityReport(actual, expected, 8, details);
                    IntegrityReporter.store(941022210, report);
                    IntegrityReporter.send(941022210, report);
                }
            }

            // super.onCreate runs only after both checks have finished.
            super.onCreate(savedInstanceState);

            // Restore the saved request client
            if (savedInstanceState != null) {
                // A Request saved under this key is put back into the static field
                // setHideOnContentScrollEnabled of the class that ClassLoaderHelper.findClass
                // returns, so the earlier instance is restored after recreation.
                if (savedInstanceState.containsKey(ExtraKeys.SERIALIZED_KEY)) {
                    Request request = (Request) savedInstanceState.getSerializable(ExtraKeys.SERIALIZED_KEY);
                    ((Class<?>) ClassLoaderHelper.findClass((ViewConfiguration.getTouchSlop() >> 8) + 62,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
                            (char) (44058 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                            .getField("setHideOnContentScrollEnabled").set(null, request);
                }
            }

            // When the field of that name is still null, because there was no saved state or the
            // key was absent, a new object is built by the static method "RatingCompat" with this
            // activity and written into that field.
            if (((Class<?>) ClassLoaderHelper.findClass(62 - TextUtils.indexOf("", "", 0, 0),
                    TextUtils.indexOf("", "", 0) + 4, (char) (TextUtils.indexOf("", '0', 0) + 44059)))
                    .getField("setHideOnContentScrollEnabled").get(null) == null) {
                Object request;
                try {
                    request = ((Class<?>) ClassLoaderHelper.findClass(62 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (44058 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                            .getMethod("RatingCompat", Context.class).invoke(null, this);
                } catch (Throwable t) {
                    // Method.invoke wraps the invoked method's exception in an
                    // InvocationTargetException, so the cause is rethrown when there is one, and
                    // otherwise the throwable itself. Every reflective call below uses this same
                    // pattern.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int classId = (ViewConfiguration.getTouchSlop() >> 8) + 62;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassLoaderHelper.findClass(classId,
                        5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                        .getField("setHideOnContentScrollEnabled").set(null, request);
            }

            // setupViews runs only after the Request field has been filled, because SubmitTask
            // later reads that field.
            setupViews();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupViews() {
        try {
            // The inherited progress bar is hidden; loadingView is made visible a few steps later.
            progressBar.setVisibility(View.GONE);

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.activity_store_checkin, null, false);
            // Index 0 places the inflated layout before any children already in contentLayout.
            contentLayout.addView(rowView, 0);

            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_background)));

            titleText.setText(getResources().getString(R.string.store_checkin_title));
            // 1 = locked closed
            drawerLayout.setDrawerLockMode(1);

            try {
                // The static method "write" returns an Object that is cast to boolean, so a null
                // return would throw a NullPointerException on unboxing.
                hasPermission = (boolean) ((Class<?>) ClassLoaderHelper.findClass(TextUtils.indexOf("", '0', 0, 0) + 63,
                        4 - View.resolveSizeAndState(0, 0, 0), (char) (View.MeasureSpec.getMode(0) + 44058)))
                        .getMethod("write", Activity.class).invoke(null, this);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            loadingView.setVisibility(View.VISIBLE);

            isSmallScreen = getResources().getBoolean(R.bool.is_small_screen);

            try {
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The check-in progress dialog comes from a static factory method that takes this
                // activity as its Context.
                progressDialog = (Dialog) ((Class<?>) ClassLoaderHelper.findClass(
                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 61,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 5, (char) (44058 - Color.alpha(0))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, this);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            this.unitSize = (int) (0.0153 * this.screenWidth);
            this.spacing = (int) (0.0089 * this.screenHeight);

            minLabel = findViewById(R.id.min_label);
            recyclerView = findViewById(R.id.items_recycler);
            rewardLayout = findViewById(R.id.reward_layout);
            maxLabel = findViewById(R.id.max_label);
            balanceText = findViewById(R.id.balance_text);
            headerView = findViewById(R.id.header_text);
            amountInput = findViewById(R.id.amount_input);
            searchLayout = findViewById(R.id.search_layout);
            submitButton = findViewById(R.id.submit_button);

            // minLabel, recyclerView and rewardLayout are indented by three units; their top
            // margins are 3, 2 and 4 vertical units.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) minLabel.getLayoutParams();
            params.setMargins(unitSize * 3, spacing * 3, 0, 0);
            minLabel.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.setMargins(unitSize * 3, spacing * 2, unitSize * 3, 0);
            recyclerView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) rewardLayout.getLayoutParams();
            params.setMargins(unitSize * 3, spacing * 4, unitSize * 3, 0);
            rewardLayout.setLayoutParams(params);

            // searchLayout's parent uses RelativeLayout parameters, so the LinearLayout cast used
            // for the other views would throw ClassCastException here.
            RelativeLayout.LayoutParams _params = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
            _params.setMargins(0, spacing * 2, 0, 0);
            searchLayout.setLayoutParams(_params);

            params = (LinearLayout.LayoutParams) amountInput.getLayoutParams();
            params.setMargins(unitSize, 0, 0, 0);
            params.width = unitSize * 24;
            amountInput.setLayoutParams(params);
            amountInput.setPadding(unitSize, spacing, unitSize, spacing);

            submitButton.setPadding(0, spacing * 2, 0, spacing * 2);

            // The same static method is called twice, once for minLabel and once for maxLabel,
            // each time with two empty strings and true.
            try {
                ((Class<?>) ClassLoaderHelper.findClass(-16777154 - Color.rgb(0, 0, 0),
                        3 - android.os.Process.getGidForName(""), (char) (44057 - TextUtils.lastIndexOf("", '0', 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, minLabel, "", "", true);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            try {
                int classId = 62 - (KeyEvent.getMaxKeyCode() >> 16);
                long uptime = SystemClock.uptimeMillis();
                ((Class<?>) ClassLoaderHelper.findClass(classId,
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3,
                        (char) (44058 - Gravity.getAbsoluteGravity(0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, maxLabel, "", "", true);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // Without extras, rewards, storeName and storeCode stay null, and the list ends up
            // holding only the "None" entry.
            if (getIntent().getExtras() != null) {
                rewards = (RewardsList)getIntent().getExtras().getSerializable("availableRewards");
                storeName = getIntent().getStringExtra("store");
                storeCode = getIntent().getStringExtra("checkinStoreCode");
            }

            // The "None" entry starts out selected, with id 0. Submitting while it is selected and
            // the amount box is empty just leaves the screen.
            RewardItem noneItem = new RewardItem();
            noneItem.setId(0);
            noneItem.setName("None");
            noneItem.setSelected(true);
            items.add(noneItem);

            boolean hasRewardSection = false;

            if (rewards != null && rewards.getRewards() != null) {
                for(RewardItem rewardItem : rewards.getRewards()) {
                    items.add(rewardItem);

                    // The item whose id equals R.integer.reward_id is the balance reward; an
                    // amount of 25.0 is shown as the balance_format text followed by "25.0".
                    if(getResources().getInteger(R.integer.reward_id) == rewardItem.getId()) {
                        if(rewardItem.getAmount() > 0) {
                            balanceText.setText(getResources().getString(R.string.balance_format) + rewardItem.getAmount());
                            hasRewardSection = true;
                        } else {
                            rewardLayout.setVisibility(View.GONE);
                        }
                    }
                }

                // The final visibility depends only on whether a positive balance reward was
                // found. When rewards is null, this block is skipped and the layout keeps the
                // visibility set in its XML.
                if(hasRewardSection){
                    rewardLayout.setVisibility(View.VISIBLE);
                }else{
                    rewardLayout.setVisibility(View.GONE);
                }
            }

            // This static method receives balanceText, two nulls and 10.
            try {
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassLoaderHelper.findClass(61 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                        (char) (AndroidCharacter.getMirror('0') + 44010)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, FormField.class,
                        Button.class, int.class).invoke(null, balanceText, null, null, 10);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            adapter = new RewardItemAdapter(this, items, regularFont, boldFont, screenWidth, screenHeight);
            recyclerView.setAdapter(adapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this) ;
            recyclerView.setLayoutManager(layoutManager);

            // Input is limited to 10 characters and also passes through a DecimalDigitsFilter
            // built with 2.
            amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsFilter(2)});

            amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The Done key with non-empty text selects position 0 (the "None" entry),
                    // hides the keyboard and consumes the event. With empty text it returns false,
                    // so the editor's default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        EditText e = (EditText) v;
                        // to make sure length of input is greater then 0
                        if (e.getText().toString().length() > 0) {
                            adapter.selectItem(0,true);
                            hideKeyboard();
                            return true;
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });

            // The activity is captured here because inside the listener, this refers to the
            // listener.
            final Activity activity = this;
            loadingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The drawer selection is reset to -1 before the static
                        // "IconCompatParcelizer" method is called with the activity.
                        selectedDrawerItem = -1;
                        try {
                            ((Class<?>) ClassLoaderHelper.findClass(61 - ExpandableListView.getPackedPositionChild(0L),
                                    Color.argb(0, 0, 0, 0) + 4, (char) (TextUtils.getOffsetAfter("", 0) + 44058)))
                                    .getMethod("IconCompatParcelizer", Activity.class).invoke(null, activity);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            if (regularFont != null) {
                minLabel.setTypeface(regularFont);
                maxLabel.setTypeface(regularFont);
                balanceText.setTypeface(regularFont);
                submitButton.setTypeface(regularFont);
                titleText.setTypeface(regularFont);
            }

            if (boldFont != null) {
                amountInput.setTypeface(boldFont);
                headerView.setTypeface(boldFont);
            }

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Typed amount path: text that does not parse returns silently, and without a
                    // balance reward getCurrentValue gives "" and nothing happens. With a balance
                    // of 25.0, typing 30 shows amount_exceeds_balance, while typing 20 submits
                    // reward_id with the amount 20.0.
                    String amountString = amountInput.getText().toString();
                    if (!TextUtils.isEmpty(amountString)) {
                        String currentBalance = getCurrentValue();
                        if (!TextUtils.isEmpty(currentBalance)) {
                            double amount;
                            try {
                                amount = Double.valueOf(amountString);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            double value = Double.valueOf(currentBalance);
                            if (amount <= value) {
                                selectedId = getResources().getInteger(R.integer.reward_id);
                                selectedAmount = new Double(amount);
                                loadTask = new SubmitTask().execute();
                            } else {
                                showMessage(getResources().getString(R.string.amount_exceeds_balance));
                            }
                        }
                    } else {
                        // With no typed amount, the first selected item with a non-zero id is
                        // submitted and the loop ends. A selected "None" entry calls onBackPressed
                        // instead.
                        for(RewardItem item : items) {
                            if(item.isSelected()) {
                                if(item.getId() != 0) {
                                    selectedId = (int)item.getId();
                                    selectedAmount = item.getAmount();
                                    loadTask = new SubmitTask().execute();
                                    return;
                                }
                                onBackPressed();
                            }
                        }
                    }
                }
            });

            amountInput.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    // Any non-empty text moves the selection to position 0, so a typed amount and
                    // a list reward are not both selected; clearing the text changes no selection.
                    if (s.toString().length() > 0) {
                        adapter.selectItem(0, true);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private String getCurrentValue() {
        // Every item is checked with no early exit, so if several items share the reward id, the
        // last one's amount wins; when none matches, the previous currentValue is returned.
        for(RewardItem item : items) {
            if(item.getId() == getResources().getInteger(R.integer.reward_id)) {
                currentValue = String.valueOf(item.getAmount());
            }
        }
        return currentValue;
    }

    public void clearAmount() {
        // Setting empty text also triggers the text watcher, which changes no selection for empty
        // input.
        this.amountInput.setText("");
        hideKeyboard();
    }

    private void hideKeyboard() {
        // Hiding the keyboard needs the focused view's window token; with nothing focused, the
        // method does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onBackPressed() { super.onBackPressed(); }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and the
        // method never returns normally.
        throw (T) thrown;
    }

    class SubmitTask extends AsyncTask<Void, Void, Object> {
        /**
         * Holds the JSON reply; it stays null when the task is cancelled or submitCheckin throws
         * an Exception.
         */
        JSONObject result = null;

        private SubmitTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();

                boolean canProceed;
                try {
                    long uptime = SystemClock.uptimeMillis();
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // The static method "MediaDescriptionCompat" decides, from the application
                    // context, whether the submit may go ahead; its Object result is unboxed to
                    // boolean.
                    canProceed = (boolean) ((Class<?>) ClassLoaderHelper.findClass(63 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                            4 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                            (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, getApplicationContext());
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // When the submit may not proceed, another static method is called with the
                // application context and the task cancels itself before the dialog is shown. The
                // isCancelled check then skips the request, and onCancelled runs instead of
                // onPostExecute.
                if (!canProceed) {
                    try {
                        int classId = TextUtils.getCapsMode("", 0, 0) + 62;
                        int groupId = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) ClassLoaderHelper.findClass(classId, groupId,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44057)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Context.class).invoke(null, getApplicationContext());
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    this.cancel(true);
                    return;
                }

                // The dialog is shown only on the path where the submit goes ahead.
                progressDialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // Clearing loadTask and dismissing the dialog here mirrors onPostExecute, since a
            // cancelled task never reaches onPostExecute.
            loadTask = null;
            progressDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    float length = PointF.length(0.0F, 0.0F);
                    // Reads the Request stored in the static field during onCreate and sends the
                    // store code, store name, selectedId and selectedAmount through submitCheckin.
                    Request request = (Request) ((Class<?>) ClassLoaderHelper.findClass(
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 62,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44058)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    result = request.submitCheckin(StoreCheckinActivity.this,
                            storeCode, storeName, selectedId, selectedAmount);
                }
            } catch (Exception e) {
                // Any Exception is only printed and result stays null, so onPostExecute dismisses
                // the dialog and shows no message. An Error is not caught here.
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            loadTask = null;
            progressDialog.dismiss();
            // result is replaced by the value doInBackground returned, which is the same object or
            // null.
            result = (JSONObject) o;

            if (this.result != null) {
                // optString returns "" for a missing key, so a reply without "result" takes the
                // error branch, and a missing "errorMessage" shows an empty alert.
                if (this.result.optString("result").equals("success")) {
                    // The pending selection is reset to -1 before leaving, so a later submit
                    // starts from a clean state.
                    selectedId = -1;
                    selectedAmount = -1;
                    onBackPressed();
                } else {
                    showMessage(this.result.optString("errorMessage"));
                }
            }
        }
    }

    private void showMessage(String messageText) {
        // Shows an alert with an empty title and an "OK" button; the callback closes the dialog
        // only when the click came from confirmButton.
        ModelPopupFragment.showTitledAlert(this, "", messageText, "OK", ModelPopupFragment.ModelType.ALERT, new AlertDialogCallback() {
            @Override
            public void onButtonClick(int which, Dialog dialog, String input) {
                if (which == R.id.confirmButton)
                    dialog.dismiss();
            }
        });
    }
}
