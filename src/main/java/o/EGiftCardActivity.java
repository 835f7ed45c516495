/*
 * Drives a screen that loads one eGift card from the launching intent, lets the user set quantity,
 * amount, recipient fields, message and delivery date, and writes the card back into a JSON list
 * stored under the key "EGiftCardSelectedItems". onCreate runs runtime checks, then bindViews
 * binds and sizes the views, populateFields copies the card into them and applyThemeColors hands
 * views to helper methods. User input flows back through click handlers and text watchers:
 * selectOption and the other-amount dialog write the amount into giftCard, the name and e-mail
 * fields gate the submit button, and the date dialog maintains selectedDate. On submit those
 * values are copied into giftCard, the stored entry with the same id is replaced and the activity
 * finishes. Most helper calls are reached through ClassResolver and reflection, and throwables
 * caught around them are rethrown unchecked by rethrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Screen for editing a selected eGift card: quantity, delivery date, first and last name,
 * e-mail, message and amount.
 * Helper calls go through classes that {@link ClassResolver} resolves at runtime and are invoked reflectively.
 */
public class EGiftCardActivity extends BaseActivity implements View.OnClickListener {

    // --- Top header ---
    private ImageView ratioImage;
    /**
     * Views bound in bindViews. They stay null until onCreate has called it, so populateFields and
     * the click and text handlers registered there can only touch them afterwards.
     */
    TextView titleText, subtitleText, balanceText, counterText;
    TextView plusButton, minusButton, amountText;
    TextView option1Button, option2Button, option3Button, otherOption;
    TextView amountSummary, statusText, dateText;
    private TextView charCounter, dateDialogText;
    private TextView infoText;
    /**
     * The card being edited. It starts as an empty EGiftCard and is replaced by the intent's
     * "EGiftCard" parcelable when extras exist. selectOption, the amount dialog and the submit
     * handler all write into this one object, and submit then serialises it.
     */
    EGiftCard giftCard = new EGiftCard();
    private EditText messageInput;
    private EditText firstNameInput, lastNameInput, emailInput;
    RelativeLayout rootLayout;
    /**
     * dialogSubmit and dialogConfirm belong to the other-amount dialog and are bound only when
     * that dialog is first built. dialogConfirm is bound to the dialog_cancel view, and its click
     * handler closes the dialog without storing an amount. cardIcon is bound in bindViews.
     */
    ImageView dialogSubmit, dialogConfirm, cardIcon;
    TextView submitButton;
    /**
     * Both are set once in onCreate: checkedFlag from the Boolean returned by the resolved
     * helper's write(Activity), and useWideLayout from the wide_layout boolean resource.
     */
    boolean checkedFlag, useWideLayout;

    // --- Card containers ---
    CardView cardContainer;
    /**
     * Holds the three preset option buttons and the other-amount button. updateAmountFields hides
     * this row for a fixed-amount card and shows amountText instead.
     */
    LinearLayout itemsCard;
    LinearLayout dateCard;
    /**
     * amountCard and dialogCard live in the other-amount dialog layout, so they stay null until
     * showAmountDialog first inflates it.
     */
    LinearLayout amountCard;
    LinearLayout dialogCard;

    // --- Text color for the date picker ---
    private int textColor;

    // --- Dialogs ---
    Dialog amountDialog = null, extraDialog;

    // --- Dialog views ---
    TextView hintText, dialogTitle, errorText;
    /**
     * Input of the other-amount dialog. It is null until the dialog is first built, which is why
     * the reuse path in showAmountDialog checks it before clearing it.
     */
    EditText amountInput;

    // --- State ---
    int quantity, option1Index, option2Index, option3Index;
    /**
     * Bounds used by the other-amount dialog for validation and for its error and hint texts. Both
     * stay null until updateAmountFields takes its non-fixed branch, and the dialog's text watcher
     * skips a null bound.
     */
    String minAmount, maxAmount;
    /**
     * Last value parsed from the other-amount input by its text watcher. The dialog's submit
     * handler parses the text again rather than reading this field.
     */
    double enteredAmount;

    /**
     * Bound when the date dialog is first built and reused on every later opening. getDatePicker
     * reads it from inside the dialog's handlers.
     */
    private DatePicker datePicker;
    /**
     * Created lazily by showDatePickerDialog and kept for the activity's lifetime, so
     * setupDatePicker's min and max dates are computed only when it is first created.
     */
    Dialog datePickerDialog = null;

    /**
     * Delivery date that the submit handler formats as yyyy-MM-dd. Every writer assigns a fresh
     * Calendar instead of mutating the current one, which keeps openedDate a valid snapshot for
     * the date dialog's cancel path.
     */
    Calendar selectedDate;

    /** selectedDate as the date dialog found it when it opened; cancelling the dialog puts it back. */
    Calendar openedDate;

    /**
     * One instance is shared by the first-name, last-name and e-mail inputs. An edit to any of
     * them therefore re-evaluates the submit button and re-sends the descriptions of all non-empty
     * fields among the three.
     */
    private final TextWatcher fieldWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke and also on setText calls such as those in populateFields.
            // The submit button's enabled state therefore tracks the current text without any
            // separate check at startup.
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Each of the three fields is handled on its own. An empty field is skipped and
                // keeps whatever its helper last received.
                if (firstNameInput.getText().toString().length() > 0) {
                    EditText input = firstNameInput;
                    // The label string is joined directly to the field text, so any separator
                    // between them must come from the resource itself.
                    String description = getResources().getString(R.string.first_name_label) + firstNameInput.getText();
                    // Each helper call follows the same shape. ClassResolver.resolve turns three
                    // computed arguments into a Class, getMethod looks up a public method by name
                    // and exact parameter types, and invoke with a null receiver calls it as a
                    // static method. Here the input view and the text built above are passed as
                    // (View, String).
                    try {
                        java.lang.Object[] args = {input, description};
                        int first = 62 - (android.os.Process.myTid() >> 22);
                        int second = 3 - ImageFormat.getBitsPerPixel(0);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 44057))).getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown inside the helper in an
                        // InvocationTargetException, and rethrowing its cause surfaces the
                        // helper's own exception. Failures of the lookup itself usually carry no
                        // cause and are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (lastNameInput.getText().toString().length() > 0) {
                    EditText input = lastNameInput;
                    String description = getResources().getString(R.string.last_name_label) + lastNameInput.getText();
                    try {
                        java.lang.Object[] args = {input, description};
                        ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 63,
                                TextUtils.indexOf("", "") + 4, (char) (44057 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (emailInput.getText().toString().length() > 0) {
                    EditText input = emailInput;
                    String description = getResources().getString(R.string.email_label) + emailInput.getText();
                    try {
                        java.lang.Object[] args = {input, description};
                        int first = 62 - Color.red(0);
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(first,
                                4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (44057 - TextUtils.indexOf("", '0', 0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                // rethrow lets this callback, whose signature declares no checked exceptions, pass
                // on any Throwable caught above without wrapping it.
                throw rethrow(thrown);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     * Keeps the character counter current and, after each edit, hands the message input to the
     * helper.
     */
    private final TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The limit is read from resources on every change. For example, 37 typed characters
            // against a limit of 200 show "37/200".
            int charLimit = getResources().getInteger(R.integer.message_max_length);
            String text = s.length() + "/" + charLimit;
            charCounter.setText(text);
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Only a non-empty message is passed on. The text given is the input's hint plus
                // the field_suffix string, not the typed message, so the hint must be non-null or
                // toString throws.
                if (messageInput.getText().toString().length() > 0) {
                    EditText input = messageInput;
                    String description = messageInput.getHint().toString() + " "
                            + getResources().getString(R.string.field_suffix);
                    try {
                        java.lang.Object[] args = {input, description};
                        ((java.lang.Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 62,
                                4 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (TextUtils.getCapsMode("", 0, 0) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     * Built in the instance initializer below so that it exists before any date dialog is created.
     * restoreDatePicker passes it to DatePicker.init on every opening, which installs it on the
     * picker again each time.
     */
    DatePicker.OnDateChangedListener dateChangedListener;

    {
        // Captures the activity so the anonymous listener can assign its fields through an
        // explicit reference.
        final EGiftCardActivity self = EGiftCardActivity.this;
        dateChangedListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    // The picker's current values are read back instead of the callback
                    // parameters. Months are zero-based in both DatePicker and Calendar, so the
                    // month passes through without adjustment.
                    int day = view.getDayOfMonth();
                    int month = view.getMonth();
                    int year1 = view.getYear();
                    // A fresh Calendar keeps the current time of day. Calendar.set does not
                    // recompute until the next getTime, so setting the day before the month cannot
                    // roll over. For example, day 31 set while the current month has 30 days,
                    // followed by month 0, still yields January 31.
                    self.selectedDate = Calendar.getInstance();
                    self.selectedDate.set(Calendar.DAY_OF_MONTH, day);
                    self.selectedDate.set(Calendar.MONTH, month);
                    self.selectedDate.set(Calendar.YEAR, year1);
                    // Month names come from the default locale. The select handler writes the same
                    // pattern into dateText and restoreDatePicker parses it back, so the three
                    // places must stay in step.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                    String date_time = simpleDateFormat.format(self.selectedDate.getTime());
                    // Only the dialog's select text receives the new date here. dateText and the
                    // stored card change only when that select text is clicked.
                    TextView target = self.dateDialogText;
                    String description = getResources().getString(R.string.select_date_label) + " " + date_time;
                    try {
                        java.lang.Object[] args = {target, description};
                        ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                                (char) (44057 - TextUtils.indexOf("", '0', 0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        };
    }

    /**
     * Reference point for the picker's range and for restoreDatePicker's future-date test. It is
     * created with the activity and refreshed in setupDatePicker, which runs only when the date
     * dialog is first built.
     */
    Calendar today = Calendar.getInstance();

    /**
     * Static accessor used by the date dialog's handlers. It returns null until
     * showDatePickerDialog has bound the picker.
     */
    static DatePicker getDatePicker(EGiftCardActivity instance) {
        return instance.datePicker;
    }

    /**
     * Two runtime checks run before super.onCreate, then the layout is set and the header
     * configured. bindViews must precede populateFields, which writes into the views it binds.
     * applyThemeColors runs last and reads texts already in the views, such as the toolbar title
     * set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Context context = getBaseContext();
            Context applicationContext;
            // getBaseContext can be null before a context is attached. In that case the check and
            // its report are skipped rather than failing.
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // checkContext returns an expected and an actual value. Only a mismatch produces a
                // report, which is first recorded and then reported under the same numeric key.
                CheckResult checkResult = RuntimeChecks.checkContext(applicationContext, -1578517094);
                int stackTraceCallCount = checkResult.expected();
                int versionNeeded = checkResult.actual();
                if (versionNeeded != stackTraceCallCount) {
                    CheckReport groupWarning = new CheckReport(versionNeeded, stackTraceCallCount, 512);
                    CheckReporter.record(-1578517094, groupWarning);
                    CheckReporter.report(-1578517094, groupWarning);
                }
            }
            Context context1 = getBaseContext();
            Context context2;
            if (context1 != null) {
                context2 = context1.getApplicationContext();
            } else {
                context2 = null;
            }
            if (context2 != null) {
                // The number of files in the app's private files directory is passed in along with
                // the context.
                ListCheckResult transitionGroup = RuntimeChecks.checkFiles(context2, context2.fileList().length);
                int resetValue = transitionGroup.expected();
                int versionNeeded = transitionGroup.actual();
                if (versionNeeded != resetValue) {

                    // On a mismatch each of the two entry lists is joined with ", " and wrapped in
                    // parentheses, so entries a and b give "(a, b)" and a null list gives "()".
                    // The report therefore always carries exactly two strings.
                    final List<String> invulnerableList = new ArrayList<String>();

                    String excluded = "";
                    if (transitionGroup.firstEntries() != null) {
                        Iterator<String> words = transitionGroup.firstEntries().iterator();
                        while (words.hasNext()) {
                            excluded += words.next();
                            if (words.hasNext()) {
                                excluded += ", ";
                            }
                        }
                    }
                    invulnerableList.add("(" + excluded + ")");

                    String disabled = "";
                    if (transitionGroup.secondEntries() != null) {
                        Iterator<String> words = transitionGroup.secondEntries().iterator();
                        while (words.hasNext()) {
                            disabled += words.next();
                            if (words.hasNext()) {
                                disabled += ", ";
                            }
                        }
                    }
                    invulnerableList.add("(" + disabled + ")");

                    // Same key as the context check, but this report carries the two joined
                    // strings and a different code as its third argument.
                    CheckReport groupWarning = new CheckReport(versionNeeded, resetValue, 8, invulnerableList);
                    CheckReporter.record(-1578517094, groupWarning);
                    CheckReporter.report(-1578517094, groupWarning);
                }
            }
            // super.onCreate runs only after both checks, so an exception from a check reaches
            // rethrow before the activity is created.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_egift_card);
            // menuIcon, drawerLayout, backButton and toolbarTitle are inherited from BaseActivity.
            // This screen hides the menu icon, sets the drawer's lock mode and shows a back button
            // in its place.
            menuIcon.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);
            final EGiftCardActivity activity = this;
            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        // The back handler resets the shared static selectedMenuItem to -1 before
                        // handing the activity to the resolved helper's IconCompatParcelizer. Any
                        // failure propagates out of the click through rethrow.
                        BaseActivity.selectedMenuItem = -1;
                        try {
                            java.lang.Object[] args = {activity};
                            ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 63,
                                    4 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44058)))
                                    .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
            // getActionBar returns null when the theme has no platform action bar, so the
            // background is set only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));
            }
            toolbarTitle.setText(getResources().getString(R.string.screen_title));
            boolean flag;
            try {
                java.lang.Object[] args = {this};
                int first = 62 - View.MeasureSpec.getMode(0);
                float minVolume = AudioTrack.getMinVolume();
                // The helper's result is cast to a boxed Boolean and then unboxed, so a null
                // result would throw here.
                flag = (Boolean) ((java.lang.Class) ClassResolver.resolve(first,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 44059)))
                        .getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            checkedFlag = flag;
            useWideLayout = getResources().getBoolean(R.bool.wide_layout);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int first = 63 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int second = (android.os.Process.myPid() >> 22) + 4;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // The result of the helper's MediaSessionCompat$Token(Context) is cast to Dialog
                // and kept in extraDialog. A result of any other type throws ClassCastException at
                // this line.
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 44057)))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            extraDialog = dialog;
            // Must run before populateFields. It binds the views and attaches the text watchers,
            // so the setText calls in populateFields already fire fieldWatcher and messageWatcher.
            bindViews();
            // Without extras the card stays the empty default and the views keep their layout
            // contents. With extras the "EGiftCard" parcelable replaces the card, and
            // populateFields dereferences it.
            if (getIntent().getExtras() != null) {
                giftCard = (EGiftCard) getIntent().getParcelableExtra("EGiftCard");
                populateFields();
            }
            // Runs whether or not a card was loaded, after the toolbar title and views already
            // hold their texts.
            applyThemeColors();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds every main-screen view, sizes the quantity, amount and option controls from the screen
     * dimensions, registers this activity as click listener, and attaches the text watchers. It
     * then hands two groups of views to the resolved helper, each with a value read from a static
     * field.
     */
    private void bindViews() {
        try {
            // A third runtime check, keyed separately from those in onCreate, runs before any view
            // is bound. On a mismatch, its single detail string becomes the report's list.
            CheckResult checkResult = RuntimeChecks.checkState(0);
            int resetValue = checkResult.expected();
            int versionNeeded = checkResult.actual();
            if (versionNeeded != resetValue) {
                final List<String> invulnerableList = new ArrayList<String>();
                invulnerableList.add(checkResult.detail());
                CheckReport groupWarning = new CheckReport(versionNeeded, resetValue, 16, invulnerableList);
                CheckReporter.record(-1255344383, groupWarning);
                CheckReporter.report(-1255344383, groupWarning);
            }
            // Sizes scale with the inherited screen dimensions and are truncated to whole pixels.
            // For a 1080 by 1920 screen, m = 16, l = 17, h16 = 71 and h14 = 108.
            int m = (int) (0.0153 * screenWidth);
            int l = (int) (0.0089 * screenHeight);
            int h16 = (int) (0.0664 * screenWidth);
            int h14 = screenWidth / 10;

            // --- Top card ---
            cardContainer = findViewById(R.id.card_container);
            ratioImage = findViewById(R.id.card_image);
            titleText = findViewById(R.id.card_title);
            counterText = findViewById(R.id.quantity_text);
            subtitleText = findViewById(R.id.subtitle_text);
            balanceText = findViewById(R.id.balance_text);
            minusButton = findViewById(R.id.minus_button);
            plusButton = findViewById(R.id.plus_button);
            amountText = findViewById(R.id.amount_text);

            // --- Amount options card ---
            itemsCard = findViewById(R.id.amount_options);
            option1Button = findViewById(R.id.option_one);
            option2Button = findViewById(R.id.option_two);
            option3Button = findViewById(R.id.option_three);
            otherOption = findViewById(R.id.option_other);
            amountSummary = findViewById(R.id.amount_summary);
            statusText = findViewById(R.id.status_text);

            // --- Date card ---
            dateText = findViewById(R.id.date_text);
            dateCard = findViewById(R.id.date_card);
            infoText = findViewById(R.id.info_text);

            // --- Message card ---
            messageInput = findViewById(R.id.message_input);
            rootLayout = findViewById(R.id.message_layout);
            charCounter = findViewById(R.id.char_counter);

            // --- Text fields card ---
            TextView field1Button = findViewById(R.id.first_label);
            TextView field2Button = findViewById(R.id.second_label);
            firstNameInput = findViewById(R.id.first_name_input);
            lastNameInput = findViewById(R.id.last_name_input);
            emailInput = findViewById(R.id.email_input);
            cardIcon = findViewById(R.id.card_icon);

            // --- Submit button ---
            submitButton = findViewById(R.id.submit_button);

            // --- Layout Sizes ---
            LinearLayout.LayoutParams minusPlusLayout = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
            // The minus and plus buttons become squares h16 pixels on a side, which is 71 px in
            // the 1080-wide example.
            minusPlusLayout.width = h16;
            minusPlusLayout.height = h16;
            minusButton.setLayoutParams(minusPlusLayout);

            LinearLayout.LayoutParams plusPlusLayout = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
            plusPlusLayout.width = h16;
            plusPlusLayout.height = h16;
            plusButton.setLayoutParams(plusPlusLayout);

            LinearLayout.LayoutParams amountPlusLayout = (LinearLayout.LayoutParams) amountText.getLayoutParams();
            amountPlusLayout.setMargins(0, 0, 0, 0);
            // h81 is twice h14 in integer arithmetic. With h14 = 108 it gives 216 px for the
            // fixed-amount text and for each option square.
            int h81 = h14 * 8 / 4;
            amountPlusLayout.width = h81;
            amountPlusLayout.height = h81;
            amountText.setLayoutParams(amountPlusLayout);

            LinearLayout.LayoutParams one = (LinearLayout.LayoutParams) option1Button.getLayoutParams();
            one.setMargins(0, 0, 0, 0);
            one.width = h81;
            one.height = h81;
            option1Button.setLayoutParams(one);

            LinearLayout.LayoutParams two = (LinearLayout.LayoutParams) option2Button.getLayoutParams();
            // The second, third and fourth options get a left margin of 2 * m, which is 32 px in
            // the example. The first has none, so the row starts flush.
            two.setMargins(2 * m, 0, 0, 0);
            two.width = h81;
            two.height = h81;
            option2Button.setLayoutParams(two);

            LinearLayout.LayoutParams three = (LinearLayout.LayoutParams) option3Button.getLayoutParams();
            three.setMargins(2 * m, 0, 0, 0);
            three.width = h81;
            three.height = h81;
            option3Button.setLayoutParams(three);

            LinearLayout.LayoutParams four = (LinearLayout.LayoutParams) otherOption.getLayoutParams();
            four.setMargins(2 * m, 0, 0, 0);
            four.width = h81;
            four.height = h81;
            otherOption.setLayoutParams(four);

            LinearLayout.LayoutParams cardLayout = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();

            // The card gets side margins of 3 * m and a top margin of 2 * l. Its width is seven
            // tenths of the screen, using integer tenths: 1080 / 10 * 7 = 756 px.
            cardLayout.setMargins(3 * m, 2 * l, 3 * m, 0);
            cardLayout.width = (screenWidth / 10) * 7;

            // Listeners

            minusButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
            amountText.setOnClickListener(this);
            option1Button.setOnClickListener(this);
            option2Button.setOnClickListener(this);
            option3Button.setOnClickListener(this);
            otherOption.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            dateCard.setOnClickListener(this);

            // Watchers
            firstNameInput.addTextChangedListener(fieldWatcher);
            lastNameInput.addTextChangedListener(fieldWatcher);
            emailInput.addTextChangedListener(fieldWatcher);
            messageInput.addTextChangedListener(messageWatcher);

            // getField(...).get(null) reads a public static field of the resolved class. The value
            // is passed where the helper declares a String parameter, so it must be a String, or
            // invoke throws IllegalArgumentException.
            java.lang.Object firstStyle = ((java.lang.Class) ClassResolver.resolve(62 - View.MeasureSpec.getSize(0),
                    3 - TextUtils.indexOf("", '0', 0, 0),
                    (char) (44058 - (ViewConfiguration.getTouchSlop() >> 8)))).getField("MediaMetadataCompat").get(null);
            // First group: the toolbar title, labels, quantity controls, card texts and submit
            // button, all handed over with the value read above.
            View[] firstViews = {toolbarTitle, field1Button, field2Button, counterText, minusButton, plusButton,
                    titleText, subtitleText, balanceText, statusText, submitButton};
            try {
                java.lang.Object[] args = {this, firstStyle, firstViews};
                int first = 62 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(first,
                        4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) (MotionEvent.axisFromString("") + 44059)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int first = ExpandableListView.getPackedPositionChild(0L) + 63;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            java.lang.Object secondStyle = ((java.lang.Class) ClassResolver.resolve(first,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058))).getField("MediaBrowserCompat$MediaItem")
                    .get(null);
            // Second group: the amount buttons, summary, date and info texts, the counter and all
            // four inputs, handed over with the second static value through the same
            // three-parameter helper method.
            View[] secondViews = {amountText, option1Button, option2Button, option3Button, otherOption,
                    amountSummary, dateText, infoText, charCounter, messageInput, firstNameInput, lastNameInput,
                    emailInput};
            try {
                java.lang.Object[] args = {this, secondStyle, secondViews};
                int position = ExpandableListView.getPackedPositionType(0L) + 62;
                int second = android.os.Process.getGidForName("") + 5;
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassResolver.resolve(position, second,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Enables submit only when the first name, last name and e-mail are non-empty after trimming
     * and the trimmed e-mail matches Patterns.EMAIL_ADDRESS. Each outcome also sets the background
     * colour and sends a matching description through the helper, so the button's look and
     * description follow its state.
     */
    private void updateSubmitButton() {
        try {
            String name = firstNameInput.getText().toString().trim();
            String last = lastNameInput.getText().toString().trim();
            String email = emailInput.getText().toString().trim();

            // Blank fields are tested first, so an empty e-mail never reaches the pattern check. A
            // field holding only spaces trims to "" and counts as blank.
            if (name.equals("") || last.equals("") || email.equals("")) {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.color.button_disabled);
                String description = getResources().getString(R.string.submit_disabled_description);
                try {
                    java.lang.Object[] args = {submitButton, description};
                    ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                            (char) (44057 - ExpandableListView.getPackedPositionChild(0L))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!isValidEmail(email)) {
                // A non-blank but malformed e-mail, such as "ann@", disables submit exactly like a
                // blank field.
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.color.button_disabled);
                String description = getResources().getString(R.string.submit_disabled_description);
                try {
                    java.lang.Object[] args = {submitButton, description};
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassResolver.resolve(63
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            4 - View.getDefaultSize(0, 0), (char) (44057 - TextUtils.lastIndexOf("", '0', 0))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Reached only when all three fields are filled and the e-mail matches the
                // pattern.
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.color.button_enabled);
                String description = getResources().getString(R.string.submit_enabled_description);
                try {
                    java.lang.Object[] args = {submitButton, description};
                    ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            4 - (android.os.Process.myTid() >> 22),
                            (char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the platform's EMAIL_ADDRESS pattern and requires the whole input to match, not just
     * part of it. updateSubmitButton passes trimmed text.
     */
    boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Copies giftCard into the views in this order: quantity, the first design's image, name and
     * description, the stored names, e-mail and message, the delivery date, and finally the amount
     * controls. Every design lookup uses index 0, so the card must carry at least one design.
     */
    private void populateFields() {
        try {
            // quantity is the working copy that the plus and minus buttons change. giftCard is
            // updated from it only on submit.
            quantity = giftCard.getQuantity();
            counterText.setText(String.valueOf(quantity));

            String counterDescription = getResources().getString(R.string.quantity_label) + " "
                    + counterText.getText().toString();
            try {
                java.lang.Object[] args = {counterText, counterDescription};
                ((java.lang.Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 63,
                        4 - View.resolveSizeAndState(0, 0, 0),
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Image
            String image = giftCard.getDesigns().get(0).getImageUrl();
            // The helper receives the context, the first design's image URL, the target view and a
            // placeholder drawable id. These go to an overload of RemoteActionCompatParcelizer
            // with (Context, String, ImageView, int) parameters, and getMethod picks that overload
            // by its parameter types.
            ImageView imageView = ratioImage;
            int placeholder = R.drawable.card_placeholder;
            try {
                java.lang.Object[] args = {this, image, imageView, placeholder};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ClassResolver.resolve(62
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        Drawable.resolveOpacity(0, 0) + 4, (char) (44057 - MotionEvent.axisFromString(""))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class,
                        int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Item name and description
            String heading = getResources().getString(R.string.card_title_prefix) + " "
                    + giftCard.getDesigns().get(0).getName();
            // The heading is the title prefix, a space and the first design's name.
            titleText.setText(heading);
            infoText.setText(giftCard.getDesigns().get(0).getDescription());

            String titleDescription = getResources().getString(R.string.card_title_description) + " "
                    + giftCard.getDesigns().get(0).getName();
            try {
                java.lang.Object[] args = {titleText, titleDescription};
                int first = Color.blue(0) + 62;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassResolver.resolve(first,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                        (char) (44058 - Drawable.resolveOpacity(0, 0))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // cardContainer and dateCard go to the helper's read(View[]), while ratioImage alone
            // goes to write(View[]) just below.
            View[] cards = {cardContainer, dateCard};
            try {
                java.lang.Object[] args = {cards};
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ClassResolver.resolve(63
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (android.os.Process.myTid() >> 22) + 4, (char) (44058 - TextUtils.indexOf("", "", 0, 0))))
                        .getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            View[] images = {ratioImage};
            try {
                java.lang.Object[] args = {images};
                ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getEdgeSlop() >> 16),
                        3 - TextUtils.indexOf("", '0', 0, 0), (char) (44058 - Color.alpha(0))))
                        .getMethod("write", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String imageDescription = giftCard.getDesigns().get(0).getName() + " "
                    + getResources().getString(R.string.card_image_description);
            try {
                java.lang.Object[] args = {ratioImage, imageDescription};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int first = 61 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int second = TextUtils.indexOf("", '0', 0) + 5;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // infoText is passed its own text, which is the design description set a few lines
            // above.
            String infoDescription = infoText.getText().toString();
            try {
                java.lang.Object[] args = {infoText, infoDescription};
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 62,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                        (char) (44058 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Set Name and message
            messageInput.setText(giftCard.getMessage());
            // These setText calls fire fieldWatcher and messageWatcher, so the submit button state
            // and the message counter are first computed here.
            firstNameInput.setText(giftCard.getFirstName());
            lastNameInput.setText(giftCard.getLastName());
            emailInput.setText(giftCard.getEmail());

            // Date
            if (giftCard.getDeliveryDate() != null) {
                // Stored dates use yyyy-MM-dd, the same pattern the submit handler writes, so a
                // saved card's date round-trips.
                String dateStr = giftCard.getDeliveryDate();
                // Parse and format date
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    // A parse failure is only logged. date then stays null, and both dateText and
                    // selectedDate keep their previous values.
                    date = inputFormat.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // selectedDate holds the parsed day at midnight. dateText gets the MMMM dd,
                    // yyyy form that restoreDatePicker later parses.
                    selectedDate = Calendar.getInstance();
                    selectedDate.setTime(date);
                    SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy");
                    String formattedDate = outputFormat.format(selectedDate.getTime());
                    dateText.setText(formattedDate);
                    String dateDescription = getResources().getString(R.string.delivery_date_label) + " "
                            + formattedDate;
                    try {
                        java.lang.Object[] args = {dateText, dateDescription};
                        ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                                (char) (KeyEvent.keyCodeFromString("") + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // Amount options
            updateAmountFields();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses between the fixed-amount display and the option row, decides which stored amounts
     * the three buttons show, and then styles or describes them through refreshOptions.
     */
    private void updateAmountFields() {
        try {
            // A fixed amount takes precedence over any list of amounts: the option row is hidden
            // even when amounts exist.
            if (giftCard.getFixedAmount() != null) {

                itemsCard.setVisibility(View.GONE);
                amountText.setVisibility(View.VISIBLE);

                // Show fixed amount only
                String amountStr = "$" + giftCard.getFixedAmount();
                amountText.setText(amountStr);
                // Clearing the custom amount and setting the index to -1 drops any earlier
                // selection, so a fixed-amount card carries neither a preset nor a custom amount.
                giftCard.setCustomAmount(null);
                giftCard.setSelectedAmountIndex(-1);

                // INVISIBLE rather than GONE keeps the summary's space in the layout.
                amountSummary.setVisibility(View.INVISIBLE);

                // Passing true routes refreshOptions to validateAmount, which describes amountText
                // instead of the option buttons.
                refreshOptions(true, null);
            } else {

                itemsCard.setVisibility(View.VISIBLE);
                amountText.setVisibility(View.GONE);

                // Show predefined amounts
                if (giftCard.getAmounts() != null && giftCard.getAmounts().size() > 0) {
                    // Both branches pick the first, a middle and the last amount. The middle index
                    // is size / 2 - 1 here and (size + 1) / 2 - 1 below, so 4 amounts give indices
                    // 0, 1, 3 and 5 amounts give 0, 2, 4.
                    if (giftCard.getAmounts().size() % 2 == 0) {
                        option1Index = 0;
                        option2Index = (giftCard.getAmounts().size()) / 2 - 1;
                        option3Index = giftCard.getAmounts().size() - 1;

                        // An index equal to option1Index is passed as null, which hides that slot.
                        // With 2 amounts the indices are 0, 0, 1, so only the first and last
                        // buttons show. The indices must be set before this call because
                        // updateOptionButtons compares against them.
                        updateOptionButtons(giftCard.getAmounts().get(option1Index), (option2Index != option1Index) ? giftCard.getAmounts().get(option2Index) : null, (option3Index != option1Index) ? giftCard.getAmounts().get(option3Index) : null);
                        // otherOption's visibility follows isOtherAmountAllowed only when amounts
                        // exist. With no amounts, it keeps its previous visibility.
                        if (giftCard.isOtherAmountAllowed()) {
                            otherOption.setVisibility(View.VISIBLE);
                        } else {
                            otherOption.setVisibility(View.GONE);
                        }
                    } else {
                        option1Index = 0;
                        // With 1 amount all three indices are 0, so only the first button shows.
                        // With 3 amounts they are 0, 1, 2.
                        option2Index = (giftCard.getAmounts().size() + 1) / 2 - 1;
                        option3Index = giftCard.getAmounts().size() - 1;

                        updateOptionButtons(giftCard.getAmounts().get(option1Index), (option2Index != option1Index) ? giftCard.getAmounts().get(option2Index) : null, (option3Index != option1Index) ? giftCard.getAmounts().get(option3Index) : null);
                        if (giftCard.isOtherAmountAllowed()) {
                            otherOption.setVisibility(View.VISIBLE);
                        } else {
                            otherOption.setVisibility(View.GONE);
                        }
                    }
                }

                // A missing minimum or maximum is stored as "0"; a maximum of "0" sets no upper
                // bound. In the fixed-amount branch both fields are left as they were.
                minAmount = (giftCard.getMinAmount() != null) ? giftCard.getMinAmount() : "0";
                maxAmount = (giftCard.getMaxAmount() != null) ? giftCard.getMaxAmount() : "0";

                amountSummary.setVisibility(View.VISIBLE);
                // The summary repeats the "0" defaults rather than reading minAmount and
                // maxAmount, so it shows the same values. For example, min "5" with no max gives
                // the range string with 5 and 0.
                amountSummary.setText(getResources().getString(R.string.amount_range, (giftCard.getMinAmount() != null ? giftCard.getMinAmount() : "0"), (giftCard.getMaxAmount() != null ? giftCard.getMaxAmount() : "0")));
                String summary = amountSummary.getText().toString();
                try {
                    java.lang.Object[] args = {amountSummary, summary};
                    int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 62;
                    int second = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null amount hides its slot. A slot is reselected only when there is no custom amount and
     * the stored index equals that slot's index (a null index equals none), so option1Index to
     * option3Index must be set before this call.
     */
    private void updateOptionButtons(String opt1, String opt2, String opt3) {
        if (opt1 != null) {
            option1Button.setVisibility(View.VISIBLE);
            String option1Str_amount = "$" + opt1;
            option1Button.setText(option1Str_amount);
            // Objects.equals boxes option1Index, so a stored index of -1 or null matches no slot
            // and nothing is reselected.
            if (giftCard.getCustomAmount() == null && Objects.equals(giftCard.getSelectedAmountIndex(), option1Index)) {
                selectOption(option1Index);
            }
        } else {
            option1Button.setVisibility(View.GONE);
        }
        if (opt2 != null) {
            option2Button.setVisibility(View.VISIBLE);
            String option2Str_amount = "$" + opt2;
            option2Button.setText(option2Str_amount);
            if (giftCard.getCustomAmount() == null && Objects.equals(giftCard.getSelectedAmountIndex(), option2Index)) {
                selectOption(option2Index);
            }
        } else {
            option2Button.setVisibility(View.GONE);
        }
        if (opt3 != null) {
            option3Button.setVisibility(View.VISIBLE);
            String option2Str_amount = "$" + opt3;
            option3Button.setText(option2Str_amount);
            if (giftCard.getCustomAmount() == null && Objects.equals(giftCard.getSelectedAmountIndex(), option3Index)) {
                selectOption(option3Index);
            }
        } else {
            option3Button.setVisibility(View.GONE);
        }
        if (giftCard.getCustomAmount() != null) {
            // A custom amount is rounded to two decimals and shown on otherOption, so 7.5 becomes
            // "$7.50". The text without "$" is parsed back into the model, so the stored value
            // always matches what the button shows.
            String str = "$" + String.format(Locale.ENGLISH, "%.2f", giftCard.getCustomAmount());
            selectOption(null);
            otherOption.setText(str);
            String other = otherOption.getText().toString().replace("$", "");
            giftCard.setCustomAmount(java.lang.Double.valueOf(other));
            giftCard.setSelectedAmountIndex(-1);
        }
        // Styling receives the stored index while no custom amount exists, or null so that
        // styleOtherOption describes the custom amount as selected.
        if (giftCard.getCustomAmount() == null) {
            refreshOptions(false, giftCard.getSelectedAmountIndex());
        } else {
            refreshOptions(false, null);
        }
    }

    /**
     * Dispatches by view id. The option ids form one chain, while the quantity, submit and date
     * ids are tested by separate ifs. A view has only one id, so a single branch runs per click.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();

            if (id == R.id.option_one) {
                selectOption(option1Index);
            } else if (id == R.id.option_two) {
                selectOption(option2Index);
            } else if (id == R.id.option_three) {
                selectOption(option3Index);
            } else if (id == R.id.option_other) {
                // Choosing Other only restyles the buttons. The model keeps its previous amount
                // until the dialog's submit stores a custom amount.
                selectOption(null);
                showAmountDialog();
            }
            if (id == R.id.minus_button) {
                // This button never takes quantity below 1; at 1 the click does nothing.
                if (quantity > 1) {
                    quantity--;
                    counterText.setText(String.valueOf(quantity));
                    String description = getResources().getString(R.string.quantity_label) + " "
                            + counterText.getText().toString();
                    try {
                        java.lang.Object[] args = {counterText, description};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int first = 62 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int second = 4 - Color.argb(0, 0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            if (id == R.id.plus_button) {
                // Increments only while quantity is positive, and no upper bound is applied here.
                if (quantity > 0) {
                    quantity++;
                    counterText.setText(String.valueOf(quantity));
                    String description = getResources().getString(R.string.quantity_label) + " "
                            + counterText.getText().toString();
                    try {
                        java.lang.Object[] args = {counterText, description};
                        ((java.lang.Class) ClassResolver.resolve(62
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            if (id == R.id.submit_button) {
                // selectedDate must be set by the time submit is clicked. It is filled either from
                // the card's stored date in populateFields or by opening the date dialog, and it
                // is written as yyyy-MM-dd, the form populateFields parses.
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = outputFormat.format(selectedDate.getTime());

                // Save data to card
                giftCard.setQuantity(quantity);
                // The amount fields are already in giftCard from selectOption or the amount
                // dialog. Only quantity, date, names, e-mail and message are copied here.
                giftCard.setDeliveryDate(formattedDate);
                giftCard.setLastName(lastNameInput.getText().toString());
                giftCard.setEmail(emailInput.getText().toString());
                giftCard.setFirstName(firstNameInput.getText().toString());
                giftCard.setMessage(messageInput.getText().toString());

                List<EGiftCard> list = new ArrayList<>();
                java.lang.Object saved;
                try {
                    java.lang.Object[] args = {this, "EGiftCardSelectedItems"};
                    // The helper is called twice with the context and the storage key. This first
                    // result is only tested for null; the second call's result is cast to String
                    // and parsed.
                    saved = ((java.lang.Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 62,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44058)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When nothing is stored under the key, no list is written and the activity stays
                // open.
                if (saved != null) {
                    Gson gsonn = new Gson();
                    String savedJson;
                    try {
                        java.lang.Object[] args = {this, "EGiftCardSelectedItems"};
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        savedJson = (String) ((java.lang.Class) ClassResolver.resolve(63
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Color.rgb(0, 0, 0) + 16777220,
                                (char) (KeyEvent.normalizeMetaState(0) + 44058)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Gson yields an array, and addAll copies it into the ArrayList so entries can
                    // be replaced in place.
                    list.addAll(Arrays.asList(gsonn.fromJson(savedJson, EGiftCard[].class)));

                    // Replace the stored entry that has the same id
                    for (int i = 0; i < list.size(); i++) {
                        EGiftCard existingEGFitem = list.get(i);
                        // Only the first entry with the same id is replaced. If no entry matches,
                        // the list is written back unchanged and the edited card is not added.
                        if (existingEGFitem.getId() == giftCard.getId()) {
                            list.set(i, giftCard);
                            break;
                        }
                    }

                    // Save the list
                    String purchaseDataJson = gsonn.toJson(list);
                    try {
                        // The whole list is written back as JSON under the same key, through the
                        // helper overload that takes (Context, String, String).
                        java.lang.Object[] args = {this, "EGiftCardSelectedItems", purchaseDataJson};
                        int first = TextUtils.getOffsetAfter("", 0) + 62;
                        int second = 4 - Gravity.getAbsoluteGravity(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) (44059
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // finish runs only after the write call returns. An exception from the write
                    // propagates through rethrow and the screen stays open.
                    finish();
                }
            }
            // Every click on the date card opens the date dialog, which is built on first use and
            // restored afterwards.
            if (id == R.id.date_card) {
                showDatePickerDialog();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Highlights one amount choice and resets the others to the default look. A non-null index is
     * matched against the three preset indices, then the choice is recorded in giftCard and the
     * Other label is restored. A null index highlights otherOption and only restyles.
     */
    void selectOption(Integer index) {
        if (index != null) {
            // index is unboxed for the comparison. When indices coincide, such as 0, 0, 1 for two
            // amounts, the first matching branch wins. An index matching none of the three, such
            // as -1, changes nothing.
            if (index == option1Index) {
                // Option 1
                option1Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_selected));
                option1Button.setTextColor(ResourceHelper.getColor(this, R.color.selected_text));

                // Default Options
                option2Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
                option2Button.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
                option3Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
                option3Button.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
                otherOption.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
                otherOption.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
                // Restoring the Other label matters because the amount dialog and its cancel
                // handler compare otherOption's text to tell whether a custom amount is shown.
                otherOption.setText(getResources().getString(R.string.other_amount_label));

                // Save selection
                giftCard.setCustomAmount(null);
                // Picking a preset clears any custom amount, so the model holds at most one of the
                // two.
                giftCard.setSelectedAmountIndex(option1Index);
                refreshOptions(false, option1Index);

            } else if (index == option2Index) {
                // Option 2
                option2Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_selected));
                option2Button.setTextColor(ResourceHelper.getColor(this, R.color.selected_text));

                // Default Options
                option1Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
                option1Button.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
                option3Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
                option3Button.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
                otherOption.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
                otherOption.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
                otherOption.setText(getResources().getString(R.string.other_amount_label));

                // Save selection
                giftCard.setCustomAmount(null);
                giftCard.setSelectedAmountIndex(option2Index);
                refreshOptions(false, option2Index);

            } else if (index == option3Index) {
                // Option 3
                option3Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_selected));
                option3Button.setTextColor(ResourceHelper.getColor(this, R.color.selected_text));

                // Default Options
                option2Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
                option2Button.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
                option1Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
                option1Button.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
                otherOption.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
                otherOption.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
                otherOption.setText(getResources().getString(R.string.other_amount_label));

                // Save selection
                giftCard.setCustomAmount(null);
                giftCard.setSelectedAmountIndex(option3Index);
                refreshOptions(false, option3Index);

            }
        } else {
            // Other Option
            otherOption.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_selected));
            // The null branch leaves giftCard untouched and keeps otherOption's current text.
            otherOption.setTextColor(ResourceHelper.getColor(this, R.color.selected_text));

            // Default Options
            option2Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
            option2Button.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
            option3Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
            option3Button.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
            option1Button.setBackground(ResourceHelper.getDrawable(this, R.drawable.option_default));
            option1Button.setTextColor(ResourceHelper.getColor(this, R.color.default_text));
            // Passing null makes styleOtherOption describe otherOption as selected and
            // styleOption1 to styleOption3 describe the presets as unselected.
            refreshOptions(false, null);
        }
    }

    /**
     * Builds the other-amount dialog on first use and reuses it afterwards. The input is capped at
     * 10 characters and checked against minAmount and maxAmount as the user types. Its submit
     * stores a rounded custom amount in giftCard. Its cancel restores the previous preset
     * selection when no custom amount is shown.
     */
    private void showAmountDialog() {
        try {
            // amountDialog stays non-null once built, so the filters and listeners below are
            // attached exactly once.
            if (amountDialog == null) {
                amountDialog = new Dialog(this);
                amountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back and outside taps do nothing. The dialog closes only
                // through the submit and cancel views.
                amountDialog.setCancelable(false);

                View dialogView = getLayoutInflater().inflate(R.layout.dialog_egift_other_amount, null);
                amountDialog.setContentView(dialogView);

                // Get dialog views
                dialogCard = dialogView.findViewById(R.id.dialog_card);
                hintText = dialogView.findViewById(R.id.dialog_hint);
                dialogTitle = dialogView.findViewById(R.id.dialog_title);
                errorText = dialogView.findViewById(R.id.dialog_error);
                amountInput = dialogView.findViewById(R.id.amount_input);
                amountCard = dialogView.findViewById(R.id.amount_card);
                dialogSubmit = dialogView.findViewById(R.id.dialog_submit);
                dialogConfirm = dialogView.findViewById(R.id.dialog_cancel);

                // The input and title go to the helper's read(View[]) and the amount card to
                // write(View[]), the same pair of methods used for the main screen's cards and
                // image.
                View[] inputs = {amountInput, dialogTitle};
                try {
                    java.lang.Object[] args = {inputs};
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 63,
                            4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                            .getMethod("read", View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                View[] cards = {amountCard};
                try {
                    java.lang.Object[] args = {cards};
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 62, 4 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (44058 - Color.blue(0)))).getMethod("write", View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Limit input
                amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsFilter(2)});

                // Layout sizes
                LinearLayout.LayoutParams itemsLayout = (LinearLayout.LayoutParams) dialogCard.getLayoutParams();
                // The dialog card is a square eight tenths of the screen width and the amount card
                // is half the width: 864 and 540 px on a 1080-wide screen.
                itemsLayout.width = (screenWidth / 10) * 8;
                itemsLayout.height = (screenWidth / 10) * 8;
                dialogCard.setLayoutParams(itemsLayout);

                LinearLayout.LayoutParams amountLayout = (LinearLayout.LayoutParams) amountCard.getLayoutParams();
                amountLayout.width = (screenWidth / 10) * 5;
                amountCard.setLayoutParams(amountLayout);

                // Amount input layout
                LinearLayout.LayoutParams amountInputLayout = (LinearLayout.LayoutParams) amountInput.getLayoutParams();
                amountInput.setLayoutParams(amountInputLayout);
                // The input's max width is 3.5 integer tenths of the screen: 3.5 * 108 = 378 px.
                amountInput.setMaxWidth((int) (3.5 * (screenWidth / 10)));

                // Same pattern as bindViews: a static String is read from the resolved class and
                // passed to the three-parameter helper, first with the hint and below with the
                // title, error and input.
                java.lang.Object firstStyle = ((java.lang.Class) ClassResolver.resolve(
                        ExpandableListView.getPackedPositionChild(0L) + 63,
                        4 - (ViewConfiguration.getTouchSlop() >> 8), (char) (44058 - Color.blue(0))))
                        .getField("MediaMetadataCompat").get(null);
                View[] firstViews = {hintText};
                try {
                    java.lang.Object[] args = {this, firstStyle, firstViews};
                    ((java.lang.Class) ClassResolver.resolve(62 - ExpandableListView.getPackedPositionGroup(0L),
                            3 - TextUtils.lastIndexOf("", '0'),
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44058)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                            View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                java.lang.Object secondStyle = ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout
                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61,
                        5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (44058 - (ViewConfiguration.getTapTimeout() >> 16))))
                        .getField("MediaBrowserCompat$MediaItem").get(null);
                View[] secondViews = {dialogTitle, errorText, amountInput};
                try {
                    java.lang.Object[] args = {this, secondStyle, secondViews};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61;
                    int second = (ViewConfiguration.getTapTimeout() >> 16) + 4;
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) (44059 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                            View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                String submitDescription = getResources().getString(R.string.amount_submit_description);
                try {
                    java.lang.Object[] args = {dialogSubmit, submitDescription};
                    ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            Color.rgb(0, 0, 0) + 16777220, (char) (44057 - android.os.Process.getGidForName(""))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String cancelDescription = getResources().getString(R.string.amount_cancel_description);
                try {
                    java.lang.Object[] args = {dialogConfirm, cancelDescription};
                    ((java.lang.Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 62,
                            4 - KeyEvent.getDeadChar(0, 0), (char) (44058 - (android.os.Process.myPid() >> 22))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                String hintDescription = getResources().getString(R.string.amount_hint_description);
                try {
                    java.lang.Object[] args = {hintText, hintDescription};
                    int first = (ViewConfiguration.getTouchSlop() >> 8) + 62;
                    int second = 3 - TextUtils.lastIndexOf("", '0');
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) (44057 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When the dialog is built the input is still empty, so the amount card gets the
                // range hint formatted with the current minAmount and maxAmount.
                if (amountInput.getText().toString().length() == 0) {
                    String rangeDescription = getResources().getString(R.string.amount_range_hint, minAmount, maxAmount);
                    try {
                        java.lang.Object[] args = {amountCard, rangeDescription};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0
                                ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 62,
                                4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Preserve old value
                if (otherOption.getText().toString().equalsIgnoreCase("other")) {
                    // A case-insensitive "other" on the button means no custom amount is shown, so
                    // the input starts empty.
                    amountInput.setText("");

                } else {
                    // Otherwise the shown amount without "$" is preloaded, so "$7.50" gives
                    // "7.50".
                    String strButton = otherOption.getText().toString().replace("$", "");
                    amountInput.setText(strButton);

                }

                // Handlers
                dialogSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Only an empty input or a lone "." is rejected here. The range is not
                            // checked again because the text watcher disables this button while
                            // the value is out of range.
                            if (!amountInput.getText().toString().equals(".") && !amountInput.getText().toString().isEmpty()) {
                                // Same two-decimal round trip as updateOptionButtons: input "12"
                                // shows "$12.00".
                                String str = "$" + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.valueOf(amountInput.getText().toString()));
                                otherOption.setText(str);
                                // Update Model
                                String other = otherOption.getText().toString().replace("$", "");
                                // Parsing the shown text keeps the model equal to the rounded
                                // display. An index of -1 records that no preset is chosen.
                                giftCard.setCustomAmount(java.lang.Double.valueOf(other));
                                giftCard.setSelectedAmountIndex(-1);
                                errorText.setVisibility(View.GONE);
                                errorText.setText("");
                                // null marks otherOption as the selected amount for styling. The
                                // dialog is dismissed only after the model and styles are updated.
                                refreshOptions(false, null);
                                amountDialog.dismiss();

                            } else {
                                // Show error text
                                errorText.setVisibility(View.VISIBLE);

                                // The error reuses the range message, with "0" in place of a
                                // missing bound, rather than a separate text for empty input.
                                errorText.setText(getResources().getString(R.string.amount_range_error, ((minAmount != null) ? minAmount : "0"), ((maxAmount != null) ? maxAmount : "0")));
                                String errorDescription = errorText.getText().toString();
                                try {
                                    java.lang.Object[] args = {errorText, errorDescription};
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    ((java.lang.Class) ClassResolver.resolve(62
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 5,
                                            (char) (44057 - ExpandableListView.getPackedPositionChild(0L))))
                                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });

                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel dismisses first, then restores a preset only when otherOption
                        // still shows the other_amount_label text, meaning no custom amount is
                        // displayed. A custom amount that is shown stays selected.
                        amountDialog.dismiss();
                        if (otherOption.getText().toString().equalsIgnoreCase(getResources().getString(R.string.other_amount_label))) {

                            // The stored index is reapplied, or option1Index when none is stored.
                            // A stored -1 matches no branch in selectOption, so nothing is
                            // restyled in that case.
                            if (giftCard.getSelectedAmountIndex() != null) {
                                selectOption(giftCard.getSelectedAmountIndex());
                            } else {
                                selectOption(option1Index);
                            }
                        }
                    }
                });

                // Listen to typing

                amountInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // The range is inclusive at both ends. With min "5" and max "500", 5
                            // and 500 are accepted and 4.99 disables submit. An empty input or a
                            // lone "." re-enables submit so that the click handler shows the error
                            // itself.
                            if (s.length() > 0 && !s.toString().equals(".")) {
                                // parseDouble also accepts forms such as "5." and ".5".
                                // enteredAmount keeps the most recently parsed value.
                                enteredAmount = java.lang.Double.parseDouble(s.toString());
                                // With min "10" and max "0", an input of 1000 is accepted and 9.99
                                // is rejected. With both bounds null, every parsable input is
                                // accepted.
                                if ((minAmount != null && !(enteredAmount >= java.lang.Double.parseDouble(minAmount))) || (maxAmount != null && !maxAmount.equals("0") && !(enteredAmount <= java.lang.Double.parseDouble(maxAmount)))) {
                                    // Invalid amount
                                    dialogSubmit.setEnabled(false);
                                    errorText.setVisibility(View.VISIBLE);
                                    errorText.setText(getResources().getString(R.string.amount_range_error, ((minAmount != null) ? minAmount : "0"), ((maxAmount != null) ? maxAmount : "0")));
                                    String errorDescription = errorText.getText().toString();
                                    try {
                                        java.lang.Object[] args = {errorText, errorDescription};
                                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                                >> 16) + 62, 4 - View.resolveSizeAndState(0, 0, 0),
                                                (char) (View.resolveSize(0, 0) + 44058)))
                                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }

                                } else {
                                    // Valid amount
                                    dialogSubmit.setEnabled(true);
                                    errorText.setVisibility(View.GONE);
                                }
                            } else {
                                dialogSubmit.setEnabled(true);
                                errorText.setVisibility(View.GONE);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            // After each edit the amount card gets the range hint when the input
                            // is empty, or the raw typed text otherwise, so its helper text
                            // follows the input.
                            if (amountInput.getText().toString().length() == 0) {
                                String rangeDescription = getResources().getString(R.string.amount_range_hint, minAmount, maxAmount);
                                try {
                                    java.lang.Object[] args = {amountCard, rangeDescription};
                                    int first = View.MeasureSpec.getMode(0) + 62;
                                    int second = 3 - TextUtils.indexOf("", '0', 0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    ((java.lang.Class) ClassResolver.resolve(first, second,
                                            (char) (44059 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                            } else {
                                String amountDescription = amountInput.getText().toString();
                                try {
                                    java.lang.Object[] args = {amountCard, amountDescription};
                                    ((java.lang.Class) ClassResolver.resolve(62
                                            - (ViewConfiguration.getTouchSlop() >> 8),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                                            (char) (TextUtils.getTrimmedLength("") + 44058)))
                                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });

                // Show dialog
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // copyFrom keeps the window's other attributes, and only the width changes to
                // eight tenths of the screen, 864 px on a 1080-wide screen.
                params.copyFrom(amountDialog.getWindow().getAttributes());
                params.width = (screenWidth / 10) * 8;
                amountDialog.getWindow().setAttributes(params);
                // A fully transparent window background leaves only the inflated layout visible.
                Objects.requireNonNull(amountDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0x00000000)); //make transparent
            } else {
                // Dialog already exists, just update values
                errorText.setVisibility(View.GONE);
                // On reuse the error is hidden, and the input is cleared only when no custom
                // amount is shown. Otherwise the input keeps what it held when the dialog last
                // closed.
                if (otherOption.getText().toString().equalsIgnoreCase("other")) {
                    if (amountInput != null) amountInput.setText("");
                }
            }
            // Both paths end here, so the dialog is shown on every call.
            amountDialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the delivery-date dialog, building it on first use. The picker is limited to the
     * coming year, tinted, and set from dateText. Picking with the select text commits the date to
     * selectedDate and dateText; cancelling restores the date held before opening.
     */
    private void showDatePickerDialog() {
        try {
            // A snapshot is taken on every opening, before the build or restore below replaces
            // selectedDate with the picker's date, and the cancel listener puts it back. This
            // works because selectedDate is always reassigned and never mutated, so the snapshot
            // still refers to the old object.
            openedDate = selectedDate;
            // The dialog, its views, listeners, range and tint are set up once. Later calls only
            // restore the picker's date.
            if (datePickerDialog == null) {
                datePickerDialog = new Dialog(this);
                datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Cancelable, so back and outside taps go through the cancel listener, just as the
                // cancel text does.
                datePickerDialog.setCancelable(true);
                datePickerDialog.setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(android.content.DialogInterface dialog) {
                        selectedDate = openedDate;
                    }
                });
                View view = getLayoutInflater().inflate(R.layout.dialog_egift_date_picker, null);
                datePickerDialog.setContentView(view);

                // Same m and l spacing units as bindViews, derived from the screen size.
                int m = (int) (0.0153 * screenWidth);
                int l = (int) (0.0089 * screenHeight);

                datePicker = view.findViewById(R.id.date_picker);
                RelativeLayout heading = view.findViewById(R.id.date_heading);
                dateDialogText = view.findViewById(R.id.date_select);
                TextView cancelText = view.findViewById(R.id.date_cancel);
                TextView date_description = view.findViewById(R.id.date_description);

                // Reads a static String field from the resolved class and passes it, with the
                // three dialog texts, to the three-parameter helper.
                java.lang.Object style = ((java.lang.Class) ClassResolver.resolve(61 - ImageFormat.getBitsPerPixel(0),
                        4 - Color.alpha(0), (char) (Color.alpha(0) + 44058))).getField("MediaMetadataCompat").get(null);
                View[] texts = {dateDialogText, cancelText, date_description};
                try {
                    java.lang.Object[] args = {this, style, texts};
                    ((java.lang.Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 62,
                            TextUtils.lastIndexOf("", '0') + 5, (char) (TextUtils.indexOf("", '0', 0, 0) + 44059)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                            View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // heading's params are cast to FrameLayout.LayoutParams and the texts' params to
                // RelativeLayout.LayoutParams, so the parent types in the layout must match these
                // casts.
                FrameLayout.LayoutParams headingLayout = (FrameLayout.LayoutParams) heading.getLayoutParams();
                headingLayout.setMargins(3 * m, l, 3 * m, l);
                heading.setLayoutParams(headingLayout);
                heading.setPadding(m, 0, m, 0);

                RelativeLayout.LayoutParams descriptionLayout = (RelativeLayout.LayoutParams) date_description.getLayoutParams();
                descriptionLayout.setMargins(m * 2, 2 * l, 0, 0);
                date_description.setLayoutParams(descriptionLayout);

                RelativeLayout.LayoutParams dateLayout = (RelativeLayout.LayoutParams) dateDialogText.getLayoutParams();
                dateLayout.setMargins(6 * m, 0, 0, 2 * l);
                // Both action texts are m * 10 wide with 6 * m side margins: 160 and 96 px on a
                // 1080-wide screen.
                dateLayout.width = m * 10;
                dateDialogText.setLayoutParams(dateLayout);
                dateDialogText.setPadding(0, l, 0, l);

                RelativeLayout.LayoutParams cancelTexLayout = (RelativeLayout.LayoutParams) cancelText.getLayoutParams();
                cancelTexLayout.setMargins(0, 0, 6 * m, 2 * l);
                cancelTexLayout.width = m * 10;
                cancelText.setLayoutParams(cancelTexLayout);
                cancelText.setPadding(0, l, 0, l);

                String dialogDescription = getResources().getString(R.string.date_dialog_description);
                try {
                    java.lang.Object[] args = {date_description, dialogDescription};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((java.lang.Class) ClassResolver.resolve(62
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (ExpandableListView.getPackedPositionType(0L) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // textColor must be set before setupDatePicker below, because the tinting methods
                // it reaches read this field.
                textColor = getResources().getColor(R.color.selected_text);

                // Reads the picker's initial date right after inflation. restoreDatePicker further
                // down re-initialises the picker and replaces selectedDate again.
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, day);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.YEAR, year);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                String date_time = simpleDateFormat.format(selectedDate.getTime());
                String selectDescription = getResources().getString(R.string.select_date_label) + " " + date_time;
                try {
                    java.lang.Object[] args = {dateDialogText, selectDescription};
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 62,
                            4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (KeyEvent.getDeadChar(0, 0) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String cancelDescription = getResources().getString(R.string.cancel_description);
                try {
                    java.lang.Object[] args = {cancelText, cancelDescription};
                    int first = 61 - TextUtils.indexOf("", '0', 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) ClassResolver.resolve(first,
                            4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44057)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Cancelling, like back or an outside tap, leaves dateText unchanged and puts
                // selectedDate back to the date it shows.
                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls cancel rather than dismiss so that the OnCancelListener runs and
                        // selectedDate returns to openedDate.
                        datePickerDialog.cancel();
                    }
                });

                dateDialogText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Selecting commits the date: the picker's values become selectedDate
                            // and are written into dateText, which restoreDatePicker reads on the
                            // next opening. dismiss does not trigger the cancel listener, so the
                            // snapshot is not restored.
                            datePickerDialog.dismiss();
                            int day = getDatePicker(EGiftCardActivity.this).getDayOfMonth();
                            int month = getDatePicker(EGiftCardActivity.this).getMonth();
                            int year = getDatePicker(EGiftCardActivity.this).getYear();
                            selectedDate = Calendar.getInstance();
                            selectedDate.set(Calendar.DAY_OF_MONTH, day);
                            selectedDate.set(Calendar.MONTH, month);
                            selectedDate.set(Calendar.YEAR, year);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                            String date_time = simpleDateFormat.format(selectedDate.getTime());
                            String selectDescription = getResources().getString(R.string.select_date_label) + " " + date_time;
                            try {
                                java.lang.Object[] args = {dateDialogText, selectDescription};
                                int first = TextUtils.getOffsetAfter("", 0) + 62;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                ((java.lang.Class) ClassResolver.resolve(first,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                                        (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 44057)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // dateText is updated only here, so the screen shows a new date only
                            // after it has been confirmed.
                            dateText.setText(date_time);
                            String dateDescription = getResources().getString(R.string.delivery_date_label) + " " + date_time;
                            try {
                                java.lang.Object[] args = {dateText, dateDescription};
                                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 62,
                                        4 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (44058 - TextUtils.getTrimmedLength(""))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });

                // The range limits and tint are applied once, when the dialog is first created;
                // later openings only restore the date.
                setupDatePicker(datePickerDialog, datePicker);

                // restore old date to calender if exists
                restoreDatePicker();

                // show dialog
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Same window sizing as the amount dialog: eight tenths of the screen width, with
                // the other attributes copied unchanged.
                params.copyFrom(datePickerDialog.getWindow().getAttributes());
                params.width = (screenWidth / 10) * 8;
                datePickerDialog.getWindow().setAttributes(params);
                Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0x00000000)); //make transparent

            } else {
                // Dialog already exists, so just update its content
                restoreDatePicker();

            }
            // Shown on every call, after either the first build or a restore.
            datePickerDialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * dateText must be in the form "MMMM dd, yyyy" with the default locale's month names, as
     * populateFields and the select text write it. A date after the current moment is put back
     * into the picker. Today, past dates and an empty text reset it to today. In every case the
     * picker is re-initialised with dateChangedListener and selectedDate is rebuilt from the
     * picker.
     */
    private void restoreDatePicker() {
        // The whole body runs under one try, so any failure, including from the helper calls,
        // reaches rethrow.
        try {
            String dateStr = dateText.getText().toString();
            // dateText stays empty until a date is loaded or selected, and that case resets the
            // picker to today further down.
            if (!dateStr.equals("")) {

                // Parse the date string using the original format and locale
                DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                // If parsing fails, the exception is only logged and date keeps this initial
                // value, the current moment.
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateStr);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // The parsed date is at midnight, so a date on today's calendar day is before
                    // the current moment and falls to the reset branch. Only a later day is put
                    // back.
                    if (today.getTime().before(date)) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);

                        // Update the DatePicker with the values
                        datePicker.init(year, month, day, dateChangedListener);
                    } else {
                        // Past and current days are not restored: the picker restarts at today's
                        // year, month and day.
                        int year = today.get(Calendar.YEAR);
                        int month = today.get(Calendar.MONTH);
                        int day = today.get(Calendar.DAY_OF_MONTH);
                        // Update the DatePicker with the values
                        datePicker.init(year, month, day, dateChangedListener);
                    }
                    // selectedDate is taken from the picker after init, so it matches the date the
                    // picker now shows.
                    int day = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth();
                    int year = datePicker.getYear();
                    selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.DAY_OF_MONTH, day);
                    selectedDate.set(Calendar.MONTH, month);
                    selectedDate.set(Calendar.YEAR, year);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                    String date_time = simpleDateFormat.format(selectedDate.getTime());
                    String selectDescription = getResources().getString(R.string.select_date_label) + " " + date_time;
                    try {
                        java.lang.Object[] args = {dateDialogText, selectDescription};
                        ((java.lang.Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 62,
                                4 - KeyEvent.normalizeMetaState(0),
                                (char) ((android.os.Process.myTid() >> 22) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

            } else {
                // An empty dateText resets the picker to today in the same way and rebuilds
                // selectedDate from it.
                int year = today.get(Calendar.YEAR);
                int month = today.get(Calendar.MONTH);
                int day = today.get(Calendar.DAY_OF_MONTH);
                // Update the DatePicker with the values
                datePicker.init(year, month, day, dateChangedListener);
                // getDatePicker returns the same datePicker field, so these reads see the date
                // just passed to init.
                int day_ = getDatePicker(EGiftCardActivity.this).getDayOfMonth();
                int month_ = getDatePicker(EGiftCardActivity.this).getMonth();
                int year_ = getDatePicker(EGiftCardActivity.this).getYear();
                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, day_);
                selectedDate.set(Calendar.MONTH, month_);
                selectedDate.set(Calendar.YEAR, year_);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                String date_time = simpleDateFormat.format(selectedDate.getTime());
                String selectDescription = getResources().getString(R.string.select_date_label) + " " + date_time;
                try {
                    java.lang.Object[] args = {dateDialogText, selectDescription};
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 63,
                            TextUtils.indexOf("", '0', 0) + 5,
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Limits the picker to the span from now to one year ahead, then tints it. Runs only when the
     * date dialog is first built.
     */
    private void setupDatePicker(Dialog dialog, DatePicker datePicker) {
        // today is refreshed here, so restoreDatePicker's future-date test uses the moment the
        // dialog was built.
        today.setTime(new Date());

        // Restrict to today or future
        try {
            // SDK levels above LOLLIPOP use the current moment as the min date. LOLLIPOP and
            // below, and any exception from setMinDate, use one second earlier.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                datePicker.setMinDate(today.getTimeInMillis());
            } else {
                datePicker.setMinDate(today.getTimeInMillis() - 1000L);
            }
        } catch (Exception e) {
            datePicker.setMinDate(today.getTimeInMillis() - 1000L);
        }

        // Add 1 year to today
        Calendar oneYearLater = Calendar.getInstance();
        // Calendar.add on YEAR keeps the month and day, and moves a leap day that does not exist
        // next year to the last day of February.
        oneYearLater.add(Calendar.YEAR, 1);

        // Set the max date to 1 year from today
        datePicker.setMaxDate(oneYearLater.getTimeInMillis());

        // Tint the picker's spinners
        tintDatePicker(dialog, datePicker);
    }

    /**
     * Colours the day, month and year spinners with textColor. It first reads the DatePicker's
     * private delegate and its spinner fields by reflection. When any field is missing, it falls
     * back to finding the NumberPickers by their system ids. Any other exception is only logged.
     */
    private void tintDatePicker(Dialog dialog, DatePicker datePicker) {
        try {
            // getDeclaredField searches only the picker's own runtime class, so mDelegate is found
            // only if that class declares it.
            java.lang.reflect.Field mDelegateField = datePicker.getClass().getDeclaredField("mDelegate");
            mDelegateField.setAccessible(true);
            java.lang.Object mDelegate = mDelegateField.get(datePicker);
            // Spinner fields are looked up on the delegate's runtime class. A missing one throws
            // NoSuchFieldException, skips the remaining spinners and leads to the fallback.
            java.lang.reflect.Field mDaySpinnerField = mDelegate.getClass().getDeclaredField("mDaySpinner");
            tintSpinner(dialog, mDelegate, mDaySpinnerField);

            java.lang.reflect.Field mMonthSpinnerField = mDelegate.getClass().getDeclaredField("mMonthSpinner");
            tintSpinner(dialog, mDelegate, mMonthSpinnerField);

            java.lang.reflect.Field mYearSpinnerField = mDelegate.getClass().getDeclaredField("mYearSpinner");
            tintSpinner(dialog, mDelegate, mYearSpinnerField);

        } catch (Exception e) {
            Log.e("GiftCards", "initLollipop: ", e);
            // Only a missing field triggers the fallback. Access errors and other failures end
            // after the log line.
            if (e instanceof NoSuchFieldException) {
                // getIdentifier returns 0 when the id does not exist, and findViewById then yields
                // null. A null picker is skipped here and by tintNumberPicker, which logs it.
                int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
                NumberPicker dayPicker = datePicker.findViewById(dayId);

                int monthId = Resources.getSystem().getIdentifier("month", "id", "android");
                NumberPicker monthPicker = datePicker.findViewById(monthId);

                int yearId = Resources.getSystem().getIdentifier("year", "id", "android");
                NumberPicker yearPicker = datePicker.findViewById(yearId);

                // From Android Q, NumberPicker.setTextColor is public and colours the wheel
                // directly. Older versions go through tintNumberPicker's reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (dayPicker != null) {
                        dayPicker.setTextColor(textColor);
                    }
                    if (monthPicker != null) {
                        monthPicker.setTextColor(textColor);
                    }
                    if (yearPicker != null) {
                        yearPicker.setTextColor(textColor);
                    }
                } else {
                    tintNumberPicker(dayPicker);
                    tintNumberPicker(monthPicker);
                    tintNumberPicker(yearPicker);
                }
            }
        }
    }

    /**
     * Makes one spinner visible, trims its side padding, and sets its wheel paint and input text
     * to textColor. The private field names are looked up on the class of the dialog's view with
     * system id "month" and then read from the spinner passed in, so that spinner must be an
     * instance of the same class for Field.get to succeed.
     */
    private void tintSpinner(Dialog dialog, java.lang.Object mDelegate, java.lang.reflect.Field mSpinner)
            throws IllegalAccessException, NoSuchFieldException {
        mSpinner.setAccessible(true);
        java.lang.Object dayPicker = mSpinner.get(mDelegate);

        View dayPickerView = (View) dayPicker;
        // Padding of -2 on both sides narrows the space around each spinner.
        dayPickerView.setVisibility(View.VISIBLE);
        dayPickerView.setPadding(-2, 0, -2, 0);

        // getIdentifier looks up the platform id named "month". If no such view is found, the
        // getClass call below throws NullPointerException, which tintDatePicker only logs.
        int idp = Resources.getSystem().getIdentifier("month", "id", "android");
        ViewGroup dayPicker1 = dialog.findViewById(idp);

        java.lang.reflect.Field mInputTextField = dayPicker1.getClass().getDeclaredField("mInputText");
        mInputTextField.setAccessible(true);

        // The input field is read from the spinner passed in, dayPicker, not from the looked-up
        // view dayPicker1.
        java.lang.Object mInputField = mInputTextField.get(dayPicker);

        java.lang.reflect.Field mSelectorWheelPaintField = dayPicker1.getClass().getDeclaredField("mSelectorWheelPaint");
        mSelectorWheelPaintField.setAccessible(true);
        ((Paint) mSelectorWheelPaintField.get(dayPicker)).setColor(textColor);
        ((TextView) mInputField).setTextColor(textColor);
    }

    /**
     * Reflection on mSelectorWheelPaint colours the wheel. If it fails, the failure is logged and
     * the EditText children are still coloured. A null picker is only logged.
     */
    private void tintNumberPicker(NumberPicker picker) {
        if (picker != null) {
            Log.d("GiftCards", "initLollipopTimePicker: Time Picker not null");
            try {
                final java.lang.reflect.Field selectorWheelPaintField = picker.getClass()
                        .getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(picker)).setColor(textColor);
            } catch (Exception e) {
                Log.e("GiftCards", "setNumberPickerFont: ", e);
            }

            // Only direct children are checked, so an EditText nested deeper is not coloured.
            final int count = picker.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = picker.getChildAt(i);
                if (child instanceof EditText) {
                    ((EditText) child).setTextColor(textColor);
                }
            }
            // invalidate forces a redraw so the wheel paints with the new paint colour.
            picker.invalidate();
        } else {
            Log.d("GiftCards", "initLollipopTimePicker: Time Picker is null");
        }
    }


    /**
     * Passes the message input to the helper's read(View[]) and the card icon and message layout
     * to write(View[]). It then gives the toolbar title, back button, subtitle, quantity buttons,
     * balance, status, card icon, submit button and message layout each a description string
     * through the two-parameter helper.
     */
    private void applyThemeColors() {
        try {
            View[] inputs = {messageInput};
            try {
                java.lang.Object[] args = {inputs};
                ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 63,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                        (char) (44058 - View.resolveSize(0, 0)))).getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            View[] views = {cardIcon, rootLayout};
            try {
                java.lang.Object[] args = {views};
                int first = 62 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(first,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                        (char) (TextUtils.getOffsetAfter("", 0) + 44058))).getMethod("write", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The toolbar title's own text, set in onCreate, is passed as its description.
            TextView title = toolbarTitle;
            String titleDescription = toolbarTitle.getText().toString();
            try {
                java.lang.Object[] args = {title, titleDescription};
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 61,
                        4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (44058
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String backDescription = getResources().getString(R.string.back_description);
            try {
                java.lang.Object[] args = {backButton, backDescription};
                ((java.lang.Class) ClassResolver.resolve(62 - (KeyEvent.getMaxKeyCode() >> 16),
                        Drawable.resolveOpacity(0, 0) + 4,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String subtitleDescription = getResources().getString(R.string.subtitle_description);
            try {
                java.lang.Object[] args = {subtitleText, subtitleDescription};
                ((java.lang.Class) ClassResolver.resolve(62 - ExpandableListView.getPackedPositionType(0L),
                        View.getDefaultSize(0, 0) + 4,
                        (char) (44058 - (ViewConfiguration.getTapTimeout() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String plusDescription = getResources().getString(R.string.increase_quantity_description);
            try {
                java.lang.Object[] args = {plusButton, plusDescription};
                ((java.lang.Class) ClassResolver.resolve(61 - ImageFormat.getBitsPerPixel(0),
                        4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (44058 - (android.os.Process.myPid() >> 22))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String minusDescription = getResources().getString(R.string.decrease_quantity_description);
            try {
                java.lang.Object[] args = {minusButton, minusDescription};
                ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        TextUtils.lastIndexOf("", '0') + 5,
                        (char) (44058 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // balanceText and statusText are formatted into their resource strings using the text
            // they already hold.
            String balanceDescription = getResources().getString(R.string.balance_description, balanceText.getText().toString());
            try {
                java.lang.Object[] args = {balanceText, balanceDescription};
                int first = 62 - Color.green(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(first,
                        4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String statusDescription = getResources().getString(R.string.status_description, statusText.getText().toString());
            try {
                java.lang.Object[] args = {statusText, statusDescription};
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(62
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (KeyEvent.getMaxKeyCode() >> 16) + 4,
                        (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String iconDescription = getResources().getString(R.string.card_icon_description);
            try {
                java.lang.Object[] args = {cardIcon, iconDescription};
                ((java.lang.Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 63,
                        4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (44057 - ImageFormat.getBitsPerPixel(0))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This always passes the enabled description. Because it runs after populateFields, it
            // is the last description set at startup until a name or e-mail field changes.
            String submitDescription = getResources().getString(R.string.submit_enabled_description);
            try {
                java.lang.Object[] args = {submitButton, submitDescription};
                int first = 61 - MotionEvent.axisFromString("");
                int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) (44058
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The message layout gets the section text plus field_suffix, the same suffix
            // messageWatcher appends to the message hint.
            String messageDescription = getResources().getString(R.string.message_section_description) + " "
                    + getResources().getString(R.string.field_suffix);
            try {
                java.lang.Object[] args = {rootLayout, messageDescription};
                int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.resolve(first,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                        (char) (View.getDefaultSize(0, 0) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * true is used only for fixed-amount cards and describes amountText through validateAmount.
     * false styles the three presets and otherOption, where selected is the chosen preset index,
     * or null when otherOption holds the selection.
     */
    void refreshOptions(boolean isOtherOption, Integer selected) {
        if (!isOtherOption) {
            styleOption1(selected);
            styleOption2(selected);
            styleOption3(selected);
            styleOtherOption(selected);
        } else {
            validateAmount();
        }
    }

    /**
     * Checks no range. It rebuilds amountText's description from the amount shown, choosing the
     * whole-amount string or the amount-with-cents string.
     */
    void validateAmount() {
        try {
            String edit1Text;

            // Only a visible amountText is described. In option mode it is GONE and nothing
            // happens.
            if (amountText.getVisibility() == View.VISIBLE) {
                edit1Text = amountText.getText().toString();

                if (edit1Text.contains("$")) {
                    edit1Text = edit1Text.replace("$", "");
                }
                // The text without "$" is split at the decimal point. "$25" gives one part,
                // "$25.00" gives cents 0 and counts as whole, and "$25.50" gives parts 25 and 50
                // and uses the with-cents string.
                String[] parts = edit1Text.split("\\.");
                // Integer.parseInt reads "05" as 5, so "$25.05" goes to the with-cents branch with
                // "05" passed as written.
                if (parts.length == 1 || ((parts[1] != null && Integer.parseInt(parts[1]) < 1))) {
                    String actionText = parts[0];
                    String description = getResources().getString(R.string.selected_amount, actionText);
                    try {
                        java.lang.Object[] args = {amountText, description};
                        int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 62;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(first,
                                5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 44057))).getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (parts.length == 2) {
                    String actionText = parts[0];
                    String actionText2 = parts[1];

                    String description = getResources().getString(R.string.selected_amount_with_cents, actionText, actionText2);
                    try {
                        java.lang.Object[] args = {amountText, description};
                        int first = View.resolveSize(0, 0) + 62;
                        int second = (ViewConfiguration.getTapTimeout() >> 16) + 4;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44057)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets option one's description from its shown amount. It uses the selected-amount strings
     * when selected equals option1Index and the plain amount strings otherwise. A hidden button is
     * skipped.
     */
    void styleOption1(Integer selected) {
        try {
            String opt1Str;
            String[] options;
            if (option1Button.getVisibility() == View.VISIBLE) {
                opt1Str = option1Button.getText().toString();

                if (opt1Str.contains("$")) {
                    opt1Str = opt1Str.replace("$", "");
                }
                options = opt1Str.split("\\.");

                // Same split as validateAmount: cents of 0 count as a whole amount, and anything
                // else uses the two-part strings.
                if (options.length == 1 || ((options[1] != null && Integer.parseInt(options[1]) < 1))) {
                    String actionText = options[0];
                    // selected is unboxed only after the null check, so a null selection marks
                    // this button as unselected.
                    if (selected != null && selected == option1Index) {
                        String description = getResources().getString(R.string.selected_amount, actionText);
                        try {
                            java.lang.Object[] args = {option1Button, description};
                            ((java.lang.Class) ClassResolver.resolve(62
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 44058)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = getResources().getString(R.string.amount_whole, actionText);
                        try {
                            java.lang.Object[] args = {option1Button, description};
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 61, TextUtils.getCapsMode("", 0, 0) + 4,
                                    (char) (MotionEvent.axisFromString("") + 44059)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (options.length == 2) {
                    String actionText = options[0];
                    String actionText2 = options[1];

                    if (selected != null && selected == option1Index) {
                        String description = getResources().getString(R.string.selected_amount_with_cents, actionText, actionText2);
                        try {
                            java.lang.Object[] args = {option1Button, description};
                            int first = 62 - (android.os.Process.myTid() >> 22);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
                                    (char) (44057 - ExpandableListView.getPackedPositionChild(0L))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = getResources().getString(R.string.amount_with_cents, actionText, actionText2);
                        try {
                            java.lang.Object[] args = {option1Button, description};
                            ((java.lang.Class) ClassResolver.resolve(62 - Drawable.resolveOpacity(0, 0),
                                    android.text.AndroidCharacter.getMirror('0') - 44,
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 44058)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same rules as styleOption1, applied to the second button and option2Index. With two amounts
     * option2Index equals option1Index, but the button is hidden then and is skipped.
     */
    void styleOption2(Integer selected) {
        try {
            String opt1Str;
            String[] options;
            if (option2Button.getVisibility() == View.VISIBLE) {
                opt1Str = option2Button.getText().toString();

                if (opt1Str.contains("$")) {
                    opt1Str = opt1Str.replace("$", "");
                }
                options = opt1Str.split("\\.");

                if (options.length == 1 || ((options[1] != null && Integer.parseInt(options[1]) < 1))) {
                    String actionText = options[0];
                    if (selected != null && selected == option2Index) {
                        String description = getResources().getString(R.string.selected_amount, actionText);
                        try {
                            java.lang.Object[] args = {option2Button, description};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class) ClassResolver.resolve(62
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                                    (char) (44058 - View.MeasureSpec.getSize(0))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = getResources().getString(R.string.amount_whole, actionText);
                        try {
                            java.lang.Object[] args = {option2Button, description};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((java.lang.Class) ClassResolver.resolve((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 62, 4 - View.MeasureSpec.getMode(0),
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 44058)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (options.length == 2) {
                    String actionText = options[0];
                    String actionText2 = options[1];

                    if (selected != null && selected == option2Index) {
                        String description = getResources().getString(R.string.selected_amount_with_cents, actionText, actionText2);
                        try {
                            java.lang.Object[] args = {option2Button, description};
                            ((java.lang.Class) ClassResolver.resolve(View.resolveSize(0, 0) + 62,
                                    4 - (android.os.Process.myPid() >> 22),
                                    (char) (44058 - KeyEvent.getDeadChar(0, 0))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = getResources().getString(R.string.amount_with_cents, actionText, actionText2);
                        try {
                            java.lang.Object[] args = {option2Button, description};
                            int first = 62 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 3, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same rules applied to the third button and option3Index, which is always the last amount's
     * index.
     */
    void styleOption3(Integer selected) {
        try {
            String opt2Str;
            String[] options;
            if (option3Button.getVisibility() == View.VISIBLE) {
                opt2Str = option3Button.getText().toString();

                if (opt2Str.contains("$")) {
                    opt2Str = opt2Str.replace("$", "");
                }
                options = opt2Str.split("\\.");

                if (options.length == 1 || ((options[1] != null && Integer.parseInt(options[1]) < 1))) {
                    String actionText = options[0];
                    if (selected != null && selected == option3Index) {
                        String description = getResources().getString(R.string.selected_amount, actionText);
                        try {
                            java.lang.Object[] args = {option3Button, description};
                            int first = (KeyEvent.getMaxKeyCode() >> 16) + 62;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (44058 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = getResources().getString(R.string.amount_whole, actionText);
                        try {
                            java.lang.Object[] args = {option3Button, description};
                            int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 62;
                            int second = TextUtils.getOffsetBefore("", 0) + 4;
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((java.lang.Class) ClassResolver.resolve(first, second,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 44057))).getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (options.length == 2) {
                    String actionText = options[0];
                    String actionText2 = options[1];

                    if (selected != null && selected == option3Index) {
                        String description = getResources().getString(R.string.selected_amount_with_cents, actionText, actionText2);
                        try {
                            java.lang.Object[] args = {option3Button, description};
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((java.lang.Class) ClassResolver.resolve((packedPositionForChild < 0L
                                    ? -1 : packedPositionForChild == 0L ? 0 : 1) + 63,
                                    View.resolveSizeAndState(0, 0, 0) + 4,
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 44058)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = getResources().getString(R.string.amount_with_cents, actionText, actionText2);
                        try {
                            java.lang.Object[] args = {option3Button, description};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 62, 4 - TextUtils.indexOf("", ""),
                                    (char) (44058 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * otherOption counts as selected when selected is null, the reverse of the presets. While it
     * shows its label text it gets a plain "Select" prefix. A shown custom amount is described
     * like a preset amount.
     */
    void styleOtherOption(Integer selected) {
        try {
            String opt3Str;
            String[] options;
            if (otherOption.getVisibility() == View.VISIBLE) {
                opt3Str = otherOption.getText().toString();

                // While the button shows the other_option_text string, the description is "Select
                // " followed by that text, and the method returns before any amount parsing.
                if (opt3Str.equals(getResources().getString(R.string.other_option_text))) {
                    String description = "Select " + otherOption.getText().toString();
                    try {
                        java.lang.Object[] args = {otherOption, description};
                        int first = 61 - (byte) KeyEvent.getModifierMetaStateMask();
                        int second = 4 - View.resolveSizeAndState(0, 0, 0);
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 44057)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                        // The return inside the try skips amount parsing. If invoke fails, the
                        // catch below rethrows instead.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (opt3Str.contains("$")) {
                    opt3Str = opt3Str.replace("$", "");
                }
                options = opt3Str.split("\\.");

                if (options.length == 1 || ((options[1] != null && Integer.parseInt(options[1]) < 1))) {
                    String actionText = options[0];
                    // A null selection means the custom amount is the chosen one.
                    if (selected == null) {
                        String description = getResources().getString(R.string.selected_amount, actionText);
                        try {
                            java.lang.Object[] args = {otherOption, description};
                            ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 63,
                                    4 - TextUtils.indexOf("", "", 0, 0),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44058)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = getResources().getString(R.string.amount_whole, actionText);
                        try {
                            java.lang.Object[] args = {otherOption, description};
                            int first = 62 - TextUtils.indexOf("", "", 0);
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (44059 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (options.length == 2) {
                    String actionText = options[0];
                    String actionText2 = options[1];

                    if (selected == null) {
                        String description = getResources().getString(R.string.selected_amount_with_cents, actionText, actionText2);
                        try {
                            java.lang.Object[] args = {otherOption, description};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 61, View.resolveSizeAndState(0, 0, 0) + 4,
                                    (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String description = getResources().getString(R.string.amount_with_cents, actionText, actionText2);
                        try {
                            java.lang.Object[] args = {otherOption, description};
                            ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.indexOf("", '0', 0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 5,
                                    (char) ((android.os.Process.myTid() >> 22) + 44058)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These lifecycle and context overrides only delegate to the superclass.
     */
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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens and the original throwable is
        // thrown unchanged. Callers write throw rethrow(x) so the compiler sees their path end,
        // and the method itself never returns.
        throw (T) thrown;
    }
}
