/*
 * Runs a gift card purchase screen. Each resume not told to keep its state resets the slider,
 * checks the network through a ClassResolver lookup and asks GiftCardViewModel for cards; the JSON
 * it posts becomes an ApiResponse whose cards' designs loadSlides flattens into one snapping
 * horizontal slider. Scrolling picks the design under the snap point, and selectSlide copies its
 * card into selectedCard and lays out a fixed amount or up to three presets plus an other amount,
 * restyled through updateSelection and refreshSelection. Continue stamps quantity and date onto
 * selectedCard and starts GiftCardFormActivity, whose RefreshCreateScreen result decides whether
 * the next resume rebuilds.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Gift card purchase screen. The user swipes through card designs, picks a preset or custom
 * amount, a quantity and a delivery date, and Continue hands the chosen EGiftCard to
 * GiftCardFormActivity for a result. Many text updates also pass a view and a description string
 * to a method looked up at run time through ClassResolver.
 */
public class GiftCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Horizontal slider of card designs. initViews pads it and attaches the PagerSnapHelper once,
     * while setupSlider gives it a new adapter and layout manager on each full reset; onScrolled
     * reads positions back through sliderLayoutManager, so that field must be the manager
     * currently set on this list.
     */
    RecyclerView sliderList;
    TextView amountDialogTitle;
    TextView deliveryDateLabel;
    TextView deliveryDateView;
    TextView amountHeader;
    ImageView amountConfirmButton;
    TextView amountRangeView;
    LinearLayout amountInputLayout;
    EditText amountInput;
    ImageView amountCancelButton;
    TextView decreaseButton;
    TextView fixedAmountView;
    /**
     * Last value parsed from the other-amount input by onTextChanged, kept only for the range
     * check in that callback; the confirm click re-reads the input text instead of using this
     * field.
     */
    double enteredAmount;
    /**
     * Recreated in every setupSlider. It starts with an empty list, receives the flattened designs
     * in loadSlides, and is told to refresh after onScrolled changes the designs' selected flags.
     */
    SliderAdapter sliderAdapter;
    /**
     * Drives the dot row under the slider through setSelection(position, count): (0, 0) after a
     * reset, then (currentPosition, slides.size()) after loading and after each scroll callback.
     */
    PageIndicatorAdapter indicatorAdapter;
    RecyclerView indicatorList;
    /**
     * Boolean returned by the write(Activity) method resolved in onCreate. showLoading and
     * hideLoading use loaderDialog only when both this and useCustomLoader are true; otherwise
     * they fall back to a ProgressDialog.
     */
    boolean loaderSupported;
    ImageView infoIcon;
    /**
     * Set only in onActivityResult from the form's result. While true, onResume skips setupSlider
     * and the reload, so slides, amount choice, quantity and date stay as the user left them; it
     * stays true across later resumes until another form result clears it.
     */
    boolean keepScreenState;
    TextView amountDialogHint;
    /**
     * Indexes into the current card's options for the three preset views, set together in
     * selectSlide. updateSelection compares an index with firstOptionIndex, then
     * middleOptionIndex, then lastOptionIndex, so when two are equal the earlier view wins. With
     * one option all three are 0 and only firstAmountView is shown.
     */
    int lastOptionIndex;
    /**
     * Name of the card whose amount layout is on screen. selectSlide rebuilds the preset labels
     * only when the new design's name differs, so swiping between two designs of one card keeps
     * the chosen amount; setupSlider clears it to force a rebuild after a reset.
     */
    String selectedCardName;
    LinearLayout dateLayout;
    TextView lastAmountView;
    TextView quantityView;
    TextView amountErrorView;
    TextView increaseButton;
    /**
     * Delivery date. Calendar.getInstance() keeps the current time of day and only day, month and
     * year are set afterwards, so only the date part carries meaning; Continue formats it as
     * yyyy-MM-dd for selectedCard.
     */
    Calendar selectedDate;
    /**
     * Created with the date dialog and null before it. updateDatePicker reads it and attaches
     * dateChangedListener through init, so updateDatePicker must not run before
     * showDatePickerDialog has built the dialog.
     */
    private DatePicker datePicker;
    GiftCardViewModel viewModel;
    /**
     * Design under the snap point after the latest onScrolled, assigned right after selectSlide
     * has applied it.
     */
    GiftCardDesign selectedSlide;
    TextView cartButton;
    SnapHelper snapper;
    /**
     * Kept so loadSlides can remove the previous listener before adding a new one; without this
     * each response would stack another listener and every scroll would be handled several times.
     */
    private RecyclerView.OnScrollListener sliderScrollListener;
    /**
     * Accent color read once while the date dialog is built, before refreshDatePicker calls the
     * tint helpers that apply it to the picker's wheels and input texts; it is 0 until then.
     */
    private int pickerTextColor;
    /**
     * Date dialog's confirm view, null until the dialog is built. dateChangedListener,
     * updateDatePicker and the confirm listener each rebuild its description with the chosen date
     * appended.
     */
    private TextView dateConfirmButton;
    TextView firstAmountView;
    TextView cardTitleView;
    int middleOptionIndex;
    /**
     * Fallback loader, non-null only between showLoading building it and hideLoading dismissing
     * it. showLoading does nothing while it is non-null, so repeated loading values of true do not
     * stack dialogs, and hideLoading nulls it so the next load builds a new one.
     */
    private ProgressDialog progressDialog;
    TextView quantityLabel;
    LinearLayout indicatorView;
    TextView middleAmountView;
    LinearLayout amountOptionsLayout;
    /**
     * Read from R.bool.use_custom_loader in onCreate; see loaderSupported for how the two flags
     * pick a loader.
     */
    boolean useCustomLoader;
    LinearLayout amountDialogCard;
    TextView otherAmountView;
    /**
     * Set to 0 by selectSlide for any card with options. The amount dialog's cancel path falls
     * back to it when selectedCard has no recorded index.
     */
    int firstOptionIndex;
    TextView continueButton;
    LinearLayoutManager sliderLayoutManager;
    /**
     * Lower bound text for a custom amount, set in selectSlide from the card, with "0" when the
     * card has none. It stays null until a card with options is selected, and the input watcher
     * then skips the lower check. The watcher parses it with Double.parseDouble, so a non-numeric
     * value makes that parse fail and leaves the confirm state as it was.
     */
    String minAmount;
    Dialog loaderDialog;
    /**
     * Same rules as minAmount, for the upper bound; "0" means no upper bound.
     */
    String maxAmount;
    /**
     * Latest parsed ApiResponse. loadSlides builds slides from its items and selectSlide searches
     * the same items by name, so it must stay the response the current slides came from.
     */
    ApiResponse response = null;
    /**
     * Every card's designs in response order, each renamed to its card's name. With cards holding
     * 2 and 3 designs, positions 0 to 1 belong to the first card and 2 to 4 to the second;
     * selectSlide maps a design back to its card through that name.
     */
    List<GiftCardDesign> slides = new ArrayList<>();
    /**
     * Index into slides of the snapped design. onScrolled folds adapter positions at or past
     * slides.size() back with a modulo, keeping it within 0 to slides.size() - 1 while slides is
     * non-empty.
     */
    int currentPosition = 0;
    /**
     * Built on first use by showAmountDialog and then reused, so its views, filters and listeners
     * are created once; the amount dialog view fields are null before that.
     */
    Dialog amountDialog = null;
    Dialog dateDialog = null;
    /**
     * Number of cards, starting at 1 and reset to 1 by setupSlider. Decrease stops at 1 and
     * increase has no upper bound; Continue copies the value into selectedCard.
     */
    int quantity = 1;
    /**
     * Starts empty; selectSlide replaces it with the matching item from response itself, not a
     * copy, so setAmountValue, setSelectedIndex, setSlides, setQuantity and setDate also change
     * that item inside response.
     */
    EGiftCard selectedCard = new EGiftCard();
    /**
     * Request code for the form, matched again in onActivityResult.
     */
    int formRequestCode = 1;
    /**
     * Attached to datePicker through init in updateDatePicker, so it fires for each user change
     * while the dialog is open. It rebuilds selectedDate and the confirm view's description but
     * leaves deliveryDateView untouched; only the confirm click copies the date onto the screen.
     */
    DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
            try {
                int dayOfMonth = picker.getDayOfMonth();
                int month = picker.getMonth();
                int year = picker.getYear();
                // Calendar field 5 is DAY_OF_MONTH, 2 is MONTH (0-based, as DatePicker reports it)
                // and 1 is YEAR.
                GiftCardActivity.this.selectedDate = Calendar.getInstance();
                GiftCardActivity.this.selectedDate.set(5, dayOfMonth);
                GiftCardActivity.this.selectedDate.set(2, month);
                GiftCardActivity.this.selectedDate.set(1, year);
                // No locale is given, so the default locale names the month; updateDatePicker
                // parses deliveryDateView with this same pattern, and the patterns must stay
                // identical or that parse fails.
                String formatted = new SimpleDateFormat("MMMM dd, yyyy")
                        .format(GiftCardActivity.this.selectedDate.getTime());
                TextView view = GiftCardActivity.this.dateConfirmButton;
                String description = GiftCardActivity.this.getResources()
                        .getString(R.string.date_confirm_description) + " " + formatted;
                // The ClassResolver pattern used throughout: three computed arguments give a
                // class, getMethod finds a public method by name and parameter types, and invoke
                // with a null receiver calls it as a static method. Arguments are placed in the
                // array in parameter order. A missing class or method only shows up when this line
                // runs.
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = view;
                    ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.indexOf("", ""),
                            3 - TextUtils.indexOf("", '0'), (char) (Color.blue(0) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps anything the invoked method throws in
                    // InvocationTargetException, so taking the cause rethrows the original error.
                    // Lookup failures such as NoSuchMethodException carry no cause and are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Sends any Throwable, checked or not, out of onDateChanged, which declares none.
                throw rethrow(thrown);
            }
        }

        // T is inferred as an unchecked type at the call site and the cast is erased, so this
        // throws the given Throwable unwrapped without the caller declaring it. It never returns;
        // the RuntimeException return type only lets callers write throw rethrow(x) so the
        // compiler sees the path end.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Reference point for the date rules. Created with the activity and reset to now by
     * refreshDatePicker when the date dialog is first built; updateDatePicker compares the shown
     * date against it and falls back to it.
     */
    Calendar today = Calendar.getInstance();

    /**
     * Static entry used by the loading observer to reach the private hideLoading.
     */
    static void dismissLoading(GiftCardActivity activity) {
        activity.hideLoading();
    }

    /**
     * Order matters here: the counter checks run first, then super.onCreate and setContentView,
     * then the layout's views are looked up, and only then are the view model observers attached.
     * Loading itself starts from onResume, so the observers are in place before the first response
     * can arrive.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Each check reports when its two counter values differ.
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // A null base context skips this check instead of failing. Events from this check
                // carry 2 as their third argument, the following ones 4, 8 and 16, and every event
                // in onCreate uses the same id.
                Counter counter = Tracker.check(applicationContext, 0, 0);
                int current = counter.getCurrent();
                int previous = counter.getPrevious();
                if (previous != current) {
                    TrackerEvent event = new TrackerEvent(previous, current, 2);
                    TrackerLog.record(-1487512962, event);
                    TrackerLog.notify(-1487512962, event);
                }
            }
            // The second check goes through the same null guard and passes 0 to checkContext.
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                CounterState state = Tracker.checkContext(applicationContext1, 0);
                int current = state.getCurrent();
                int previous = state.getPrevious();
                if (previous != current) {
                    TrackerEvent event = new TrackerEvent(previous, current, 4);
                    TrackerLog.record(-1487512962, event);
                    TrackerLog.notify(-1487512962, event);
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            if (applicationContext2 != null) {
                // This check is given how many files the app's private storage lists. When it
                // reports a change, its names and values are each joined with ", " and wrapped in
                // parentheses as the event details, so names a and b give "(a, b)".
                CounterList counterList = Tracker.checkFiles(applicationContext2,
                        applicationContext2.fileList().length);
                int current = counterList.getCurrent();
                int previous = counterList.getPrevious();
                if (previous != current) {
                    List details = new ArrayList<>();
                    List<String> names = counterList.getNames();
                    String joinedValues = "";
                    String joinedNames;
                    // A null names list skips the join and leaves "()" as the first detail; a null
                    // values list does the same for the second.
                    if (names != null) {
                        Iterator iterator = counterList.getNames().iterator();
                        joinedNames = "";
                        while (iterator.hasNext()) {
                            joinedNames = joinedNames + (String) iterator.next();
                            if (iterator.hasNext()) {
                                joinedNames = joinedNames + ", ";
                            }
                        }
                    } else {
                        joinedNames = "";
                    }
                    // The details list gets exactly two entries, names first and values second.
                    details.add("(" + joinedNames + ")");
                    if (counterList.getValues() != null) {
                        Iterator iterator = counterList.getValues().iterator();
                        while (iterator.hasNext()) {
                            joinedValues = joinedValues + (String) iterator.next();
                            if (iterator.hasNext()) {
                                joinedValues = joinedValues + ", ";
                            }
                        }
                    }
                    details.add("(" + joinedValues + ")");
                    TrackerEvent event = new TrackerEvent(previous, current, 8, details);
                    TrackerLog.record(-1487512962, event);
                    TrackerLog.notify(-1487512962, event);
                }
            }
            // Needs no context, so it runs even when the base context is null; its last value
            // becomes the event's only detail.
            CounterState processState = Tracker.checkProcess(0);
            int current = processState.getCurrent();
            int previous = processState.getPrevious();
            if (previous != current) {
                List<String> details = new ArrayList<>();
                details.add(processState.getLast());
                TrackerEvent event = new TrackerEvent(previous, current, 16, details);
                TrackerLog.record(-1487512962, event);
                TrackerLog.notify(-1487512962, event);
            }
            // Runs after all four checks, so they happen before the layout exists.
            super.onCreate(bundle);
            setContentView(R.layout.activity_gift_card);
            // menuIcon, drawerLayout, headerButton and titleView are inherited fields, not
            // declared here. The menu icon is hidden and the drawer locked closed, which leaves
            // the header button as this screen's way out.
            menuIcon.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            headerButton.setVisibility(View.VISIBLE);
            headerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Clears the shared menu selection before passing this activity to the
                        // resolved IconCompatParcelizer method.
                        BaseActivity.selectedMenuPosition = -1;
                        GiftCardActivity activity = GiftCardActivity.this;
                        try {
                            java.lang.Object[] args = {activity};
                            float length = PointF.length(0.0F, 0.0F);
                            ((java.lang.Class) ClassResolver.resolve(62
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", '0', 0, 0) + 5,
                                    (char) (44058 - TextUtils.indexOf("", "", 0, 0))))
                                    .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                            return;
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

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // getActionBar can return null when the theme has no action bar; only then is the
            // background color skipped.
            if (getActionBar() != null) {
                getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));
            }
            // Uses the caller's "title" extra when present, otherwise the default gift card title;
            // setLabels later reads this text back from titleView.
            if (getIntent().getExtras() != null && getIntent().getStringExtra("title") != null) {
                titleView.setText(getIntent().getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(R.string.gift_card_title));
            }
            boolean booleanValue;
            try {
                java.lang.Object[] args = {this};
                int i1 = 62 - View.resolveSize(0, 0);
                int i2 = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The Boolean result is unboxed into booleanValue, so a null return throws
                // NullPointerException inside this try; having no cause, it is rethrown unchanged.
                booleanValue = (Boolean) ((java.lang.Class) ClassResolver.resolve(i1, i2,
                        (char) (44059 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                        .getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loaderSupported = booleanValue;
            // Both loader flags are set here, before the loading observer exists and can call
            // showLoading.
            useCustomLoader = getResources().getBoolean(R.bool.use_custom_loader);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                int i1 = 62 - Drawable.resolveOpacity(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The loader dialog is created here once per activity, with this activity as its
                // context; hideLoading dismisses it directly whenever both flags are true.
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(i1,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                        (char) (Color.argb(0, 0, 0, 0) + 44058))).getMethod("MediaSessionCompat$Token", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loaderDialog = dialog;
            // initViews must run before setLabels, which passes those views on and reads the texts
            // of titleView, amountHeader and deliveryDateLabel; the view model is then fetched and
            // initialize called on every onCreate.
            initViews();
            setLabels();
            (viewModel = new ViewModelProvider(this).get(GiftCardViewModel.class)).initialize();
            // true shows the loader and false hides it; the observer is tied to this activity's
            // lifecycle, so it stops with it.
            viewModel.getLoading().observe(this, new Observer() {
                @Override
                public void onChanged(java.lang.Object value) {
                    handle((Boolean) value);
                }

                public void handle(Boolean loading) {
                    if (loading) {
                        GiftCardActivity.this.showLoading();
                    } else {
                        GiftCardActivity.dismissLoading(GiftCardActivity.this);
                    }
                }
            });
            viewModel.getResponse().observe(this, new Observer() {
                @Override
                public void onChanged(java.lang.Object value) {
                    handleResponse((String) value);
                }

                // Only a non-null response with status "success" fills the slider. Any other
                // outcome shows the response's message, or a fixed text when there is none, and
                // closes the screen. A non-null response with a null status throws
                // NullPointerException at equals, which rethrow passes on.
                public void handleResponse(String json) {
                    try {
                        // Turns the posted string into an ApiResponse through
                        // JsonConverter.fromJson; the field keeps it so selectSlide can search its
                        // items later.
                        JsonConverter converter = new JsonConverter();
                        GiftCardActivity.this.response = converter.fromJson(json, ApiResponse.class);
                        if (GiftCardActivity.this.response != null
                                && GiftCardActivity.this.response.getStatus().equals("success")) {
                            GiftCardActivity.this.loadSlides();
                        } else {
                            if (GiftCardActivity.this.response != null
                                    && GiftCardActivity.this.response.getMessage() != null) {
                                GiftCardActivity activity = GiftCardActivity.this;
                                String message = activity.response.getMessage();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    // The third argument, false here, is the same boolean
                                    // parameter that onResume's network error passes as true.
                                    args[2] = false;
                                    args[1] = message;
                                    args[0] = activity;
                                    int i = 61 - ImageFormat.getBitsPerPixel(0);
                                    int i1 = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    ((java.lang.Class) ClassResolver.resolve(i, i1,
                                            (char) (44059 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                GiftCardActivity activity = GiftCardActivity.this;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = false;
                                    // Used when the response is null or carries no message.
                                    args[1] = "Something went wrong, please try after sometime";
                                    args[0] = activity;
                                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 62, 4 - Color.green(0),
                                            (char) (44057 - android.os.Process.getGidForName(""))))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Runs after either message, so a failed load leaves this screen.
                            GiftCardActivity.this.finish();
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counter check first, then super.onResume. With keepScreenState false the screen is reset and
     * reloaded; with it true nothing is rebuilt or requested, and the previous designs and choices
     * remain.
     */
    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Third argument 512, as in onPause, but with its own id, passed both to the check
                // and to TrackerLog.
                CounterState state = Tracker.checkResumed(applicationContext, -31450587);
                int current = state.getCurrent();
                int previous = state.getPrevious();
                if (previous != current) {
                    TrackerEvent event = new TrackerEvent(previous, current, 512);
                    TrackerLog.record(-31450587, event);
                    TrackerLog.notify(-31450587, event);
                }
            }
            super.onResume();
            if (!keepScreenState) {
                // setupSlider runs before the network check, so a failed check still leaves a
                // cleared slider and reset quantity and date rather than the designs of an earlier
                // load.
                setupSlider();
                Context applicationContext1 = getApplicationContext();
                boolean booleanValue;
                try {
                    java.lang.Object[] args = {applicationContext1};
                    booleanValue = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
                            >> 16) + 62, 4 - View.resolveSize(0, 0), (char) (Color.green(0) + 44058)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A false result shows network_error with true as the third argument and returns
                // before loadGiftCards, so no request is made.
                if (!booleanValue) {
                    String message = getResources().getString(R.string.network_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 62;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(i,
                                5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 44058)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The request text comes from R.string.gift_card_request; the outcome arrives
                // through the getLoading and getResponse observers registered in onCreate.
                viewModel.loadGiftCards(getResources().getString(R.string.gift_card_request));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up views, sizes them from screenWidth, routes their clicks to onClick, applies two
     * static values to two groups of views through resolved methods, and attaches the snap helper.
     */
    private void initViews() {
        try {
            // Sizes for a screenWidth of 1080: i = (int) 16.52 = 16, i1 = (int) 71.70 = 71 for the
            // square plus and minus views, i2 = 108, and later i3 = 108 * 8 / 4 = 216 for each
            // square amount view.
            int i = (int) (screenWidth * 0.0153);
            int i1 = (int) (screenWidth * 0.0664);
            int i2 = screenWidth / 10;
            sliderList = findViewById(R.id.slider_list);
            indicatorView = findViewById(R.id.slide_indicator);
            indicatorList = findViewById(R.id.indicator_list);
            cardTitleView = findViewById(R.id.card_title);
            quantityView = findViewById(R.id.quantity);
            quantityLabel = findViewById(R.id.quantity_label);
            amountHeader = findViewById(R.id.amount_header);
            decreaseButton = findViewById(R.id.decrease);
            increaseButton = findViewById(R.id.increase);
            fixedAmountView = findViewById(R.id.fixed_amount);
            amountOptionsLayout = findViewById(R.id.amount_options);
            firstAmountView = findViewById(R.id.first_amount);
            middleAmountView = findViewById(R.id.middle_amount);
            lastAmountView = findViewById(R.id.last_amount);
            otherAmountView = findViewById(R.id.other_amount);
            amountRangeView = findViewById(R.id.amount_range);
            deliveryDateLabel = findViewById(R.id.delivery_date_label);
            deliveryDateView = findViewById(R.id.delivery_date);
            dateLayout = findViewById(R.id.date_layout);
            continueButton = findViewById(R.id.continue_button);
            cartButton = findViewById(R.id.cart_button);
            infoIcon = findViewById(R.id.info_icon);
            // screenWidth / 10 is integer division before the factor: with 1080, each side gets
            // (int) (108 * 1.7) = 183 pixels of padding so neighboring designs show at the edges,
            // and the indicator row gets (int) (108 * 6.3) = 680 pixels.
            sliderList.setPadding((int) (screenWidth / 10 * 1.7), 0, (int) (screenWidth / 10 * 1.7), 0);
            ((LinearLayout.LayoutParams) indicatorView.getLayoutParams()).width = (int) (screenWidth / 10 * 6.3);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) decreaseButton.getLayoutParams();
            layoutParams.width = i1;
            layoutParams.height = i1;
            decreaseButton.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) increaseButton.getLayoutParams();
            layoutParams1.width = i1;
            layoutParams1.height = i1;
            increaseButton.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) fixedAmountView.getLayoutParams();
            layoutParams2.setMargins(0, 0, 0, 0);
            // The fixed and first views get no left margin, while middle, last and other get 2 * i
            // (32 with a width of 1080), spacing the visible option views evenly.
            int i3 = i2 * 8 / 4;
            layoutParams2.width = i3;
            layoutParams2.height = i3;
            fixedAmountView.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) firstAmountView.getLayoutParams();
            layoutParams3.setMargins(0, 0, 0, 0);
            layoutParams3.width = i3;
            layoutParams3.height = i3;
            firstAmountView.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) middleAmountView.getLayoutParams();
            int i4 = i * 2;
            layoutParams4.setMargins(i4, 0, 0, 0);
            layoutParams4.width = i3;
            layoutParams4.height = i3;
            middleAmountView.setLayoutParams(layoutParams4);
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) lastAmountView.getLayoutParams();
            layoutParams5.setMargins(i4, 0, 0, 0);
            layoutParams5.width = i3;
            layoutParams5.height = i3;
            lastAmountView.setLayoutParams(layoutParams5);
            LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) otherAmountView.getLayoutParams();
            layoutParams6.setMargins(i4, 0, 0, 0);
            layoutParams6.width = i3;
            layoutParams6.height = i3;
            otherAmountView.setLayoutParams(layoutParams6);
            // All these clicks land in onClick, which tells them apart by view id.
            decreaseButton.setOnClickListener(this);
            increaseButton.setOnClickListener(this);
            fixedAmountView.setOnClickListener(this);
            firstAmountView.setOnClickListener(this);
            middleAmountView.setOnClickListener(this);
            lastAmountView.setOnClickListener(this);
            otherAmountView.setOnClickListener(this);
            continueButton.setOnClickListener(this);
            cartButton.setOnClickListener(this);
            dateLayout.setOnClickListener(this);
            int i5 = (android.os.Process.myTid() >> 22) + 62;
            float complexToFloat = TypedValue.complexToFloat(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Reads a static field named MediaMetadataCompat from a resolved class; its value and
            // the views below are then passed with this activity to the resolved
            // MediaBrowserCompat$CustomActionResultReceiver method.
            java.lang.Object primaryFont = ((java.lang.Class) ClassResolver.resolve(i5,
                    4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) (44058 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                    .getField("MediaMetadataCompat").get(null);
            View[] views = {titleView, quantityView, decreaseButton, increaseButton, cardTitleView,
                    quantityLabel, amountHeader, deliveryDateLabel, continueButton, cartButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = primaryFont;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 62,
                        4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (44058 - KeyEvent.getDeadChar(0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A second static field, MediaBrowserCompat$MediaItem, goes to the amount and date
            // views the same way. After that call a PagerSnapHelper is attached to the slider
            // once; onScrolled asks it which view is snapped.
            java.lang.Object secondaryFont = ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "")
                    + 62, TextUtils.getOffsetAfter("", 0) + 4, (char) (44057 - TextUtils.indexOf("", '0', 0, 0))))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            View[] views1 = {fixedAmountView, firstAmountView, middleAmountView, lastAmountView,
                    otherAmountView, amountRangeView, deliveryDateView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views1;
                args[1] = secondaryFont;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 62,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            (snapper = new PagerSnapHelper()).attachToRecyclerView(sliderList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Puts the screen back to a fresh state: quantity 1, position 0, no applied card, cart
     * visibility from stored items, new empty adapters and the current date. onResume calls it
     * before every reload, and loadSlides fills the new adapters when the response arrives.
     */
    private void setupSlider() {
        try {
            quantity = 1;
            currentPosition = 0;
            selectedCardName = null;
            java.lang.Object selectedItems;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                int i = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 61;
                int i1 = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                selectedItems = ((java.lang.Class) ClassResolver.resolve(i, i1,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 44059)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The cart view appears only when the resolved MediaBrowserCompat$SearchResultReceiver
            // lookup with key "EGiftCardSelectedItems" returns a non-null value.
            if (selectedItems != null) {
                cartButton.setVisibility(View.VISIBLE);
            } else {
                cartButton.setVisibility(View.GONE);
            }
            // Shows the reset quantity of 1; the description passed on is quantity_description
            // followed by the shown text.
            this.quantityView.setText(String.valueOf(quantity));
            TextView quantityView = this.quantityView;
            String description = getResources().getString(R.string.quantity_description) + " "
                    + this.quantityView.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = description;
                args[0] = quantityView;
                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 63,
                        3 - TextUtils.indexOf("", '0', 0), (char) (44058 - Color.red(0))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            sliderAdapter = new SliderAdapter(this, screenWidth, screenHeight, sliderList);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed; the manager is stored
            // because onScrolled and findSnapView work through sliderLayoutManager.
            LinearLayoutManager manager = sliderLayoutManager = new LinearLayoutManager(this, 0, false);
            sliderList.setLayoutManager(manager);
            sliderList.setAdapter(sliderAdapter);
            // The indicator gets its own horizontal manager and an adapter that is handed its
            // list.
            indicatorAdapter = new PageIndicatorAdapter(this, indicatorList);
            indicatorList.setLayoutManager(new LinearLayoutManager(this, 0, false));
            indicatorList.setAdapter(indicatorAdapter);
            // The date row is passed alone to the resolved read(View[]) method; onScrolled passes
            // the slider and indicator to the same method.
            View[] views = {dateLayout};
            try {
                java.lang.Object[] args = {views};
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16)
                        + 62, View.resolveSizeAndState(0, 0, 0) + 4, (char) (View.MeasureSpec.getSize(0) + 44058)))
                        .getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The date resets to now on every reset; updateDatePicker later parses this shown text
            // to position the picker.
            selectedDate = Calendar.getInstance();
            String formatted = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
            deliveryDateView.setText(formatted);
            TextView view = deliveryDateView;
            String dateDescription = getResources().getString(R.string.delivery_date_description) + " " + formatted;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = dateDescription;
                args[0] = view;
                ((java.lang.Class) ClassResolver.resolve(62
                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Clearing the adapter removes designs from an earlier load until the new response
            // arrives, and the indicator shows position 0 of 0.
            sliderAdapter.setItems(new ArrayList());
            indicatorAdapter.setSelection(0, 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only after a success response. It rebuilds slides from scratch, so repeated responses
     * never append duplicates, then installs one scroll listener that does all selection work. If
     * response, its data or the items list is null, slides stays empty and the adapters keep what
     * they had.
     */
    private void loadSlides() {
        slides = new ArrayList<>();
        ApiResponse response = this.response;
        if (response != null && response.getData() != null
                && this.response.getData().getItems() != null) {
            for (EGiftCard card : this.response.getData().getItems()) {
                List<GiftCardDesign> list = card.getSlides();
                // Each card's getSlides list must be non-null, or the loop throws. Every design
                // takes its card's name, overwriting any name it had, which selectSlide relies on
                // to find the card.
                for (GiftCardDesign item : list) {
                    item.setName(card.getName());
                }
                slides.addAll(list);
            }
            sliderAdapter.setItems(slides);
            // currentPosition is 0 after setupSlider, so the indicator starts at the first dot of
            // slides.size().
            indicatorAdapter.setSelection(currentPosition, slides.size());
            // Removes the listener from an earlier response before adding a new one, so exactly
            // one listener handles scrolling.
            if (sliderScrollListener != null) {
                sliderList.removeOnScrollListener(sliderScrollListener);
            }
            // Runs on every scroll step, programmatic scrolls included, so the jumps below trigger
            // it again. It keeps the endless slider within range, finds the snapped design,
            // updates flags, indicator, title and descriptions, and applies the design's card
            // through selectSlide.
            sliderList.addOnScrollListener(sliderScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        super.onScrolled(recyclerView, dx, dy);
                        // An empty list, as right after setupSlider, returns before any position
                        // work.
                        if (GiftCardActivity.this.slides.isEmpty()) {
                            return;
                        }
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisible = manager.findFirstVisibleItemPosition();
                        Log.d(" firstItemVisible", String.valueOf(firstVisible));
                        // Wrap the endless slider back into the first copy of the list.
                        if (firstVisible != 1 && firstVisible % GiftCardActivity.this.slides.size() == 1) {
                            // With 4 slides, a first visible position of 5 or 9 gives % 4 == 1, so
                            // the list jumps back to position 1. The modulo needs at least one
                            // slide, which the check at the top of this callback ensures.
                            manager.scrollToPosition(1);
                            Log.d(" ScrollPositionConLog1", "Position 1");
                        } else if (firstVisible != 1 && firstVisible > GiftCardActivity.this.slides.size()
                                && firstVisible % GiftCardActivity.this.slides.size() > 1) {
                            // Reached for positions past the list whose remainder is above 1: with
                            // 4 slides, a first visible position of 6 gives 6 % 4 = 2 and scrolls
                            // to 2. Position 4 gives remainder 0 and position 1 is excluded, so
                            // neither moves.
                            manager.scrollToPosition(firstVisible
                                    % GiftCardActivity.this.slides.size());
                            Log.d(" ScrollPositionConLog2",
                                    String.valueOf(firstVisible % GiftCardActivity.this.slides.size()));
                        } else if (firstVisible == 0) {
                            // Position 0 places item slides.size() at minus the current horizontal
                            // scroll offset from the start edge.
                            manager.scrollToPositionWithOffset(GiftCardActivity.this.slides.size(),
                                    -recyclerView.computeHorizontalScrollOffset());
                            Log.d(" ScrollPositionConLog3",
                                    String.valueOf(-recyclerView.computeHorizontalScrollOffset()));
                        }
                        Log.d("Slider Position", "onScrolled");
                        // findSnapView can return null while the list is empty or mid-layout;
                        // selection then waits for a later callback.
                        View view = GiftCardActivity.this.snapper.findSnapView(GiftCardActivity.this.sliderLayoutManager);
                        if (view == null) {
                            return;
                        }
                        GiftCardActivity activity = GiftCardActivity.this;
                        activity.currentPosition = activity.sliderLayoutManager.getPosition(view);
                        int size = GiftCardActivity.this.slides.size();
                        // Adapter positions can run past the list; with 4 slides, a snapped
                        // position of 5 becomes 5 % 4 = 1.
                        if (GiftCardActivity.this.currentPosition >= size) {
                            GiftCardActivity.this.currentPosition %= size;
                        }
                        // Exactly one design is flagged selected; the adapter refresh at the end
                        // redraws with these flags.
                        for (int i3 = 0; i3 < GiftCardActivity.this.slides.size(); i3++) {
                            GiftCardActivity.this.slides.get(i3)
                                    .setSelected(GiftCardActivity.this.currentPosition == i3);
                        }
                        GiftCardActivity.this.indicatorAdapter.setSelection(GiftCardActivity.this.currentPosition,
                                GiftCardActivity.this.slides.size());
                        Log.d("Slider Position",
                                "onScrollStateChanged " + GiftCardActivity.this.currentPosition);
                        // Title and its description come from the snapped design's getTitle, the
                        // description adding card_description_suffix.
                        GiftCardActivity.this.cardTitleView.setText(GiftCardActivity.this.slides.get(GiftCardActivity.this.currentPosition)
                                .getTitle());
                        TextView cardTitleView = GiftCardActivity.this.cardTitleView;
                        String description = GiftCardActivity.this.slides.get(GiftCardActivity.this.currentPosition)
                                .getTitle() + " " + GiftCardActivity.this.getResources()
                                .getString(R.string.card_description_suffix);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = cardTitleView;
                            int i3 = 61 - ExpandableListView.getPackedPositionChild(0L);
                            int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassResolver.resolve(i3, i4,
                                    (char) (44058
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The slider and indicator go to the resolved read(View[]) method on every
                        // scroll callback.
                        View[] views = {GiftCardActivity.this.sliderList,
                                GiftCardActivity.this.indicatorView};
                        try {
                            java.lang.Object[] args = {views};
                            ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0)
                                    + 63, 3 - ImageFormat.getBitsPerPixel(0),
                                    (char) (44058 - (KeyEvent.getMaxKeyCode() >> 16)))).getMethod("read", View[].class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        GiftCardActivity activity1 = GiftCardActivity.this;
                        // selectSlide runs on every scroll callback, not only when the snapped
                        // design changes, which is why it skips rebuilding amounts for a card
                        // already applied.
                        activity1.selectSlide(activity1.slides.get(GiftCardActivity.this.currentPosition));
                        GiftCardActivity activity2 = GiftCardActivity.this;
                        activity2.selectedSlide = activity2.slides.get(GiftCardActivity.this.currentPosition);
                        // Redraws the slider so the selected flags set above take effect.
                        GiftCardActivity.this.sliderAdapter.refresh();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    /**
     * Finds the first card in response whose name equals the design's name, makes it selectedCard
     * and sets up the amount area. If no card matches, nothing changes. response, its data and its
     * items must be non-null, which holds once loadSlides has filled slides.
     */
    private void selectSlide(GiftCardDesign slide) {
        try {
            Iterator<EGiftCard> iterator = response.getData().getItems().iterator();
            while (iterator.hasNext()) {
                EGiftCard card = iterator.next();
                if (!slide.getName().equals(card.getName())) {
                    continue;
                }
                // From here on selectedCard is that response item, so every change below is made
                // on it.
                selectedCard = card;
                // For a fixed-amount card the option buttons are hidden, amountValue is cleared
                // and selectedIndex is set to -1, meaning no option button applies. The range text
                // is made INVISIBLE, which keeps its space in the layout.
                if (card.getAmount() != null) {
                    amountOptionsLayout.setVisibility(View.GONE);
                    fixedAmountView.setVisibility(View.VISIBLE);
                    // The card's amount text gets a "$" prefix, so an amount of 25 shows "$25";
                    // refreshSelection(true) then builds the fixed view's description from that
                    // text.
                    String amountText = "$" + card.getAmount();
                    fixedAmountView.setText(amountText);
                    selectedCard.setAmountValue((java.lang.Double) null);
                    selectedCard.setSelectedIndex(Integer.valueOf(-1));
                    amountRangeView.setVisibility(View.INVISIBLE);
                    refreshSelection(true, null);
                } else {
                    // Cards without a fixed amount show the option row and hide the fixed view
                    // each time, even when the layout below is not rebuilt.
                    amountOptionsLayout.setVisibility(View.VISIBLE);
                    fixedAmountView.setVisibility(View.GONE);
                    String selectedCardName = this.selectedCardName;
                    // Rebuild only when no card was applied yet or the design belongs to another
                    // card.
                    if (selectedCardName == null || !selectedCardName.equals(slide.getName())) {
                        // A null or empty options list leaves the labels, indexes and other view
                        // as they were; only the range fields below change.
                        if (card.getOptions() != null && card.getOptions().size() > 0) {
                            // Even counts take the lower middle: 4 options give indexes 0, 1 and
                            // 3, and 6 give 0, 2 and 5, so options between those are never shown.
                            // With 2 options the middle index is 0, so the middle view is hidden
                            // and options 0 and 1 show.
                            if (card.getOptions().size() % 2 == 0) {
                                int middle = card.getOptions().size() / 2 - 1;
                                firstOptionIndex = 0;
                                middleOptionIndex = middle;
                                lastOptionIndex = card.getOptions().size() - 1;
                                updateAmountLabels(card.getOptions().get(0),
                                        middle != 0 ? card.getOptions().get(middle) : null,
                                        card.getOptions().size() - 1 != 0
                                        ? card.getOptions().get(card.getOptions().size() - 1) : null);
                                // The other-amount view appears only for cards whose isEnabled is
                                // true.
                                if (card.isEnabled()) {
                                    otherAmountView.setVisibility(View.VISIBLE);
                                } else {
                                    otherAmountView.setVisibility(View.GONE);
                                }
                            } else {
                                // Odd counts take the exact middle: 3 options give 0, 1 and 2, and
                                // 5 give 0, 2 and 4. With one option middle and last are both 0,
                                // so both views are hidden and only the first shows.
                                int middle = (card.getOptions().size() + 1) / 2 - 1;
                                firstOptionIndex = 0;
                                middleOptionIndex = middle;
                                lastOptionIndex = card.getOptions().size() - 1;
                                updateAmountLabels(card.getOptions().get(0),
                                        middle != 0 ? card.getOptions().get(middle) : null,
                                        card.getOptions().size() - 1 != 0
                                        ? card.getOptions().get(card.getOptions().size() - 1) : null);
                                if (card.isEnabled()) {
                                    otherAmountView.setVisibility(View.VISIBLE);
                                } else {
                                    otherAmountView.setVisibility(View.GONE);
                                }
                            }
                        }
                        // A missing minimum or maximum becomes "0". A maximum of "0" sets no
                        // upper bound in the dialog's range check.
                        minAmount = card.getMinAmount() != null ? card.getMinAmount() : "0";
                        maxAmount = card.getMaxAmount() != null ? card.getMaxAmount() : "0";
                        // The range text is built from the card's raw values with the same "0"
                        // defaults, so it matches minAmount and maxAmount; making it VISIBLE
                        // undoes the INVISIBLE a fixed card may have set.
                        amountRangeView.setVisibility(View.VISIBLE);
                        amountRangeView.setText(getResources()
                                .getString(R.string.amount_range,
                                card.getMinAmount() != null ? card.getMinAmount() : "0",
                                card.getMaxAmount() != null ? card.getMaxAmount() : "0"));
                        TextView view = amountRangeView;
                        String rangeText = getResources()
                                .getString(R.string.amount_range,
                                card.getMinAmount() != null ? card.getMinAmount() : "0",
                                card.getMaxAmount() != null ? card.getMaxAmount() : "0");
                        // The range text is passed together with the range view.
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = rangeText;
                            args[0] = view;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 61,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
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
                    }
                }
                // The card keeps only the chosen design in its slides, so the card sent to the
                // form carries exactly that one design.
                List<GiftCardDesign> list = new ArrayList<>();
                list.add(slide);
                selectedCard.setSlides(list);
                // Recorded in both branches; the fixed branch redraws regardless of it, while the
                // option branch uses it to skip rebuilds.
                this.selectedCardName = slide.getName();
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the three preset views, a null label hiding its view. A non-null first label also
     * selects it through updateSelection, which clears any custom amount. The final
     * refreshSelection runs after all three texts are set, because updateSelection's own refresh
     * ran while middle and last still showed the previous card's texts.
     */
    private void updateAmountLabels(String first, String middle, String last) {
        if (first != null) {
            firstAmountView.setVisibility(View.VISIBLE);
            String text = "$" + first;
            firstAmountView.setText(text);
            // updateSelection ends with its own refreshSelection for the first index.
            updateSelection(Integer.valueOf(firstOptionIndex));
        } else {
            firstAmountView.setVisibility(View.GONE);
        }
        if (middle != null) {
            middleAmountView.setVisibility(View.VISIBLE);
            String text = "$" + middle;
            middleAmountView.setText(text);
        } else {
            middleAmountView.setVisibility(View.GONE);
        }
        if (last != null) {
            lastAmountView.setVisibility(View.VISIBLE);
            String text = "$" + last;
            lastAmountView.setText(text);
        } else {
            lastAmountView.setVisibility(View.GONE);
        }
        refreshSelection(false, Integer.valueOf(firstOptionIndex));
    }

    /**
     * With both loader flags set and a loader dialog present, that dialog is dismissed if showing
     * and shown again. Otherwise a ProgressDialog is built through the resolved method, but only
     * when none exists, so a second true value while loading adds nothing.
     */
    private void showLoading() {
        try {
            if (useCustomLoader && loaderSupported) {
                Dialog loaderDialog = this.loaderDialog;
                if (loaderDialog != null) {
                    if (loaderDialog.isShowing()) {
                        this.loaderDialog.dismiss();
                    }
                    this.loaderDialog.show();
                    return;
                }
            }
            if (progressDialog == null) {
                int titleId = R.string.loading;
                int messageId = R.string.loading;
                ProgressDialog dialog;
                try {
                    // Arguments in parameter order: this activity, the loading string id as both
                    // title and message ids, and a null AsyncTask.
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = null;
                    args[2] = messageId;
                    args[1] = titleId;
                    args[0] = this;
                    int i2 = 62 - View.resolveSizeAndState(0, 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(i2,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 44059)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                            AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                progressDialog = dialog;
                // Neither back nor an outside touch closes it; only hideLoading does.
                dialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirrors showLoading's choice: the custom path dismisses loaderDialog directly, while the
     * fallback dismisses and drops progressDialog only when it is showing, so a false value with
     * no dialog does nothing.
     */
    private void hideLoading() {
        if (useCustomLoader && loaderSupported) {
            loaderDialog.dismiss();
        } else {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    /**
     * Each branch is its own if, but ids are distinct, so one click runs at most one action.
     * Preset taps select by stored index, other highlights itself and opens the amount dialog, and
     * the rest handle quantity, Continue, cart and date.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Preset taps pass the stored option index; the option value itself is not read here.
            if (id == R.id.first_amount) {
                updateSelection(Integer.valueOf(firstOptionIndex));
            } else if (id == R.id.middle_amount) {
                updateSelection(Integer.valueOf(middleOptionIndex));
            } else if (id == R.id.last_amount) {
                updateSelection(Integer.valueOf(lastOptionIndex));
            } else if (id == R.id.other_amount) {
                // The other view is highlighted before the dialog opens; if the dialog is
                // cancelled without a confirmed amount, the cancel listener moves the highlight
                // back.
                updateSelection(null);
                showAmountDialog();
            }
            // Stops at 1: a quantity of 2 becomes 1, and a quantity of 1 is left alone with no
            // text update.
            if (id == R.id.decrease) {
                int quantity = this.quantity;
                if (quantity > 1) {
                    int updated = this.quantity = quantity - 1;
                    this.quantityView.setText(String.valueOf(updated));
                    TextView quantityView = this.quantityView;
                    String description = getResources().getString(R.string.quantity_description) + " "
                            + this.quantityView.getText().toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = quantityView;
                        int i1 = 62 - (ViewConfiguration.getTouchSlop() >> 8);
                        int i2 = 4 - ExpandableListView.getPackedPositionGroup(0L);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassResolver.resolve(i1, i2,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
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
            }
            // Quantity starts at 1 and decrease never goes below 1, so this check passes and each
            // tap adds one.
            if (id == R.id.increase) {
                int quantity = this.quantity;
                if (quantity > 0) {
                    int updated = this.quantity = quantity + 1;
                    this.quantityView.setText(String.valueOf(updated));
                    TextView quantityView = this.quantityView;
                    String description = getResources().getString(R.string.quantity_description) + " "
                            + this.quantityView.getText().toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = quantityView;
                        int i1 = 62 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(i1,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4, (char) (Color.blue(0) + 44058)))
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
            // Writes the quantity and the delivery date into selectedCard before starting the
            // form; selectedCard must have been applied by selectSlide for it to describe a loaded
            // card.
            if (id == R.id.continue_button) {
                // The pattern keeps only the date part of selectedDate and drops its time of day;
                // the default locale formats the digits.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime());
                selectedCard.setQuantity(this.quantity);
                selectedCard.setDate(date);
                Intent intent = new Intent(this, GiftCardFormActivity.class);
                // The EGiftCard travels under "EGiftCard". The result comes back to
                // onActivityResult with formRequestCode.
                intent.putExtra("EGiftCard", selectedCard);
                startActivityForResult(intent, formRequestCode);
            }
            // Opens the history screen without waiting for a result.
            if (id == R.id.cart_button) {
                startActivity(new Intent(this, GiftCardHistoryActivity.class));
            }
            // The date row opens the date dialog, building it on first use.
            if (id == R.id.date_layout) {
                showDatePickerDialog();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counter check with the request code first, then the form result. RESULT_OK (-1) copies the
     * RefreshCreateScreen extra, false when missing, and RESULT_CANCELED (0) clears the flag;
     * other codes leave it. On RESULT_OK the intent must be non-null, as its extra is read
     * directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // The request code is the middle argument here, where onCreate passes 0.
            Counter counter = Tracker.check(applicationContext, requestCode, 0);
            int current = counter.getCurrent();
            int previous = counter.getPrevious();
            if (previous != current) {
                TrackerEvent event = new TrackerEvent(previous, current, 2);
                TrackerLog.record(1678828963, event);
                TrackerLog.notify(1678828963, event);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for other request codes only pass through super.
        if (requestCode == formRequestCode) {
            if (resultCode == -1) {
                keepScreenState = intent.getBooleanExtra("RefreshCreateScreen", false);
            }
            if (resultCode == 0) {
                keepScreenState = false;
            }
        }
    }

    /**
     * Builds the amount dialog once, with sizes, descriptions, listeners and an input watcher;
     * later calls only hide the error and may clear the input. It cannot be cancelled, so confirm
     * and cancel are the only ways out.
     */
    private void showAmountDialog() {
        try {
            if (amountDialog == null) {
                (amountDialog = new Dialog(this)).requestWindowFeature(Window.FEATURE_NO_TITLE);
                amountDialog.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.dialog_other_amount, null);
                amountDialog.setContentView(view);
                amountDialogCard = view.findViewById(R.id.amount_dialog_card);
                amountDialogTitle = view.findViewById(R.id.amount_dialog_title);
                amountDialogHint = view.findViewById(R.id.amount_dialog_hint);
                amountErrorView = view.findViewById(R.id.amount_error);
                amountInput = view.findViewById(R.id.amount_input);
                amountInputLayout = view.findViewById(R.id.amount_input_layout);
                amountConfirmButton = view.findViewById(R.id.amount_confirm);
                amountCancelButton = view.findViewById(R.id.amount_cancel);
                // The input and hint go to the resolved read(View[]) method, and the input layout
                // alone to write(View[]).
                View[] views = {amountInput, amountDialogHint};
                try {
                    java.lang.Object[] args = {views};
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 61, 3 - MotionEvent.axisFromString(""),
                            (char) (44058 - TextUtils.getTrimmedLength("")))).getMethod("read", View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                View[] views1 = {amountInputLayout};
                try {
                    java.lang.Object[] args = {views1};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 62,
                            5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (44058 - TextUtils.getOffsetBefore("", 0)))).getMethod("write", View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The LengthFilter caps the input at 10 characters; the second filter is a
                // DecimalDigitsFilter created with 2.
                amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10),
                        new DecimalDigitsFilter(2)});
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) amountDialogCard.getLayoutParams();
                // With a screenWidth of 1080 the dialog card is 864 by 864, the input layout 540
                // wide, and the input at most (int) (108 * 3.5) = 378 wide.
                layoutParams.width = screenWidth / 10 * 8;
                layoutParams.height = screenWidth / 10 * 8;
                amountDialogCard.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) amountInputLayout.getLayoutParams();
                layoutParams1.width = screenWidth / 10 * 5;
                amountInputLayout.setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) amountInput.getLayoutParams();
                amountInput.setLayoutParams(layoutParams2);
                amountInput.setMaxWidth((int) (screenWidth / 10 * 3.5));
                // Same two static fields as in initViews: the first goes to the title, the second
                // to hint, error and input.
                java.lang.Object primaryFont = ((java.lang.Class) ClassResolver.resolve(TextUtils.getOffsetAfter("",
                        0) + 62, 3 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                        .getField("MediaMetadataCompat").get(null);
                View[] views2 = {amountDialogTitle};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views2;
                    args[1] = primaryFont;
                    args[0] = this;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) + 61, View.MeasureSpec.getSize(0) + 4,
                            (char) (44057 - MotionEvent.axisFromString(""))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                            View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                java.lang.Object secondaryFont = ((java.lang.Class) ClassResolver.resolve(63
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        ImageFormat.getBitsPerPixel(0) + 5, (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                        .getField("MediaBrowserCompat$MediaItem").get(null);
                View[] views3 = {amountDialogHint, amountErrorView, amountInput};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views3;
                    args[1] = secondaryFont;
                    args[0] = this;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 61,
                            5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44058)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                            View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Fixed descriptions for the confirm, cancel and title views are passed once, when
                // the dialog is built.
                ImageView confirmView = amountConfirmButton;
                String confirmDescription = getResources().getString(R.string.amount_confirm_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = confirmDescription;
                    args[0] = confirmView;
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                            >> 16) + 62, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                            (char) (44057 - ImageFormat.getBitsPerPixel(0))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ImageView cancelView = amountCancelButton;
                String cancelDescription = getResources().getString(R.string.amount_cancel_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = cancelDescription;
                    args[0] = cancelView;
                    int i = ImageFormat.getBitsPerPixel(0) + 63;
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(i,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextView titleView = amountDialogTitle;
                String titleDescription = getResources().getString(R.string.amount_dialog_title_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = titleDescription;
                    args[0] = titleView;
                    ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 62, TextUtils.getOffsetAfter("", 0) + 4,
                            (char) (44057 - TextUtils.indexOf("", '0'))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The range description is passed for an empty input here; afterTextChanged keeps
                // it current as the text changes.
                if (amountInput.getText().toString().length() == 0) {
                    LinearLayout layout = amountInputLayout;
                    String inputDescription = getResources()
                            .getString(R.string.amount_input_description, minAmount, maxAmount);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = inputDescription;
                        args[0] = layout;
                        int i = KeyEvent.keyCodeFromString("") + 62;
                        int i1 = TextUtils.indexOf("", '0', 0) + 5;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((java.lang.Class) ClassResolver.resolve(i, i1,
                                (char) (44058 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Rejects only an empty input or a lone "."; range limits are enforced by the
                // watcher disabling this view. An accepted value becomes the other view's text and
                // the card's amountValue, with index -1 meaning no preset applies.
                amountConfirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (!GiftCardActivity.this.amountInput.getText().toString().equals(".")
                                    && !GiftCardActivity.this.amountInput.getText().toString().isEmpty()) {
                                // Locale.ENGLISH keeps "." as the decimal point whatever the
                                // device locale, so the replace and Double.valueOf below can read
                                // it back: input 12.5 shows "$12.50" and stores 12.5.
                                String amountText = "$" + String.format(Locale.ENGLISH, "%.2f",
                                        java.lang.Double.valueOf(GiftCardActivity.this.amountInput.getText()
                                        .toString()));
                                GiftCardActivity.this.otherAmountView.setText(amountText);
                                // Reading the amount back from the view text stores the
                                // two-decimal value that is shown, not the raw input.
                                String plainAmount = GiftCardActivity.this.otherAmountView.getText().toString()
                                        .replace("$", "");
                                GiftCardActivity.this.selectedCard.setAmountValue(java.lang.Double.valueOf(plainAmount));
                                GiftCardActivity.this.selectedCard.setSelectedIndex(Integer.valueOf(-1));
                                GiftCardActivity.this.amountErrorView.setVisibility(View.GONE);
                                GiftCardActivity.this.amountErrorView.setText("");
                                // null marks the other view as the selected one in its
                                // description.
                                GiftCardActivity.this.refreshSelection(false, null);
                                GiftCardActivity.this.amountDialog.dismiss();
                            } else {
                                // Empty or "." input shows the range error, using "0" for a
                                // missing bound.
                                GiftCardActivity.this.amountErrorView.setVisibility(View.VISIBLE);
                                GiftCardActivity.this.amountErrorView.setText(GiftCardActivity.this.getResources()
                                        .getString(R.string.amount_range_error,
                                        GiftCardActivity.this.minAmount != null
                                        ? GiftCardActivity.this.minAmount : "0",
                                        GiftCardActivity.this.maxAmount != null
                                        ? GiftCardActivity.this.maxAmount : "0"));
                                TextView errorView = GiftCardActivity.this.amountErrorView;
                                String errorText = GiftCardActivity.this.amountErrorView.getText().toString();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = errorText;
                                    args[0] = errorView;
                                    int i = 61 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    ((java.lang.Class) ClassResolver.resolve(i,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 44058)))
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

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Closes without changing the amount. If the other view still shows the plain
                // other_amount text, no custom amount is held, so the highlight returns to the
                // card's recorded index, or to the first option when none is recorded; a confirmed
                // custom amount keeps the other view selected.
                amountCancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GiftCardActivity.this.amountDialog.dismiss();
                        if (GiftCardActivity.this.otherAmountView.getText().toString()
                                .equalsIgnoreCase(GiftCardActivity.this.getResources()
                                .getString(R.string.other_amount))) {
                            // An index of -1 matches no stored option index, so updateSelection
                            // then changes nothing.
                            if (GiftCardActivity.this.selectedCard.getSelectedIndex() != null) {
                                GiftCardActivity activity = GiftCardActivity.this;
                                activity.updateSelection(activity.selectedCard.getSelectedIndex());
                            } else {
                                GiftCardActivity activity = GiftCardActivity.this;
                                activity.updateSelection(Integer.valueOf(activity.firstOptionIndex));
                            }
                        }
                    }
                });
                // Validates as the user types: the confirm view is enabled only for empty input or
                // a number inside the bounds.
                amountInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                        try {
                            // Non-empty text is parsed and checked against the bounds.
                            if (sequence.length() > 0) {
                                try {
                                    GiftCardActivity.this.enteredAmount = java.lang.Double.parseDouble(sequence.toString());
                                    // && binds tighter than ||, so this reads as (min set and
                                    // below min) or (max set and above max). A null bound, or a
                                    // maximum of "0", is skipped.
                                    if (GiftCardActivity.this.minAmount != null
                                            && !(GiftCardActivity.this.enteredAmount
                                            >= java.lang.Double.parseDouble(GiftCardActivity.this.minAmount))
                                            || GiftCardActivity.this.maxAmount != null
                                            && !GiftCardActivity.this.maxAmount.equals("0")
                                            && !(GiftCardActivity.this.enteredAmount
                                            <= java.lang.Double.parseDouble(GiftCardActivity.this.maxAmount))) {
                                        // Out of range: with min "10" and max "500", typing 5 or
                                        // 600 disables confirm and shows the error, while 50
                                        // reaches the else branch and enables it. With a max of
                                        // "0", 600 passes.
                                        GiftCardActivity.this.amountConfirmButton.setEnabled(false);
                                        GiftCardActivity.this.amountErrorView.setVisibility(View.VISIBLE);
                                        GiftCardActivity.this.amountErrorView.setText(GiftCardActivity.this.getResources()
                                                .getString(R.string.amount_range_error,
                                                GiftCardActivity.this.minAmount != null
                                                ? GiftCardActivity.this.minAmount : "0",
                                                GiftCardActivity.this.maxAmount != null
                                                ? GiftCardActivity.this.maxAmount : "0"));
                                        TextView errorView = GiftCardActivity.this.amountErrorView;
                                        String errorText = GiftCardActivity.this.amountErrorView.getText().toString();
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = errorText;
                                            args[0] = errorView;
                                            ((java.lang.Class) ClassResolver.resolve(62
                                                    - KeyEvent.getDeadChar(0, 0),
                                                    4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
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
                                    } else {
                                        // Back in range: confirm is enabled and the error hidden.
                                        GiftCardActivity.this.amountConfirmButton.setEnabled(true);
                                        GiftCardActivity.this.amountErrorView.setVisibility(View.GONE);
                                    }
                                } catch (NumberFormatException e) {
                                    // An unparsable text such as "." or a non-numeric bound only
                                    // logs; the confirm state and error stay as the previous
                                    // keystroke left them.
                                    e.printStackTrace();
                                }
                            } else {
                                // Empty input enables confirm; the confirm click itself then
                                // rejects the empty text.
                                GiftCardActivity.this.amountConfirmButton.setEnabled(true);
                                GiftCardActivity.this.amountErrorView.setVisibility(View.GONE);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Passes the range description while the input is empty and the typed text
                    // itself once it has content.
                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            if (GiftCardActivity.this.amountInput.getText().toString()
                                    .length() == 0) {
                                LinearLayout layout = GiftCardActivity.this.amountInputLayout;
                                String inputDescription = GiftCardActivity.this.getResources()
                                        .getString(R.string.amount_input_description,
                                        GiftCardActivity.this.minAmount,
                                        GiftCardActivity.this.maxAmount);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = inputDescription;
                                    args[0] = layout;
                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                    int i = 63 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int i1 = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                    ((java.lang.Class) ClassResolver.resolve(i, i1,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 44057)))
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
                                LinearLayout layout = GiftCardActivity.this.amountInputLayout;
                                String inputText = GiftCardActivity.this.amountInput.getText()
                                        .toString();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = inputText;
                                    args[0] = layout;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    ((java.lang.Class) ClassResolver.resolve((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62,
                                            -16777212 - Color.rgb(0, 0, 0),
                                            (char) (44057 - TextUtils.lastIndexOf("", '0', 0, 0))))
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

                    // Nothing to do before a change.
                    @Override
                    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // The window takes 8/10 of screenWidth, matching the card inside it.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(amountDialog.getWindow().getAttributes());
                params.width = screenWidth / 10 * 8;
                amountDialog.getWindow().setAttributes(params);
                // A ColorDrawable of 0 is fully transparent, replacing the window's default
                // background.
                Objects.requireNonNull(amountDialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(0));
            } else {
                // On reuse the error is hidden, and the input is cleared only when the other
                // view's text equals "other" ignoring case; otherwise the last typed value stays
                // for editing.
                amountErrorView.setVisibility(View.GONE);
                if (otherAmountView.getText().toString().equalsIgnoreCase("other")) {
                    EditText input = amountInput;
                    if (input != null) {
                        input.setText("");
                    }
                }
            }
            // Shown on both the first and later calls.
            amountDialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Highlights one amount view and resets the rest. A non-null index is compared with first,
     * middle and last in that order, and a match also resets the other view's text, clears any
     * custom amount and records the index on selectedCard. null highlights the other view and
     * leaves selectedCard and its text alone. An index matching none changes nothing.
     */
    void updateSelection(Integer index) {
        if (index != null) {
            // firstOptionIndex is checked first, so with a single option, where all three indexes
            // are 0, the first view is the one highlighted.
            if (index.intValue() == firstOptionIndex) {
                firstAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_selected));
                firstAmountView.setTextColor(ColorHelper.getColor(this, R.color.accent));
                middleAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
                middleAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
                lastAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
                lastAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
                otherAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
                otherAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
                otherAmountView.setText(getResources().getString(R.string.other_amount));
                // Picking a preset drops any confirmed custom amount and puts the other view back
                // to its plain text.
                selectedCard.setAmountValue((java.lang.Double) null);
                selectedCard.setSelectedIndex(Integer.valueOf(firstOptionIndex));
                refreshSelection(false, Integer.valueOf(firstOptionIndex));
            } else if (index.intValue() == middleOptionIndex) {
                middleAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_selected));
                middleAmountView.setTextColor(ColorHelper.getColor(this, R.color.accent));
                firstAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
                firstAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
                lastAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
                lastAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
                otherAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
                otherAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
                otherAmountView.setText(getResources().getString(R.string.other_amount));
                selectedCard.setAmountValue((java.lang.Double) null);
                selectedCard.setSelectedIndex(Integer.valueOf(middleOptionIndex));
                refreshSelection(false, Integer.valueOf(middleOptionIndex));
            } else if (index.intValue() == lastOptionIndex) {
                lastAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_selected));
                lastAmountView.setTextColor(ColorHelper.getColor(this, R.color.accent));
                middleAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
                middleAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
                firstAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
                firstAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
                otherAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
                otherAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
                otherAmountView.setText(getResources().getString(R.string.other_amount));
                selectedCard.setAmountValue((java.lang.Double) null);
                selectedCard.setSelectedIndex(Integer.valueOf(lastOptionIndex));
                refreshSelection(false, Integer.valueOf(lastOptionIndex));
            }
        } else {
            // The confirm click later stores the custom amount; until then the card keeps its
            // previous amount fields.
            otherAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_selected));
            otherAmountView.setTextColor(ColorHelper.getColor(this, R.color.accent));
            middleAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
            middleAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
            lastAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
            lastAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
            firstAmountView.setBackground(ColorHelper.getDrawable(this, R.drawable.amount_unselected));
            firstAmountView.setTextColor(ColorHelper.getColor(this, R.color.unselected_text));
            refreshSelection(false, null);
        }
    }

    /**
     * Rebuilds the fixed view's description from its text. Removing "$" and splitting on "." gives
     * the parts: "$12.50" gives 12 and 50, described with cents, while "$25" and "$25.00" both end
     * as 25 without cents, because a fraction parsing below 1 counts as whole.
     */
    void updateFirstValueDisplay() {
        try {
            if (this.fixedAmountView.getVisibility() == View.VISIBLE) {
                String text = this.fixedAmountView.getText().toString();
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                // The fraction must be digits, since Integer.parseInt throws otherwise. Three or
                // more parts, as from "1.2.3", match neither description and nothing is passed.
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        TextView fixedAmountView = this.fixedAmountView;
                        String description = getResources()
                                .getString(R.string.selected_amount_cents_description, dollars, cents);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = fixedAmountView;
                            ((java.lang.Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0,
                                    0) + 62, TextUtils.indexOf("", '0', 0) + 5,
                                    (char) (44057 - TextUtils.indexOf("", '0'))))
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
                } else {
                    // Whole amounts: one part, or a fraction that parses below 1 such as "00".
                    String dollars = parts[0];
                    TextView fixedAmountView = this.fixedAmountView;
                    String description = getResources()
                            .getString(R.string.selected_amount_description, dollars);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = fixedAmountView;
                        ((java.lang.Class) ClassResolver.resolve(62
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                KeyEvent.normalizeMetaState(0) + 4, (char) (44058 - KeyEvent.getDeadChar(0, 0))))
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
     * Same parsing as updateFirstValueDisplay for the first preset view, choosing the selected
     * wording when index equals firstOptionIndex and the plain wording otherwise. A hidden view is
     * skipped.
     */
    void updateSecondValueDisplay(Integer index) {
        try {
            if (this.firstAmountView.getVisibility() == View.VISIBLE) {
                String text = this.firstAmountView.getText().toString();
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        // A null index, as after a custom amount, gives the plain wording here.
                        if (index != null && index.intValue() == firstOptionIndex) {
                            TextView firstAmountView = this.firstAmountView;
                            String description = getResources()
                                    .getString(R.string.selected_amount_cents_description, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = firstAmountView;
                                float minVolume = AudioTrack.getMinVolume();
                                float minVolume1 = AudioTrack.getMinVolume();
                                ((java.lang.Class) ClassResolver.resolve(62
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        4 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                                        (char) (44058 - TextUtils.indexOf("", ""))))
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
                            TextView firstAmountView = this.firstAmountView;
                            String description = getResources()
                                    .getString(R.string.amount_cents_description, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = firstAmountView;
                                ((java.lang.Class) ClassResolver.resolve(Color.green(0) + 62,
                                        Color.green(0) + 4, (char) (44058 - Color.green(0))))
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
                } else {
                    String dollars = parts[0];
                    if (index != null && index.intValue() == firstOptionIndex) {
                        TextView firstAmountView = this.firstAmountView;
                        String description = getResources()
                                .getString(R.string.selected_amount_description, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = firstAmountView;
                            ((java.lang.Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0)
                                    + 63, 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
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
                    } else {
                        TextView firstAmountView = this.firstAmountView;
                        String description = getResources()
                                .getString(R.string.amount_description, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = firstAmountView;
                            ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 62,
                                    4 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16))))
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
     * Middle preset view version of updateSecondValueDisplay, compared with middleOptionIndex.
     */
    void updateThirdValueDisplay(Integer index) {
        try {
            if (this.middleAmountView.getVisibility() == View.VISIBLE) {
                String text = this.middleAmountView.getText().toString();
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        if (index != null && index.intValue() == middleOptionIndex) {
                            TextView middleAmountView = this.middleAmountView;
                            String description = getResources()
                                    .getString(R.string.selected_amount_cents_description, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = middleAmountView;
                                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 62, 4 - Color.alpha(0), (char) (44058 - Drawable.resolveOpacity(0, 0))))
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
                            TextView middleAmountView = this.middleAmountView;
                            String description = getResources()
                                    .getString(R.string.amount_cents_description, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = middleAmountView;
                                int i = 61 - TextUtils.lastIndexOf("", '0', 0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((java.lang.Class) ClassResolver.resolve(i,
                                        5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (44057
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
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
                } else {
                    String dollars = parts[0];
                    if (index != null && index.intValue() == middleOptionIndex) {
                        TextView middleAmountView = this.middleAmountView;
                        String description = getResources()
                                .getString(R.string.selected_amount_description, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = middleAmountView;
                            ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0)
                                    + 62, android.os.Process.getGidForName("") + 5,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 44059)))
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
                        TextView middleAmountView = this.middleAmountView;
                        String description = getResources()
                                .getString(R.string.amount_description, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = middleAmountView;
                            float length = PointF.length(0.0F, 0.0F);
                            ((java.lang.Class) ClassResolver.resolve(62
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                                    (char) (44058 - View.resolveSize(0, 0))))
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
     * Last preset view version of updateSecondValueDisplay, compared with lastOptionIndex.
     */
    void updateFourthValueDisplay(Integer index) {
        try {
            if (this.lastAmountView.getVisibility() == View.VISIBLE) {
                String text = this.lastAmountView.getText().toString();
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        if (index != null && index.intValue() == lastOptionIndex) {
                            TextView lastAmountView = this.lastAmountView;
                            String description = getResources()
                                    .getString(R.string.selected_amount_cents_description, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = lastAmountView;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((java.lang.Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 62,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                                        (char) (44058 - Color.argb(0, 0, 0, 0))))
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
                            TextView lastAmountView = this.lastAmountView;
                            String description = getResources()
                                    .getString(R.string.amount_cents_description, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = lastAmountView;
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((java.lang.Class) ClassResolver.resolve(63
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        ExpandableListView.getPackedPositionChild(0L) + 5,
                                        (char) (44058 - (ViewConfiguration.getTouchSlop() >> 8))))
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
                } else {
                    String dollars = parts[0];
                    if (index != null && index.intValue() == lastOptionIndex) {
                        TextView lastAmountView = this.lastAmountView;
                        String description = getResources()
                                .getString(R.string.selected_amount_description, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = lastAmountView;
                            int i = (android.os.Process.myTid() >> 22) + 62;
                            int i1 = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassResolver.resolve(i, i1,
                                    (char) (44059
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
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
                        TextView lastAmountView = this.lastAmountView;
                        String description = getResources()
                                .getString(R.string.amount_description, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = lastAmountView;
                            int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 62;
                            int i1 = Color.argb(0, 0, 0, 0) + 4;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassResolver.resolve(i, i1,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 44058))).getMethod("RemoteActionCompatParcelizer", View.class, String.class)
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
     * Other view version. With a custom amount shown, the selected wording is used when index is
     * null, which is how the confirm click and the other tap call it, and the plain wording when a
     * preset index is passed.
     */
    void updateFifthValueDisplay(Integer index) {
        try {
            if (this.otherAmountView.getVisibility() == View.VISIBLE) {
                String text = this.otherAmountView.getText().toString();
                // The plain text gets "Select " in front, a fixed English word rather than a
                // resource, and the method returns without parsing.
                if (text.equals(getResources().getString(R.string.other_amount))) {
                    TextView otherAmountView = this.otherAmountView;
                    String description = "Select " + this.otherAmountView.getText().toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = otherAmountView;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassResolver.resolve(61
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 4,
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        // A null index is what confirm and the other tap pass, so a custom amount
                        // is described as selected.
                        if (index == null) {
                            TextView otherAmountView = this.otherAmountView;
                            String description = getResources()
                                    .getString(R.string.selected_amount_cents_description, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = otherAmountView;
                                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0')
                                        + 63, 4 - View.resolveSize(0, 0),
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
                        } else {
                            TextView otherAmountView = this.otherAmountView;
                            String description = getResources()
                                    .getString(R.string.amount_cents_description, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = otherAmountView;
                                int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 62;
                                int i1 = TextUtils.indexOf("", "") + 4;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((java.lang.Class) ClassResolver.resolve(i, i1,
                                        (char) (44059
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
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
                } else {
                    String dollars = parts[0];
                    if (index == null) {
                        TextView otherAmountView = this.otherAmountView;
                        String description = getResources()
                                .getString(R.string.selected_amount_description, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = otherAmountView;
                            ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop()
                                    >> 8) + 62, (ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                                    (char) (44057 - MotionEvent.axisFromString(""))))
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
                        TextView otherAmountView = this.otherAmountView;
                        String description = getResources()
                                .getString(R.string.amount_description, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = otherAmountView;
                            int i = TextUtils.lastIndexOf("", '0', 0, 0) + 63;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((java.lang.Class) ClassResolver.resolve(i,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                                    (char) (44058 - ExpandableListView.getPackedPositionGroup(0L))))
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
     * Fixed cards only describe the fixed view; others refresh all four option views, each
     * skipping itself when hidden.
     */
    void refreshSelection(boolean fixedAmount, Integer index) {
        if (fixedAmount) {
            updateFirstValueDisplay();
        } else {
            updateSecondValueDisplay(index);
            updateThirdValueDisplay(index);
            updateFourthValueDisplay(index);
            updateFifthValueDisplay(index);
        }
    }

    /**
     * Passes descriptions for the header, quantity, plus and minus, amount and date labels, info
     * and continue views. It runs once from onCreate, after initViews and after the title is set,
     * since it reads titleView, amountHeader and deliveryDateLabel texts.
     */
    private void setLabels() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Counter check like onCreate's second one, under this method's own id.
                CounterState state = Tracker.checkContext(applicationContext, 0);
                int current = state.getCurrent();
                int previous = state.getPrevious();
                if (previous != current) {
                    TrackerEvent event = new TrackerEvent(previous, current, 4);
                    TrackerLog.record(1876470082, event);
                    TrackerLog.notify(1876470082, event);
                }
            }
            // The title text set in onCreate is read back and passed with titleView as its own
            // description.
            EllipsisTextView titleView = this.titleView;
            String titleText = this.titleView.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = titleText;
                args[0] = titleView;
                ((java.lang.Class) ClassResolver.resolve(62
                        - (ViewConfiguration.getLongPressTimeout() >> 16), Color.green(0) + 4,
                        (char) (TextUtils.indexOf("", "", 0) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button headerButton = this.headerButton;
            String backText = getResources().getString(R.string.back_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = backText;
                args[0] = headerButton;
                int i = 62 - ExpandableListView.getPackedPositionGroup(0L);
                int i1 = 3 - TextUtils.indexOf("", '0');
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ClassResolver.resolve(i, i1,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView quantityLabel = this.quantityLabel;
            String quantityText = getResources().getString(R.string.quantity_label_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = quantityText;
                args[0] = quantityLabel;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 61, 4 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView increaseButton = this.increaseButton;
            String increaseText = getResources().getString(R.string.increase_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = increaseText;
                args[0] = increaseButton;
                int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 62;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ClassResolver.resolve(i,
                        5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (44059 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView view = decreaseButton;
            String decreaseText = getResources().getString(R.string.decrease_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = decreaseText;
                args[0] = view;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) ClassResolver.resolve(61
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4,
                        (char) (44059 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // amountHeader and deliveryDateLabel descriptions format their current layout texts
            // into resource strings.
            TextView view1 = amountHeader;
            String headerText = getResources()
                    .getString(R.string.amount_header_description, amountHeader.getText().toString());
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = headerText;
                args[0] = view1;
                ((java.lang.Class) ClassResolver.resolve(62
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        4 - ExpandableListView.getPackedPositionType(0L),
                        (char) (44058 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView view2 = deliveryDateLabel;
            String dateLabelText = getResources()
                    .getString(R.string.delivery_date_label_description, deliveryDateLabel.getText().toString());
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = dateLabelText;
                args[0] = view2;
                int i = 61 - TextUtils.lastIndexOf("", '0', 0);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.resolve(i,
                        5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView infoIcon = this.infoIcon;
            String infoText = getResources().getString(R.string.info_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = infoText;
                args[0] = infoIcon;
                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 63,
                        TextUtils.indexOf("", "") + 4, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView continueButton = this.continueButton;
            String continueText = getResources().getString(R.string.continue_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = continueText;
                args[0] = continueButton;
                ((java.lang.Class) ClassResolver.resolve(62
                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        3 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (TextUtils.getOffsetBefore("", 0) + 44058)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                // Returns after the last call; an exception goes to the catch below instead.
                return;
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
     * The first call builds the date dialog: layout sizes, descriptions, the accent color, both
     * button listeners, picker limits and tinting, then positions the picker from the shown date.
     * Later calls only reposition the picker. The dialog is shown either way.
     */
    private void showDatePickerDialog() {
        try {
            if (dateDialog == null) {
                (dateDialog = new Dialog(this)).requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Unlike the amount dialog, this one can be closed with back. Closing it that way
                // leaves deliveryDateView unchanged and takes the picker and selectedDate back to it.
                dateDialog.setCancelable(true);
                dateDialog.setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(android.content.DialogInterface dialog) {
                        GiftCardActivity.this.updateDatePicker();
                    }
                });
                View view = getLayoutInflater().inflate(R.layout.dialog_date_picker, null);
                dateDialog.setContentView(view);
                // Sizes for a 1080 by 1920 screen: i = 16 and i1 = (int) 17.09 = 17, giving root
                // margins of 48 and 17, title margins of 32 and 34, and buttons 160 wide with a 96
                // side margin and a 34 bottom margin.
                int i = (int) (screenWidth * 0.0153);
                int i1 = (int) (screenHeight * 0.0089);
                datePicker = view.findViewById(R.id.date_picker);
                RelativeLayout layout = view.findViewById(R.id.date_dialog_root);
                this.dateConfirmButton = view.findViewById(R.id.date_confirm);
                TextView cancelButton = view.findViewById(R.id.date_cancel);
                TextView dialogTitle = view.findViewById(R.id.date_dialog_title);
                // Applies the MediaMetadataCompat static value to both buttons and the title, as
                // initViews does for its views.
                java.lang.Object primaryFont = ((java.lang.Class) ClassResolver.resolve(62 - Color.alpha(0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                        (char) (44058 - TextUtils.indexOf("", "")))).getField("MediaMetadataCompat").get(null);
                View[] views = {this.dateConfirmButton, cancelButton, dialogTitle};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = primaryFont;
                    args[0] = this;
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 62, (ViewConfiguration.getTouchSlop() >> 8) + 4,
                            (char) (44058 - TextUtils.indexOf("", "", 0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                            View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
                int i2 = i * 3;
                layoutParams.setMargins(i2, i1, i2, i1);
                layout.setLayoutParams(layoutParams);
                layout.setPadding(i, 0, i, 0);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) dialogTitle.getLayoutParams();
                int i3 = i1 * 2;
                layoutParams1.setMargins(i * 2, i3, 0, 0);
                dialogTitle.setLayoutParams(layoutParams1);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.dateConfirmButton.getLayoutParams();
                int i4 = i * 6;
                layoutParams2.setMargins(i4, 0, 0, i3);
                int i5 = layoutParams2.width = i * 10;
                this.dateConfirmButton.setLayoutParams(layoutParams2);
                this.dateConfirmButton.setPadding(0, i1, 0, i1);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
                layoutParams3.setMargins(0, 0, i4, i3);
                layoutParams3.width = i5;
                cancelButton.setLayoutParams(layoutParams3);
                cancelButton.setPadding(0, i1, 0, i1);
                String titleText = getResources().getString(R.string.date_dialog_title_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = titleText;
                    args[0] = dialogTitle;
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0)
                            + 63, (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                            (char) (View.MeasureSpec.getSize(0) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The color must be read before refreshDatePicker below, which calls the tint
                // helpers.
                pickerTextColor = getResources().getColor(R.color.accent);
                // selectedDate is first taken from the picker as it stands before init;
                // updateDatePicker soon replaces it.
                int dayOfMonth = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                (selectedDate = Calendar.getInstance()).set(5, dayOfMonth);
                selectedDate.set(2, month);
                selectedDate.set(1, year);
                String formatted = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                TextView dateConfirmButton = this.dateConfirmButton;
                String confirmText = getResources().getString(R.string.date_confirm_description) + " "
                        + formatted;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = confirmText;
                    args[0] = dateConfirmButton;
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 62, 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String cancelText = getResources().getString(R.string.date_cancel_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = cancelText;
                    args[0] = cancelButton;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ClassResolver.resolve(61
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            View.combineMeasuredStates(0, 0) + 4,
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cancel puts the picker and selectedDate back on the shown date, so an
                // unconfirmed choice is not kept.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GiftCardActivity.this.dateDialog.dismiss();
                        GiftCardActivity.this.updateDatePicker();
                    }
                });
                // Confirm is the only path that writes the picker's date to deliveryDateView; it
                // also rebuilds selectedDate and both descriptions.
                this.dateConfirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            GiftCardActivity.this.dateDialog.dismiss();
                            int dayOfMonth = GiftCardActivity.this.datePicker.getDayOfMonth();
                            int month = GiftCardActivity.this.datePicker.getMonth();
                            int year = GiftCardActivity.this.datePicker.getYear();
                            GiftCardActivity.this.selectedDate = Calendar.getInstance();
                            GiftCardActivity.this.selectedDate.set(5, dayOfMonth);
                            GiftCardActivity.this.selectedDate.set(2, month);
                            GiftCardActivity.this.selectedDate.set(1, year);
                            String formatted = new SimpleDateFormat("MMMM dd, yyyy")
                                    .format(GiftCardActivity.this.selectedDate.getTime());
                            TextView confirmView = GiftCardActivity.this.dateConfirmButton;
                            String confirmText = GiftCardActivity.this.getResources()
                                    .getString(R.string.date_confirm_description) + " " + formatted;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = confirmText;
                                args[0] = confirmView;
                                int i = (ViewConfiguration.getTapTimeout() >> 16) + 62;
                                int i1 = Drawable.resolveOpacity(0, 0) + 4;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((java.lang.Class) ClassResolver.resolve(i, i1,
                                        (char) (44058
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The screen shows the confirmed date; updateDatePicker parses this
                            // text the next time the dialog opens or is cancelled.
                            GiftCardActivity.this.deliveryDateView.setText(formatted);
                            TextView dateView = GiftCardActivity.this.deliveryDateView;
                            String dateText = GiftCardActivity.this.getResources()
                                    .getString(R.string.delivery_date_description) + " " + formatted;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = dateText;
                                args[0] = dateView;
                                ((java.lang.Class) ClassResolver.resolve(62
                                        - View.combineMeasuredStates(0, 0),
                                        4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (44057 - MotionEvent.axisFromString(""))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                        .invoke(null, args);
                                return;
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

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Limits and tint come before updateDatePicker because refreshDatePicker resets
                // today, which updateDatePicker compares against.
                refreshDatePicker(dateDialog, datePicker);
                updateDatePicker();
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dateDialog.getWindow().getAttributes());
                params.width = screenWidth / 10 * 8;
                dateDialog.getWindow().setAttributes(params);
                Objects.requireNonNull(dateDialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(0));
            } else {
                // Reused dialog: the picker is moved back to the shown date; today is not reset on
                // reuse, so it keeps the time the dialog was first built.
                updateDatePicker();
            }
            dateDialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Positions the picker from deliveryDateView and reattaches dateChangedListener: a shown date
     * after today is kept, while anything else, including an empty text or a parse failure, falls
     * back to today. selectedDate and the confirm description are then rebuilt from the picker.
     */
    private void updateDatePicker() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                CounterState state = Tracker.checkContext(applicationContext, 0);
                int current = state.getCurrent();
                int previous = state.getPrevious();
                if (previous != current) {
                    TrackerEvent event = new TrackerEvent(previous, current, 4);
                    TrackerLog.record(-1169982240, event);
                    TrackerLog.notify(-1169982240, event);
                }
            }
            // The shown date is parsed with the default locale, the same one it was written with.
            String shownDate = deliveryDateView.getText().toString();
            if (!shownDate.equals("")) {
                DateFormat format = new SimpleDateFormat("MMMM dd, yyyy");
                // A parse failure leaves this new Date, created after today was set, so the picker
                // lands on the current date.
                Date date = new Date();
                try {
                    date = format.parse(shownDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // today carries the time of day when it was set, so a shown date for the same
                    // day parses to midnight, is not after today and takes the else branch; both
                    // branches then pick the same day.
                    if (today.getTime().before(date)) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(date);
                        int year = instance.get(1);
                        int month = instance.get(2);
                        int day = instance.get(5);
                        datePicker.init(year, month, day, dateChangedListener);
                    } else {
                        int year = today.get(1);
                        int month = today.get(2);
                        int day = today.get(5);
                        datePicker.init(year, month, day, dateChangedListener);
                    }
                    // selectedDate is rebuilt from the picker after init rather than from the
                    // parsed text.
                    int dayOfMonth = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth();
                    int year = datePicker.getYear();
                    (selectedDate = Calendar.getInstance()).set(5, dayOfMonth);
                    selectedDate.set(2, month);
                    selectedDate.set(1, year);
                    String formatted = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                    TextView dateConfirmButton = this.dateConfirmButton;
                    String confirmText = getResources().getString(R.string.date_confirm_description)
                            + " " + formatted;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = confirmText;
                        args[0] = dateConfirmButton;
                        int i = 62 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int i1 = TextUtils.getOffsetBefore("", 0) + 4;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.resolve(i, i1,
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
            } else {
                // An empty text goes straight to today.
                int year = today.get(1);
                int month = today.get(2);
                int day = today.get(5);
                datePicker.init(year, month, day, dateChangedListener);
                int dayOfMonth = datePicker.getDayOfMonth();
                int pickedMonth = datePicker.getMonth();
                int pickedYear = datePicker.getYear();
                (selectedDate = Calendar.getInstance()).set(5, dayOfMonth);
                selectedDate.set(2, pickedMonth);
                selectedDate.set(1, pickedYear);
                String formatted = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                TextView dateConfirmButton = this.dateConfirmButton;
                String confirmText = getResources().getString(R.string.date_confirm_description) + " "
                        + formatted;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = confirmText;
                    args[0] = dateConfirmButton;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 62;
                    int i1 = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(i, i1,
                            (char) (44058 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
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
     * Refreshes today to now, sets the earliest date to today and the latest to one year from now,
     * then tints the picker's texts. It must run before updateDatePicker so that comparison uses
     * the fresh today.
     */
    private void refreshDatePicker(Dialog dialog, DatePicker picker) {
        today.setTime(new Date());
        try {
            // API levels above LOLLIPOP take today exactly; LOLLIPOP and below take one second
            // earlier.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                picker.setMinDate(today.getTimeInMillis());
            } else {
                picker.setMinDate(today.getTimeInMillis() - 1000L);
            }
        } catch (Exception e) {
            // Any exception from the first setMinDate falls back to one second before now.
            picker.setMinDate(today.getTimeInMillis() - 1000L);
        }
        // Calendar field 1 is YEAR, so this adds one year.
        Calendar instance = Calendar.getInstance();
        instance.add(1, 1);
        picker.setMaxDate(instance.getTimeInMillis());
        tintPickerTexts(dialog, picker);
    }

    /**
     * First tries the picker's private mDelegate and its three spinner fields; any failure is
     * logged. Only a NoSuchFieldException switches to finding the spinners by system ids, coloring
     * them with setTextColor from API 29 on and through tintNumberPicker below that.
     */
    private void tintPickerTexts(Dialog dialog, DatePicker picker) {
        try {
            // mDelegate is a private field read through reflection; its value's class must declare
            // mDaySpinner, mMonthSpinner and mYearSpinner.
            java.lang.reflect.Field delegateField = picker.getClass().getDeclaredField("mDelegate");
            delegateField.setAccessible(true);
            java.lang.Object delegate = delegateField.get(picker);
            tintPickerField(dialog, delegate, delegate.getClass().getDeclaredField("mDaySpinner"));
            tintPickerField(dialog, delegate, delegate.getClass().getDeclaredField("mMonthSpinner"));
            tintPickerField(dialog, delegate, delegate.getClass().getDeclaredField("mYearSpinner"));
        } catch (Exception e) {
            Log.e("CardPortal", "initLollipop: ", e);
            // Other exception types end here after the log line.
            if (e instanceof NoSuchFieldException) {
                NumberPicker dayPicker = picker.findViewById(Resources.getSystem()
                        .getIdentifier("day", "id", "android"));
                NumberPicker monthPicker = picker.findViewById(Resources.getSystem()
                        .getIdentifier("month", "id", "android"));
                NumberPicker yearPicker = picker.findViewById(Resources.getSystem()
                        .getIdentifier("year", "id", "android"));
                // NumberPicker.setTextColor exists from API 29 on. Older versions are tinted
                // through reflection in tintNumberPicker. A spinner not found by its id is null and
                // is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (dayPicker != null) {
                        dayPicker.setTextColor(pickerTextColor);
                    }
                    if (monthPicker != null) {
                        monthPicker.setTextColor(pickerTextColor);
                    }
                    if (yearPicker != null) {
                        yearPicker.setTextColor(pickerTextColor);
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
     * Makes the spinner visible with -2 side padding, then reads mInputText and
     * mSelectorWheelPaint from this spinner and sets both to the accent color.
     */
    private void tintPickerField(Dialog dialog, java.lang.Object delegate, java.lang.reflect.Field field) throws IllegalAccessException,
            NoSuchFieldException {
        field.setAccessible(true);
        java.lang.Object spinner = field.get(delegate);
        View view = (View) spinner;
        view.setVisibility(View.VISIBLE);
        view.setPadding(-2, 0, -2, 0);
        // The field lookups use the class of the dialog's view with the system id "month", not the
        // spinner's own class. If that view is missing, group is null and the NullPointerException
        // reaches tintPickerTexts, which only logs it because it is not a NoSuchFieldException.
        ViewGroup group = dialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
        java.lang.reflect.Field inputTextField = group.getClass().getDeclaredField("mInputText");
        inputTextField.setAccessible(true);
        java.lang.Object inputText = inputTextField.get(spinner);
        java.lang.reflect.Field paintField = group.getClass().getDeclaredField("mSelectorWheelPaint");
        paintField.setAccessible(true);
        ((Paint) paintField.get(spinner)).setColor(pickerTextColor);
        ((TextView) inputText).setTextColor(pickerTextColor);
    }

    /**
     * Colors the selector wheel paint through reflection, logging a failure but still coloring the
     * EditText children. A null picker only logs.
     */
    private void tintNumberPicker(NumberPicker picker) {
        if (picker != null) {
            Log.d("CardPortal", "initLollipopTimePicker: Time Picker not null");
            try {
                java.lang.reflect.Field paintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                paintField.setAccessible(true);
                ((Paint) paintField.get(picker)).setColor(pickerTextColor);
            } catch (Exception e) {
                Log.e("CardPortal", "setNumberPickerFont: ", e);
            }
            // Each EditText child gets the accent color directly.
            int childCount = picker.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = picker.getChildAt(i);
                if (childAt instanceof EditText) {
                    ((EditText) childAt).setTextColor(pickerTextColor);
                }
            }
            // invalidate makes the picker redraw with the new paint color.
            picker.invalidate();
        } else {
            Log.d("CardPortal", "initLollipopTimePicker: Time Picker is null");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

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

    /**
     * Same counter check as onResume, under a different id.
     */
    @Override
    public void onPause() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CounterState state = Tracker.checkResumed(applicationContext, 698806328);
            int current = state.getCurrent();
            int previous = state.getPrevious();
            if (previous != current) {
                TrackerEvent event = new TrackerEvent(previous, current, 512);
                TrackerLog.record(698806328, event);
                TrackerLog.notify(698806328, event);
            }
        }
        super.onPause();
    }

    /**
     * Used by the outer class's own methods; it works like the copy in dateChangedListener.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
