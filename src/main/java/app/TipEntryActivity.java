/*
 * Runs a tip entry screen. Before setup it runs state checks through StateMonitor, and
 * CheckReporter records and reports any mismatch. It then builds the views, sizes them from the
 * screen dimensions and reads order details from the launching intent. From those details it fills
 * a grid of tip options and either a saved-card list or a payment type label. Picking a percentage
 * fills the amount field from the subtotal, and the add button checks the amount against the
 * subtotal and a configured limit before handing the tip, under the key tip_final_value, to a
 * method resolved at runtime through ClassResolver.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import o.DividerDecoration;

/**
 * Lets the user pick a percentage tip or enter a tip amount.
 * */
public class TipEntryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Loaded in setFonts and applied only after a successful load; each stays null when its font
     * path is empty or loading fails.
     */
    private Typeface headerTypeface, bodyTypeface;
    String headerFontPath;
    String bodyFontPath;
    /**
     * Created in loadOrderDetails with one column per tip option, so all options share a single
     * row.
     */
    androidx.recyclerview.widget.GridLayoutManager gridLayoutManager;
    /**
     * Copied from deviceWidth and deviceHeight in onCreate before any sizing, since
     * setLayoutDimensions and both adapters read these.
     */
    int screenWidth;
    int screenHeight;
    TextView tipPercentText, addTipButton,paymentTypeText;
    RelativeLayout enterTipLayout;
    RecyclerView tipOptionsList;
    TextView enterTipText;
    EditText tipEditText;
    TextView paymentMethodText;
    RecyclerView savedCardsList;
    RelativeLayout paymentTypeLayout;
    ImageView tickImage;
    View divider;

    TipOptionAdapter tipOptionAdapter;
    /**
     * Comes from the intent extra tipValue; when non-empty, its first character is dropped before
     * it fills the edit field.
     */
    String tipValue;

    /**
     * Read from the tip_limit_percent integer resource on each submit; zero or below turns the
     * limit check off.
     */
    int tipLimitPercent = 0;
    /**
     * Replaced by intent extras in loadOrderDetails; subTotal must parse as a number, since
     * Float.valueOf and Double.parseDouble convert it and throw NumberFormatException otherwise.
     */
    String subTotal = "", paymentType = "", cardType = "";
    /**
     * Filled by loadOrderDetails and handed as this same list to TipOptionAdapter.
     */
    List<TipOption> tipOptions;
    /**
     * Replaced by the savedCardList extra, which can make it null; loadOrderDetails checks for
     * null before using it.
     */
    ArrayList<String> savedCardList = new ArrayList<>();
    SavedCardAdapter savedCardAdapter;

    /** Allows up to three digits before and two digits after the decimal point. */
    InputFilter tipInputFilter = new InputFilter() {
        final int digitsBeforeDecimal = 3;
        final int digitsAfterDecimal = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // Builds the text as it would read after the edit, so the whole result is checked, not
            // only the inserted characters.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            // The pattern allows an optional integer part of one to three digits and an optional
            // point with up to two digits; the empty string also matches. With 12.3 in the field,
            // typing 4 gives 12.34, which matches, while typing 5 into 12.34 gives 12.345, which
            // fails.
            if (!builder.toString().matches("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?")) {
                // An empty source is a deletion; returning the replaced span puts it back,
                // cancelling the deletion. Deleting the point from 123.45 would leave 12345, which
                // fails the pattern, so the point stays.
                if (source.length() == 0)
                    return dest.subSequence(dstart, dend);
                // An empty result drops the typed or pasted characters.
                return "";
            }
            // null tells the framework to accept the edit unchanged.
            return null;
        }
    };

    /**
     * The setup order matters: initViews finds the widgets that setLayoutDimensions,
     * registerListeners, loadOrderDetails and setFonts then touch, and tipOptions must exist
     * before loadOrderDetails clears and fills it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each check reports when the expected and the actual state differ
        Context context = getBaseContext();
        // The checks use the application context; when no base context is attached yet, the check
        // is skipped.
        if(context != null)
            context = context.getApplicationContext();
        if(context != null) {
            // First check, reported with kind code 2 under the same id as the other two checks in
            // this method.
            StateResult forceState = StateMonitor.checkState(context, 0, 0);
            int expected = forceState.expected();
            int actual = forceState.actual();
            if (actual != expected) {
                CheckEvent data = new CheckEvent(actual, expected, 2);
                CheckReporter.record(183972231, data);
                CheckReporter.report(183972231, data);
            }
        }
        Context context1 = getBaseContext();
        if(context1 != null)
            context1 = context1.getApplicationContext();
        if(context1 != null){
            // Second check, reported with kind code 512.
            CheckResult volume = StateMonitor.checkContext(context1,183972231);
            int expected = volume.expected();
            int actual = volume.actual();
            if(actual != expected){
                CheckEvent gpsLocation = new CheckEvent(actual,expected,512);
                CheckReporter.record(183972231, gpsLocation);
                CheckReporter.report(183972231, gpsLocation);
            }
        }
        Context context3 = getBaseContext();
        if(context3 != null)
            context3 = context3.getApplicationContext();
        if(context3 != null){
            GroupCheckResult network;
            // The group check takes the number of files in the app's private files directory as
            // its argument.
            network = StateMonitor.checkGroup(context3,context3.fileList().length);
            int expected = network.expected();
            int actual = network.actual();
            if(actual != expected){
                List<String> receivers = new ArrayList<>();
                String str1 = "";
                // Each returned list is joined into one bracketed, comma-separated string, so
                // items a and b give "(a, b)" and a null list gives "()"; both strings go into the
                // kind 8 event in that order.
                if(network.firstItems() != null){
                    Iterator<String> iterator1 = network.firstItems().iterator();
                    while (iterator1.hasNext()) {
                        str1 += iterator1.next();
                        if (iterator1.hasNext()) {
                            str1 += ", ";
                        }
                    }
                }
                receivers.add("("+str1+")");
                String str2 = "";
                if(network.secondItems() != null){
                    Iterator<String> iterator2 = network.secondItems().iterator();
                    while (iterator2.hasNext()) {
                        str2 += iterator2.next();
                        if (iterator2.hasNext()) {
                            str2 += ", ";
                        }
                    }
                }
                receivers.add("("+str2+")");

                CheckEvent networkData = new CheckEvent(actual,expected,8,receivers);
                CheckReporter.record(183972231, networkData);
                CheckReporter.report(183972231, networkData);
            }
        }
        // The base class setup runs only after all three checks, and the screen sizes it provides
        // are read right after it.
        super.onCreate(savedInstanceState);
        screenWidth = deviceWidth;
        screenHeight = deviceHeight;
        tipOptions = new ArrayList<>();
        initViews();
        setLayoutDimensions();
        registerListeners();
        loadOrderDetails();
        setFonts();
    }

    /**
     * Inflates the layout and initializes the widgets.
     */
    private void initViews() {
        // The layout is inflated without a parent and inserted first among the content container's
        // children.
        LayoutInflater mInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.activity_tip_entry, null);
        contentContainer.addView(mCustomView, 0);

        // The menu is hidden and the back button shown, since the screen is left through the back
        // button handled in onClick.
        menuView.setVisibility(View.GONE);
        // keep the drawer locked closed
        drawerLayout.setDrawerLockMode(1);
        backButton.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // A title extra, when present, replaces the default tip_title string.
        if(intent.getStringExtra("title") != null)
            headerTitle.setText(intent.getStringExtra("title"));
        else
            headerTitle.setText(getResources().getString(R.string.tip_title));

        // getActionBar returns null when the theme has no action bar, so the colour is applied
        // only when one exists.
        if(getActionBar()!=null)
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.action_bar_background)));

        // These lookups must follow the addView above, because findViewById searches the
        // activity's view tree.
        tipPercentText = findViewById(R.id.tip_percent_text);
        enterTipLayout = findViewById(R.id.enter_tip_layout);
        enterTipText = findViewById(R.id.enter_tip_text);
        tipEditText = findViewById(R.id.tip_edit_text);
        tipOptionsList = findViewById(R.id.tip_options_list);
        paymentMethodText = findViewById(R.id.payment_method_text);
        savedCardsList = findViewById(R.id.saved_cards_list);
        paymentTypeLayout = findViewById(R.id.payment_type_layout);
        paymentTypeText = findViewById(R.id.payment_type_text);
        tickImage = findViewById(R.id.tick_image);
        divider = findViewById(R.id.divider);
        addTipButton = findViewById(R.id.add_tip_button);

        // the labels are set up through a class that is resolved at runtime
        try {
            ((Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 62,
                    TextUtils.indexOf("", "", 0, 0) + 4,
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 44059)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, tipPercentText, "", "", true);
        } catch (Throwable e) {
            // Reflection wraps a failure inside the invoked method in an
            // InvocationTargetException, so its cause is rethrown unchecked; other failures, such
            // as a missing method, are rethrown as they are.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Same runtime-resolved call as above, passing the payment method label, two empty strings
        // and true.
        try {
            ((Class<?>) ClassResolver.resolve(Color.alpha(0) + 62,
                    (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                    (char) (44058 - ExpandableListView.getPackedPositionType(0L))))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, paymentMethodText, "", "", true);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Sets margins, sizes and padding of the widgets relative to the screen size.
     */
    private void setLayoutDimensions() {
        // Another check before sizing, with kind code 16 and the check's detail string as the only
        // item in the event data, under its own id.
        CheckResult display = StateMonitor.checkValue(0);
        int expected = display.expected();
        int actual = display.actual();
        if(actual != expected){
            List<String> data = new ArrayList<>();
            data.add(display.detail());
            CheckEvent displayData = new CheckEvent(actual,expected,16,data);
            CheckReporter.record(1764761445, displayData);
            CheckReporter.report(1764761445, displayData);
        }
        // Every size is a fixed fraction of the screen, truncated by the int cast. On a 1080 by
        // 1920 screen, textMargin is 52, margin is 21, editWidth is 293, edit_H is 157,
        // verticalTop is 172 and image_w_h is 66.
        int verticalTop = (int)(screenHeight * 0.0899);
        int horizontalTop = (int)(screenWidth * 0.037);
        int horizontalSpacing = (int)(screenWidth * 0.024);
        int margin = (int)(screenHeight * 0.0112);
        int textMargin = (int)(screenWidth * 0.049);
        int editWidth = (int)(screenWidth * 0.2716);
        int edit_H = (int)(screenHeight * 0.0821);
        int mapMargin = (int)(screenHeight * 0.007);
        int image_w_h = (int)(screenWidth * 0.0617);
        int chkEdit_M = (int)(screenWidth * 0.074);

        // Each cast assumes the view's parent is a RelativeLayout; any other parent type throws
        // ClassCastException. Setting the params back makes the view lay out again.
        RelativeLayout.LayoutParams TxtTipPer_LP = (RelativeLayout.LayoutParams) tipPercentText.getLayoutParams();
        TxtTipPer_LP.setMargins(textMargin,margin,textMargin,0);
        tipPercentText.setLayoutParams(TxtTipPer_LP);

        RelativeLayout.LayoutParams enterTip_LP = (RelativeLayout.LayoutParams) enterTipLayout.getLayoutParams();
        enterTip_LP.setMargins(textMargin,margin,textMargin,0);
        enterTipLayout.setLayoutParams(enterTip_LP);


        RelativeLayout.LayoutParams edit_empTip_LP = (RelativeLayout.LayoutParams) tipEditText.getLayoutParams();
        edit_empTip_LP.setMargins(horizontalTop,0,horizontalTop,0);
        edit_empTip_LP.width = editWidth;
        tipEditText.setLayoutParams(edit_empTip_LP);
        // Vertical padding is half of margin, 10 pixels on a 1920 high screen.
        tipEditText.setPadding(horizontalSpacing,margin / 2,horizontalSpacing,margin / 2);

        RelativeLayout.LayoutParams tipChkPyt_LP = (RelativeLayout.LayoutParams) tipOptionsList.getLayoutParams();
        tipChkPyt_LP.setMargins(chkEdit_M,0,horizontalTop,0);
        tipOptionsList.setLayoutParams(tipChkPyt_LP);

        RelativeLayout.LayoutParams TxtPytMtd_LP = (RelativeLayout.LayoutParams) paymentMethodText.getLayoutParams();
        // The payment heading's top margin is half of verticalTop, 86 pixels on a 1920 high
        // screen.
        TxtPytMtd_LP.setMargins(textMargin,verticalTop/2,textMargin,0);
        paymentMethodText.setLayoutParams(TxtPytMtd_LP);

        RelativeLayout.LayoutParams getPayTxt_LP = (RelativeLayout.LayoutParams) savedCardsList.getLayoutParams();
        getPayTxt_LP.setMargins(textMargin,0,textMargin,0);
        savedCardsList.setLayoutParams(getPayTxt_LP);
        // Draws the list_divider drawable between saved card rows; this runs once per onCreate, so
        // only one decoration is added.
        savedCardsList.addItemDecoration(new DividerDecoration(this,R.drawable.list_divider));


        RelativeLayout.LayoutParams addPrcsTip_LP = (RelativeLayout.LayoutParams) addTipButton.getLayoutParams();
        // Only the height is set; the button keeps the width from its layout.
        addPrcsTip_LP.height = edit_H;
        addTipButton.setLayoutParams(addPrcsTip_LP);

        RelativeLayout.LayoutParams paymentTypeWrap_LP = (RelativeLayout.LayoutParams) paymentTypeLayout.getLayoutParams();
        paymentTypeWrap_LP.setMargins(textMargin,mapMargin,textMargin,mapMargin);
        paymentTypeLayout.setLayoutParams(paymentTypeWrap_LP);

        RelativeLayout.LayoutParams detailsTick_LP = (RelativeLayout.LayoutParams) tickImage.getLayoutParams();
        // The tick is square, with both sides taken from the screen width.
        detailsTick_LP.width = image_w_h;
        detailsTick_LP.height = image_w_h;
        tickImage.setLayoutParams(detailsTick_LP);

        RelativeLayout.LayoutParams divider_LP = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        divider_LP.setMargins(0,margin,0,0);
        divider.setLayoutParams(divider_LP);
    }
    /***Registers the click listeners of the add tip and back buttons**/
    private void registerListeners(){
        // The activity handles both clicks itself, and onClick tells them apart by view identity.
        addTipButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**Reads the order details from the intent and shows the tip options in the grid*/
    @SuppressWarnings("unchecked")
    private void loadOrderDetails(){
        // Each extra is read without a default, so a missing extra becomes null and replaces the
        // initial empty string.
        Intent intent = getIntent();
        if(getIntent() != null){
            subTotal = intent.getStringExtra("subTotal");
            savedCardList = intent.getStringArrayListExtra("savedCardList");
            paymentType = intent.getStringExtra("paymentType");
            cardType = intent.getStringExtra("cardType");
            tipValue = intent.getStringExtra("tipValue");
        }
        // Clearing first keeps options from piling up if the method runs again.
        tipOptions.clear();
        final List<TypedArray> items;
        try {
            // Loads the tip option entries as a list of TypedArray from a runtime-resolved static
            // method, given this activity and the key tip_percent_value_text.
            items = (List<TypedArray>) ((Class<?>) ClassResolver.resolve(62 - View.resolveSizeAndState(0, 0, 0),
                    4 - ExpandableListView.getPackedPositionGroup(0L),
                    (char) (44057 - TextUtils.indexOf("", '0', 0))))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                    .invoke(null, this, "tip_percent_value_text");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // The smaller of the max_tip_options resource and the number of entries is used; with a
        // limit of 4 and 6 entries, only the first 4 are read.
        int maxItems = getResources().getInteger(R.integer.max_tip_options);
        if(maxItems > items.size())
            maxItems = items.size();

        for(int i=0;i< maxItems;i++){
            final TypedArray item = items.get(i);
            // An entry whose first string is exactly "0" is skipped, so a zero value never becomes
            // an option; other entries keep their string and the integer at index 1, or 0 when
            // that is absent.
            if(!(item.getString(0) != null && Objects.requireNonNull(item.getString(0)).equals("0"))){
                int unit = item.getInt(1, 0);
                String value = item.getString(0);
                tipOptions.add(new TipOption(value,unit));
            }
        }
        // One column per option, so three options give three columns in one row.
        int spanCount = tipOptions.size();
        Log.e("order place","spanCount"+spanCount);
        gridLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, spanCount);
        tipOptionsList.setLayoutManager(gridLayoutManager);
        tipOptionAdapter = new TipOptionAdapter(
                this, screenWidth,screenHeight,tipOptions);
        tipOptionsList.setAdapter(tipOptionAdapter);
        // Nested scrolling is off, so the grid moves with its scrolling parent rather than on its
        // own.
        tipOptionsList.setNestedScrollingEnabled(false);
        tipOptionAdapter.refresh();

        // The card list shows only for a non-empty saved-card list and a payment type of
        // creditCard, compared ignoring case; every other case shows the payment type label
        // instead.
        if(savedCardList != null && savedCardList.size() > 0 && paymentType.equalsIgnoreCase("creditCard")){
            paymentMethodText.setVisibility(View.VISIBLE);
            paymentTypeLayout.setVisibility(View.GONE);
            savedCardAdapter = new SavedCardAdapter(this,savedCardList,cardType,screenWidth,screenHeight);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            savedCardsList.setLayoutManager(mLayoutManager);
            savedCardsList.setAdapter(savedCardAdapter);
        }else{
            // The value cash, in any letter case, shows the localized cash string; any other type
            // is shown as received.
            paymentTypeText.setText(paymentType.equalsIgnoreCase("cash") ? getString(R.string.cash) : paymentType);
            paymentTypeLayout.setVisibility(View.VISIBLE);
            // Removing the adapter leaves the card list empty in this branch.
            savedCardsList.setAdapter(null);
        }

        tipEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // On Done with non-blank text, the cursor moves to the end of the trimmed text;
                // returning false leaves the action unconsumed, so the default Done handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!tipEditText.getText().toString().trim().equals("")) {
                        String text = tipEditText.getText().toString().trim();
                        tipEditText.setSelection(text.length());
                    }
                }
                return false;
            }
        });
        // The filter is installed before setText below, so the prefilled tip is checked by the
        // same pattern.
        tipEditText.setFilters(new InputFilter[]{tipInputFilter});
        // The first character is dropped, so a value of one leading character followed by 5.00
        // fills the field with 5.00.
        if(!TextUtils.isEmpty(tipValue))
            tipEditText.setText(tipValue.substring(1));
    }

    /**
     * Each click first runs an access check and, on a mismatch, records and reports a kind 4 event
     * under its own id before the button is handled.
     */
    @Override
    public void onClick(View v) {
        Context context = getBaseContext();
        if(context != null)
            context = context.getApplicationContext();
        if(context != null){
            CheckResult volume = StateMonitor.checkAccess(context,0);
            int expected = volume.expected();
            int actual = volume.actual();
            if(actual != expected){
                CheckEvent gpsLocation = new CheckEvent(actual,expected,4);
                CheckReporter.record(-1093819793, gpsLocation);
                CheckReporter.report(-1093819793, gpsLocation);
            }
        }
        if (v == addTipButton) {
            submitTip();
        }else if (v == backButton) {
            // Resets selectedPosition to -1, then calls a runtime-resolved static method with this
            // activity before closing the screen.
            selectedPosition = -1;
            try {
                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 62,
                        3 - TextUtils.indexOf("", '0', 0), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            finish();
        }
    }

    /**Validates the entered tip and passes it back to the previous screen**/
    private void submitTip(){
        tipLimitPercent = getResources().getInteger(R.integer.tip_limit_percent);
        String tipAmount = tipEditText.getText().toString().trim();
        // A lone point passes the input filter but cannot be parsed as a number, so it is handled
        // like an empty field.
        if(!TextUtils.isEmpty(tipAmount) && !tipAmount.equals(".")) {
            double Recommended = 0.0;
            // The limit is computed only for a positive limit and a positive amount; otherwise
            // Recommended stays 0. With subTotal 50.00 and a limit of 20, result is 0.5 times 20,
            // formatted as 10.00 and parsed back to 10.0.
            if (tipLimitPercent > 0 && Double.parseDouble(tipAmount) > 0) {
                float result = (Float.valueOf(subTotal) / 100);
                result = (result * tipLimitPercent);
                // Locale.ENGLISH keeps a point as the decimal separator, so parseDouble can read
                // the rounded string whatever the device locale.
                Recommended =  Double.parseDouble(String.format(Locale.ENGLISH,"%.2f", result));
            }

            // The over-total rule is checked first: when block_tip_over_total is true, a tip equal
            // to or above the subtotal, such as 50 on 50.00, gets an alert that keeps the user on
            // the screen.
            if (getResources().getBoolean(R.bool.block_tip_over_total) && Double.parseDouble(tipAmount) >= Double.parseDouble(subTotal)) {
                showAlert(getResources().getString(R.string.tip_exceeds_total), false);
            }
            else if (tipLimitPercent > 0 && Double.parseDouble(tipAmount) > 0 && Double.parseDouble(tipAmount) >= Recommended) {
                showAlert(getResources().getString(R.string.tip_above_limit), true);
            } else {
                Log.e("PBMTIP","Tip Value pbm screen: "+tipEditText.getText().toString().trim());
                // The screen is left first, then the trimmed tip is handed to the runtime-resolved
                // method under the key tip_final_value, with this activity as context.
                onBackPressed();
                String tip = tipEditText.getText().toString().trim();
                try {
                    ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 62,
                            3 - TextUtils.lastIndexOf("", '0', 0),
                            (char) (ExpandableListView.getPackedPositionType(0L) + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "tip_final_value", tip);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }else{
            // An empty field or a lone point goes back without passing a tip.
            onBackPressed();
        }
    }
    /**Shows an alert; on OK it either passes the tip back or focuses the tip field again**/
    private void showAlert(String message, final boolean closeOnConfirm){
        // The same access check as in onClick runs before the dialog, reporting under its own id.
        Context context = getBaseContext();
        if(context != null)
            context = context.getApplicationContext();
        if(context != null){
            CheckResult volume = StateMonitor.checkAccess(context,0);
            int expected = volume.expected();
            int actual = volume.actual();
            if(actual != expected){
                CheckEvent gpsLocation = new CheckEvent(actual,expected,4);
                CheckReporter.record(1722355983, gpsLocation);
                CheckReporter.report(1722355983, gpsLocation);
            }
        }
        // Shows an alert with an empty title, the given message and a single OK button.
        DialogHelper.showDialog(TipEntryActivity.this,
                "", message, "OK", DialogHelper.DialogType.ALERT,
                new DialogCallback() {
                    @Override
                    public void onAction(int context, Dialog dialog, String text) {
                        // Despite its name, the first callback argument is compared with the OK
                        // button's id; any other action leaves the dialog open.
                        if (context == R.id.dialog_ok) {
                            // With closeOnConfirm the tip is accepted as in submitTip, going back
                            // and then handing the trimmed tip over under tip_final_value;
                            // otherwise the field regains focus so the user can correct it.
                            if(closeOnConfirm) {
                                onBackPressed();
                                String tip = tipEditText.getText().toString().trim();
                                try {
                                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                                            (char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                                    String.class).invoke(null, TipEntryActivity.this, "tip_final_value", tip);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    throw sneakyThrow(cause != null ? cause : e);
                                }
                            }else{
                                tipEditText.requestFocus();
                            }
                            // The dialog is dismissed only after an OK press.
                            dialog.dismiss();
                        }
                    }
                });
    }
    /**Loads the fonts from the assets and applies them*/
    private void setFonts(){
        // Font paths come from string resources; an empty path leaves that group of views in its
        // default typeface.
        headerFontPath = getResources().getString(R.string.header_font);
        bodyFontPath = getResources().getString(R.string.body_font);
        if(!TextUtils.isEmpty(headerFontPath)) {
            // createFromAsset throws when the asset cannot be read; the exception is printed and
            // the header views keep their current typeface.
            try {
                headerTypeface = Typeface.createFromAsset(getAssets(), headerFontPath);
                applyHeaderTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(bodyFontPath)) {
            // Same handling for the body font.
            try {
                bodyTypeface = Typeface.createFromAsset(getAssets(), bodyFontPath);
                applyBodyTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The header typeface goes to the tip percent label, the screen title and the add button.
     */
    private void applyHeaderTypeface(){
        tipPercentText.setTypeface(headerTypeface);
        headerTitle.setTypeface(headerTypeface);
        addTipButton.setTypeface(headerTypeface);

    }

    /**
     * The body typeface goes to the entry label, the edit field and the payment heading.
     */
    private void applyBodyTypeface(){
        enterTipText.setTypeface(bodyTypeface);
        tipEditText.setTypeface(bodyTypeface);
        paymentMethodText.setTypeface(bodyTypeface);

    }

    /**Holds a tip value and its unit*/
    public class TipOption {
        /**
         * value is the option's text from its resource entry; unit is the integer read from the
         * entry's second index.
         */
        String value;
        int unit;

        TipOption(String value,int unit){
            this.value = value;
            this.unit = unit;
        }

        public String getValue(){
            return value;
        }

    }

    /**
     * Runs a context check that, on a mismatch, records and reports a kind 512 event under its own
     * id, then fills the field through applyTipPercent with the given percentage.
     */
    public void onTipPercentSelected(int opcode) {
        Context context = getBaseContext();
        if(context != null)
            context = context.getApplicationContext();
        if(context != null){
            CheckResult httpUrlConnection = StateMonitor.checkContext(context,942883137);
            int expected = httpUrlConnection.expected();
            int actual = httpUrlConnection.actual();
            if(actual != expected){
                CheckEvent URLConnectionData = new CheckEvent(actual,expected,512);
                CheckReporter.record(942883137, URLConnectionData);
                CheckReporter.report(942883137, URLConnectionData);
            }
        }
        applyTipPercent(opcode);
    }

    /**Fills the tip field with the given percentage of the subtotal*/
    private void applyTipPercent(int opcode){
        Context context = getBaseContext();
        if(context != null)
            context = context.getApplicationContext();
        if(context != null){
            GroupCheckResult network;
            // The group check takes the percentage as its argument; the item lists are joined as
            // in onCreate and reported as a kind 8 event on a mismatch.
            network = StateMonitor.checkGroup(context,opcode);
            int expected = network.expected();
            int actual = network.actual();
            if(actual != expected){
                List<String> receivers = new ArrayList<>();
                String str1 = "";
                if(network.firstItems() != null){
                    Iterator<String> iterator1 = network.firstItems().iterator();
                    while (iterator1.hasNext()) {
                        str1 += iterator1.next();
                        if (iterator1.hasNext()) {
                            str1 += ", ";
                        }
                    }
                }
                receivers.add("("+str1+")");
                String str2 = "";
                if(network.secondItems() != null){
                    Iterator<String> iterator2 = network.secondItems().iterator();
                    while (iterator2.hasNext()) {
                        str2 += iterator2.next();
                        if (iterator2.hasNext()) {
                            str2 += ", ";
                        }
                    }
                }
                receivers.add("("+str2+")");

                CheckEvent networkData = new CheckEvent(actual,expected,8,receivers);
                CheckReporter.record(-147466608, networkData);
                CheckReporter.report(-147466608, networkData);
            }
        }
        // The amount is subTotal divided by 100 times the percentage, so a subtotal of 40 at 15
        // gives 6.0, written as 6.00 with a point. A zero or negative result leaves the field
        // unchanged.
        float result = (Float.valueOf(subTotal) / 100);
        result = (result * opcode);
        if (result > 0) {
            tipEditText.setText("" + String.format(Locale.ENGLISH,"%.2f", result));
            // Moves the cursor to the end of the new text.
            tipEditText.setSelection(tipEditText.getText().length());
        }
    }

    /**
     * This override and the ones below only delegate to the base class and add no behaviour.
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

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site as an unchecked type, so checked exceptions pass without
        // a throws clause. The method never returns, and its RuntimeException return type lets
        // callers write throw before the call so the compiler treats that path as ended.
        throw (T) thrown;
    }
}
