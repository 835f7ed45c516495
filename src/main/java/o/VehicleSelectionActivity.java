/*
 * Collects a vehicle's make, model and color, plus a price when skip_vehicle_entry is set, for a
 * basket, saves each value, and then opens the next payment screen. onCreate binds views, sizes
 * them from the screen dimensions and styles them. It then fills the fields from the basket's
 * promo details and from a color palette defined in resources, shown in a horizontal RecyclerView.
 * On confirm, onSubmit checks the required values and starts a chain of saves through
 * vehicleService, and onResult moves the shared step field from make to model to color before
 * navigateNext picks the destination. The EditTexts named make, model and color hold the color,
 * make and model texts respectively, both when filled and when read back.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class VehicleSelectionActivity extends StoreActivity implements View.OnClickListener, ResultCallback, ColorAdapter.OnColorSelectedListener
    {
        /**
         * Only results and errors carrying this tag are handled in onResult and onError; any other
         * tag falls through the switch and is ignored.
         */
        private static final String PUT_VEHICLE_INFO_TAG = "put_vehicle_info_tag";
        AccessibilityManager accessibilityManager;
        ColorAdapter colorAdapter;
        /**
         * Palette rows shown by colorAdapter. The adapter is given this same list object, so
         * loadVehicleData and onColorSelected clear and refill it in place rather than assigning a
         * new list. When the palette is built, an "others" row is always added last.
         */
        ArrayList<StringFlagRecord> colorItems = new ArrayList<>();
        RelativeLayout headerLayout;
        ImageView backIcon;
        TextView titleView;
        ImageView nextButton;
        private RelativeLayout dividerLayout;
        private androidx.recyclerview.widget.RecyclerView recyclerView;
        DataBundle basket;
        boolean isTablet;
        AppPreferences prefs;
        private ProgressDialog progressDialog;
        /**
         * Used only when isTablet and dialogLoaded are both true; otherwise showProgress and
         * hideProgress work with progressDialog.
         */
        Dialog loadingDialog;
        boolean dialogLoaded;
        ArrayList<PromoDetails> details = new ArrayList<>();
        /**
         * The current vehicle values. The first three are seeded from matching promo details in
         * loadVehicleData, and all four are overwritten from the inputs in onSubmit before saving.
         */
        String makeValue = "";
        String modelValue = "";
        String colorValue = "";
        String priceValue = "";
        /**
         * Promo detail ids as decimal strings, sent alongside each value by saveVehicleInfo; an id
         * stays empty when no promo detail name matched its keyword.
         */
        String makeId = "", modelId = "", colorId = "";
        /**
         * Set in onResult as each save succeeds; makeSent decides in onSubmit whether confirm
         * starts a new save chain or goes straight to navigateNext.
         */
        boolean makeSent = false, modelSent = false, colorSent = false;
        /**
         * Whether each value must be non-empty before onSubmit will save. They come from the promo
         * details and are all forced true when skipVehicleEntry is set.
         */
        boolean makeRequired = false, modelRequired = false, colorRequired = false;
        /**
         * step names the save currently in flight ("make", "model" or "color"), and onResult reads
         * it to choose the next save. The basketId field is only read by navigateNext;
         * saveVehicleInfo uses the value from getBasketId instead.
         */
        String step = "", basketId = "";
        String payableTotal = "", total = "", balancePayable = "";
        boolean showCouponLayout = false;
        Store store;
        /**
         * Built by reflection in onCreate with this activity as its callback; saveVehicleInfo
         * invokes its save method on it.
         */
        java.lang.Object vehicleService;
        private ImageView carImage;
        private TextView hintView;
        private TextView labelView;
        private TextView makeLabel;
        /**
         * Pixel dimensions read once in onCreate; applyLayoutSizes scales every margin and size
         * from them and ColorAdapter receives them too.
         */
        int screenHeight, screenWidth;
        private EditText makeInput, modelInput, colorInput, priceInput;
        private TextView confirmButton, footerLabel;
        private TextView makeHint;
        private TextView priceHint;
        private TextView makeClear, modelClear, colorClear;
        /**
         * Read from resources in bindViews. When true, the price fields stay visible, all three
         * values become required, and onSubmit also hands the color and price to their reflective
         * setters.
         */
        private boolean skipVehicleEntry;
        /**
         * Computed in loadVehicleData from a static field reached by reflection; navigateNext uses
         * it to route zero-total orders.
         */
        private boolean isMultiStore;
        /**
         * hasNonEmbeddedTabs selects the PaymentRouter variant in navigateNext. titleOptional is
         * only set, together with skipVehicleEntry.
         */
        private boolean hasNonEmbeddedTabs = false, titleOptional = false;

        /**
         * Starts the activity itself before returning, so the returned intent has already been
         * used. payableTotal is the basket's payable total when showCouponLayout is true and its
         * plain total otherwise; balancePayable and total are both the plain total.
         */
        public static Intent createIntent(Context context, String basketId, boolean showCouponLayout, DataBundle basket, Store store) {
            Intent intent = new Intent(context, VehicleSelectionActivity.class);
            intent.putExtra("BasketID", basketId);
            if (showCouponLayout)
                intent.putExtra("payableTotal", basket.getPayableTotal());
            else intent.putExtra("payableTotal", basket.getTotal());
            intent.putExtra("balancePayable", basket.getTotal());
            // The extra key is spelled "couponDiscountt"; any reader must use that exact spelling
            // to find it.
            intent.putExtra("couponDiscountt", basket.getCouponDiscount());
            intent.putExtra("total", basket.getTotal());
            intent.putExtra("showCouponLayout", showCouponLayout);
            intent.putExtra("Store", store);
            intent.putExtra("basket", basket);
            context.startActivity(intent);
            return intent;
        }

        /**
         * Starts the activity with totals passed in as strings. No "BasketID" or "total" extra is
         * set on this path, so loadVehicleData reads total as null here; the basket id used for
         * saving still comes from preferences in getBasketId.
         */
        public static Intent createTotalsIntent(Context context, boolean showCouponLayout, boolean isMayWeSuggest, String payableTotal, String couponDiscount, String balancePayable, Store store, DataBundle basket) {
            Intent intent = new Intent(context, VehicleSelectionActivity.class);
            intent.putExtra("payableTotal", payableTotal);
            intent.putExtra("Store", store);
            intent.putExtra("couponDiscountt", couponDiscount);
            intent.putExtra("balancePayable", balancePayable);
            intent.putExtra("showCouponLayout", showCouponLayout);
            intent.putExtra("isMayWeSuggest", isMayWeSuggest);
            intent.putExtra("basket", basket);
            context.startActivity(intent);
            return intent;
        }

        /**
         * Runs two integrity checks before super.onCreate, reporting any mismatch through
         * CheckReporter. Then it inflates the layout, records the screen size, builds
         * vehicleService, and runs the setup steps in a fixed order. Any throwable, checked or
         * not, leaves through sneakyThrow unchanged.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            try {
                Context baseContext = getBaseContext();
                Context context = null;
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                // Report a failed integrity check of the application.
                if (applicationContext != null) {
                    CheckResult result = IntegrityChecker.checkApplication(applicationContext, -1710203949);
                    int expectedValue = result.getExpectedValue();
                    int actualValue = result.getActualValue();
                    if (actualValue != expectedValue) {
                        CheckReport report = new CheckReport(actualValue, expectedValue, 512);
                        CheckReporter.record(-1710203949, report);
                        CheckReporter.send(-1710203949, report);
                    }
                }
                // The second check receives the application context and the number of files in the
                // app's private files directory, as returned by fileList().
                Context currentBaseContext = getBaseContext();
                if (currentBaseContext != null) {
                    context = currentBaseContext.getApplicationContext();
                }
                if (context != null) {
                    ContextCheckResult contextResult = IntegrityChecker.checkContext(context, context.fileList().length);
                    int expectedValue = contextResult.getExpectedValue();
                    int actualValue = contextResult.getActualValue();
                    if (actualValue != expectedValue) {
                        // The report carries two parenthesised, comma-separated lists, expected
                        // first and actual second. For example, expected [a, b] and actual [a]
                        // give "(a, b)" and "(a)", and a null list gives "()".
                        List<String> reportItems = new ArrayList<>();
                        List<String> expectedItems = contextResult.getExpectedItems();
                        String actualJoined = "";
                        String expectedJoined;
                        if (expectedItems != null) {
                            Iterator iterator = contextResult.getExpectedItems().iterator();
                            expectedJoined = "";
                            while (iterator.hasNext()) {
                                expectedJoined = expectedJoined + (String) iterator.next();
                                if (iterator.hasNext()) {
                                    expectedJoined = expectedJoined + ", ";
                                }
                            }
                        } else {
                            expectedJoined = "";
                        }
                        reportItems.add("(" + expectedJoined + ")");
                        if (contextResult.getActualItems() != null) {
                            Iterator iterator = contextResult.getActualItems().iterator();
                            while (iterator.hasNext()) {
                                actualJoined = actualJoined + (String) iterator.next();
                                if (iterator.hasNext()) {
                                    actualJoined = actualJoined + ", ";
                                }
                            }
                        }
                        reportItems.add("(" + actualJoined + ")");
                        CheckReport report = new CheckReport(actualValue, expectedValue, 8, reportItems);
                        CheckReporter.record(-1710203949, report);
                        CheckReporter.send(-1710203949, report);
                    }
                }
                // super.onCreate and setContentView must precede every findViewById call in
                // bindViews; otherwise every view field would be null.
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_vehicle_selection);
                // Screen size must be known before applyLayoutSizes and before ColorAdapter is
                // constructed in loadVehicleData, both of which scale from these fields.
                screenHeight = getScreenHeight();
                screenWidth = getScreenWidth();
                prefs = new AppPreferences(this);
                String simpleName = getClass().getSimpleName();
                java.lang.Object service;
                try {
                    // The constructor is found by its parameter types (Context, ResultCallback,
                    // String). The array is positional, so this activity fills both of the first
                    // two slots and the simple class name the third; onResult and onError below
                    // implement the ResultCallback side.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = simpleName;
                    args[1] = this;
                    args[0] = this;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    service = ((java.lang.Class) ClassLookup.find(43
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 4 - Color.alpha(0),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's failure in an InvocationTargetException.
                    // Rethrowing its cause surfaces the original exception, and a lookup failure
                    // with no cause is rethrown as is. The outer catch then passes either one to
                    // sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                vehicleService = service;
                // This may be null; both places that send an announcement check it first.
                accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);

                // bindViews must run first because every later step dereferences the view fields.
                // loadVehicleData runs last because it fills the bound inputs and reads
                // skipVehicleEntry, which bindViews sets.
                bindViews();
                applyLayoutSizes();
                setupClickListeners();
                setupViewTags();
                loadVehicleData();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Looks up every view, attaches the text watcher, and sets the header state. It passes the
         * confirm, next, title and label views with their texts to the same reflective helper, and
         * also obtains dialogLoaded, loadingDialog and skipVehicleEntry. Every failure is rethrown
         * through sneakyThrow.
         */
        private void bindViews() {
            try {
                headerLayout = findViewById(R.id.header_layout);
                backIcon = findViewById(R.id.back_icon);
                titleView = findViewById(R.id.title_view);
                nextButton = findViewById(R.id.next_button);
                dividerLayout = findViewById(R.id.divider_layout);
                carImage = findViewById(R.id.car_image);
                hintView = findViewById(R.id.hint_view);
                labelView = findViewById(R.id.label_view);
                recyclerView = findViewById(R.id.color_list);
                makeInput = findViewById(R.id.make_input);
                makeLabel = findViewById(R.id.make_label);
                modelInput = findViewById(R.id.model_input);
                makeHint = findViewById(R.id.make_hint);
                colorInput = findViewById(R.id.color_input);
                footerLabel = findViewById(R.id.footer_label);
                confirmButton = findViewById(R.id.confirm_button);
                // The confirm button's text is taken from the layout and passed, with the view,
                // the string "button" and false, to a reflective helper. The title and label calls
                // further down use the same helper with an empty third argument and true.
                String confirmText = confirmButton.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = confirmText;
                    args[0] = confirmButton;
                    int firstKey = Color.blue(0) + 62;
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassLookup.find(firstKey,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                            (char) (44057 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The clear buttons must be bound before any text is set, because the watcher
                // added next calls updateClearButtons on every change, including the setText calls
                // in loadVehicleData.
                makeClear = findViewById(R.id.make_clear);
                colorClear = findViewById(R.id.color_clear);
                modelClear = findViewById(R.id.model_clear);

                // inputWatcher is an instance field initialised at construction, so it is already
                // non-null here. priceInput is not watched and has no clear button.
                makeInput.addTextChangedListener(inputWatcher);
                modelInput.addTextChangedListener(inputWatcher);
                colorInput.addTextChangedListener(inputWatcher);

                priceInput = findViewById(R.id.price_input);
                priceHint = findViewById(R.id.price_hint);
                titleView.setText(getString(R.string.vehicle_screen_title));
                // The back icon is hidden and the next button is shown and given focus, so the
                // header offers only the forward action.
                backIcon.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                nextButton.requestFocus();
                String nextDescription = getResources().getString(R.string.next_button_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = nextDescription;
                    args[0] = nextButton;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassLookup.find(63
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), KeyEvent.getDeadChar(0, 0) + 4,
                            (char) (View.MeasureSpec.getMode(0) + 44058)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // dialogLoaded comes from a reflective "write" call with this activity. Together
                // with isTablet, it decides which dialog showProgress and hideProgress use.
                boolean loaded;
                try {
                    java.lang.Object[] args = {this};
                    loaded = (Boolean) ((java.lang.Class) ClassLookup.find(62
                            - View.MeasureSpec.getMode(0), (ViewConfiguration.getTouchSlop() >> 8) + 4,
                            (char) (TextUtils.indexOf("", '0') + 44059))).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dialogLoaded = loaded;
                isTablet = getResources().getBoolean(R.bool.is_tablet);
                Dialog dialog;
                // loadingDialog is built once here from a reflective factory that takes a Context.
                // hideProgress sets it to null after dismissing it.
                try {
                    java.lang.Object[] args = {this};
                    float minVolume = AudioTrack.getMinVolume();
                    dialog = (Dialog) ((java.lang.Class) ClassLookup.find((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 62, 3 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (44058 - (android.os.Process.myPid() >> 22))))
                            .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                loadingDialog = dialog;
                // skipVehicleEntry must be set before loadVehicleData, which reads it to hide the
                // price fields and to force every value to be required.
                skipVehicleEntry = getResources().getBoolean(R.bool.skip_vehicle_entry);
                String titleText = getString(R.string.vehicle_screen_title);
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = titleText;
                    args[0] = titleView;
                    int firstKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 62;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((java.lang.Class) ClassLookup.find(firstKey,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                            (char) (44058 - (android.os.Process.myTid() >> 22))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String labelText = getString(R.string.vehicle_label);
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = labelText;
                    args[0] = labelView;
                    ((java.lang.Class) ClassLookup.find(62
                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 4,
                            (char) (44058 - TextUtils.indexOf("", "", 0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sizes and margins are fixed fractions of the screen, truncated to whole pixels. Some
         * come from the width and some from the height. For example, a width of 1080 gives a
         * header height of (int)(1080 × 0.0899) = 97, and a height of 1920 gives side margins of
         * 71 and a square next button of 165.
         */
        private void applyLayoutSizes() {
            int headerHeight = (int) (screenWidth * 0.0899);
            int horizontalMargin = (int) (screenHeight * 0.037);
            int buttonSize = (int) (screenHeight * 0.0864);
            int confirmBtnHeight = (int) (screenWidth * 0.085);
            int carImageMarginTop = (int) (screenWidth * 0.0746);
            int carImageWidth = (int) (screenHeight * 0.3704);
            int carImageHeight = (int) (screenWidth * 0.1493);
            int hintMarginTop = (int) (screenWidth * 0.0373);
            int labelMarginTop = (int) (screenWidth * 0.0224);
            int inputMarginTop = (int) (screenWidth * 0.0149);
            int labelMarginTop2 = (int) (screenWidth * 0.0075);

            // Each cast assumes the view's parent type in the layout; a view moved under a
            // different parent type throws ClassCastException here, before any data loads.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerParams.height = headerHeight;
            headerLayout.setLayoutParams(headerParams);

            LinearLayout.LayoutParams nextParams = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
            nextParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            nextParams.width = buttonSize;
            nextParams.height = buttonSize;
            nextButton.setLayoutParams(nextParams);

            FrameLayout.LayoutParams dividerParams = (FrameLayout.LayoutParams) dividerLayout.getLayoutParams();
            dividerParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            dividerLayout.setLayoutParams(dividerParams);

            RelativeLayout.LayoutParams carParams = (RelativeLayout.LayoutParams) carImage.getLayoutParams();
            carParams.setMargins(0, carImageMarginTop, 0, 0);
            carParams.width = carImageWidth;
            carParams.height = carImageHeight;
            carImage.setLayoutParams(carParams);

            // hintMarginTop is applied to labelView; hintView's own margins are left as the layout
            // sets them.
            RelativeLayout.LayoutParams hintParams = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            hintParams.setMargins(0, hintMarginTop, 0, 0);
            labelView.setLayoutParams(hintParams);

            RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            recyclerParams.setMargins(0, labelMarginTop, 0, 0);
            recyclerView.setLayoutParams(recyclerParams);

            RelativeLayout.LayoutParams makeInputParams = (RelativeLayout.LayoutParams) makeInput.getLayoutParams();
            makeInputParams.setMargins(0, inputMarginTop, 0, 0);
            makeInput.setLayoutParams(makeInputParams);

            RelativeLayout.LayoutParams makeLabelParams = (RelativeLayout.LayoutParams) makeLabel.getLayoutParams();
            makeLabelParams.setMargins(0, labelMarginTop2, 0, 0);
            makeLabel.setLayoutParams(makeLabelParams);

            // The model, color and price inputs share a top margin of inputMarginTop and a bottom
            // margin of labelMarginTop2, while makeInput gets only the top margin.
            RelativeLayout.LayoutParams modelParams = (RelativeLayout.LayoutParams) modelInput.getLayoutParams();
            modelParams.setMargins(0, inputMarginTop, 0, labelMarginTop2);
            modelInput.setLayoutParams(modelParams);

            RelativeLayout.LayoutParams colorParams = (RelativeLayout.LayoutParams) colorInput.getLayoutParams();
            colorParams.setMargins(0, inputMarginTop, 0, labelMarginTop2);
            colorInput.setLayoutParams(colorParams);

            // Only the confirm button's height is scaled here; its width stays as the layout
            // defines it.
            RelativeLayout.LayoutParams confirmParams = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
            confirmParams.height = confirmBtnHeight;
            confirmButton.setLayoutParams(confirmParams);

            RelativeLayout.LayoutParams priceParams = (RelativeLayout.LayoutParams) priceInput.getLayoutParams();
            priceParams.setMargins(0, inputMarginTop, 0, labelMarginTop2);
            priceInput.setLayoutParams(priceParams);
        }

        /**
         * Runs a runtime integrity check and reports any mismatch under this method's own id. It
         * then routes both buttons to onClick, which tells them apart by view id.
         */
        private void setupClickListeners() {
            CheckResult result = IntegrityChecker.checkRuntime(0);
            int expectedValue = result.getExpectedValue();
            int actualValue = result.getActualValue();
            if (actualValue != expectedValue) {
                List<String> reportItems = new ArrayList<>();
                reportItems.add(result.getDescription());
                CheckReport report = new CheckReport(actualValue, expectedValue, 16, reportItems);
                CheckReporter.record(778688658, report);
                CheckReporter.send(778688658, report);
            }
            confirmButton.setOnClickListener(this);
            nextButton.setOnClickListener(this);
        }

        /**
         * Reads a static value by reflection and passes it, with this activity and an array of
         * views, to a reflective method named "RemoteActionCompatParcelizer". This is done for
         * three groups: title and confirm button, then the label and all four inputs, then the
         * hint.
         */
        private void setupViewTags() {
            try {
                // Widens the title text horizontally only when the scale_title_text resource is
                // true.
                if (getResources().getBoolean(R.bool.scale_title_text))
                    titleView.setTextScaleX(1.2f);

                int firstKey = 58 - View.getDefaultSize(0, 0);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // The field value is passed where the target method declares a String parameter,
                // so Method.invoke throws IllegalArgumentException if that field holds anything
                // other than a String or null.
                java.lang.Object verifyInputFont = ((java.lang.Class) ClassLookup.find(firstKey,
                        5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (TextUtils.getTrimmedLength("") + 4049))).getField("IconCompatParcelizer").get(null);
                View[] titleViews = {titleView, confirmButton};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = titleViews;
                    args[1] = verifyInputFont;
                    args[0] = this;
                    int lookupKey = TextUtils.lastIndexOf("", '0', 0) + 59;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassLookup.find(lookupKey,
                            5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 4049))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int labelKey = 59 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int secondKey = TextUtils.getTrimmedLength("") + 4;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                java.lang.Object labelFont = ((java.lang.Class) ClassLookup.find(labelKey, secondKey,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4049)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The second group covers labelView and all four inputs, including priceInput even
                // when loadVehicleData later hides it.
                View[] labelViews = {labelView, makeInput, modelInput, colorInput, priceInput};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = labelViews;
                    args[1] = labelFont;
                    args[0] = this;
                    ((java.lang.Class) ClassLookup.find(TextUtils.lastIndexOf("", '0') + 59,
                            4 - View.MeasureSpec.getSize(0), (char) (TextUtils.getCapsMode("", 0, 0) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                java.lang.Object getHintFont = ((java.lang.Class) ClassLookup.find((ViewConfiguration.getJumpTapTimeout()
                        >> 16) + 58, (ViewConfiguration.getEdgeSlop() >> 16) + 4, (char) (Color.rgb(0, 0, 0) + 16781265)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The hint group holds only hintView and uses a third static value read the same
                // way.
                View[] hintViews = {hintView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = hintViews;
                    args[1] = getHintFont;
                    args[0] = this;
                    ((java.lang.Class) ClassLookup.find(View.MeasureSpec.getSize(0) + 58,
                            4 - Color.green(0), (char) (4049 - Color.blue(0))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Determines isMultiStore, hides the price fields unless skipVehicleEntry is set, and
         * reads the totals, store and basket from the intent. It maps promo details to the three
         * values, builds the color palette, fills the inputs, and announces the screen to
         * accessibility services.
         */
        private void loadVehicleData() {
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The same static field is read twice. isMultiStore is true only when that field
                // is non-null and its SavedState reports isEnabled(); a null field short-circuits
                // the second read to false.
                isMultiStore = ((java.lang.Class) ClassLookup.find((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 61, 4 - View.MeasureSpec.getMode(0),
                        (char) (TextUtils.indexOf("", '0', 0) + 44059))).getField("setHideOnContentScrollEnabled").get(null)
                        != null && ((SavedState) ((java.lang.Class) ClassLookup.find(61
                        - android.os.Process.getGidForName(""), 4 - View.MeasureSpec.getSize(0),
                        (char) (TextUtils.getTrimmedLength("") + 44058))).getField("setHideOnContentScrollEnabled")
                        .get(null)).isEnabled();
                // With the price fields hidden, colorInput, which holds the model text, becomes
                // the last visible input, so its keyboard action is switched to Done.
                if (!skipVehicleEntry) {
                    priceInput.setVisibility(View.GONE);
                    priceHint.setVisibility(View.GONE);
                    colorInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }

                Intent intent = getIntent();
                // With no intent, payableTotal, total, store and basket keep their initial values,
                // and basket stays null, so the promo mapping below is skipped.
                if (intent != null) {
                    payableTotal = intent.getStringExtra("payableTotal");
                    // payableTotal, which may be null if the extra is absent, is handed to a
                    // reflective static method that takes a String.
                    try {
                        java.lang.Object[] args = {payableTotal};
                        ((java.lang.Class) ClassLookup.find(Color.rgb(0, 0, 0) + 16777274,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4049)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // total is null when the activity was started through createTotalsIntent,
                    // which does not set this extra.
                    total = intent.getStringExtra("total");
                    showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
                    store = (Store) intent.getSerializableExtra("Store");
                    intent.getStringExtra("GiftBalance");
                    basket = (DataBundle) intent.getSerializableExtra("basket");
                }

                // Each promo detail's name is lowercased and matched by substring. Checks run in
                // the order make, model, color, so a name containing both "make" and "color"
                // counts as make. If several details match the same keyword, the last one in the
                // list wins.
                if (basket != null && basket.getPromoDetails() != null && basket.getPromoDetails().size() > 0) {
                    details = (ArrayList<PromoDetails>) basket.getPromoDetails();
                    if (details != null && !details.isEmpty()) {
                        for (int i = 0; i < details.size(); i++) {
                            PromoDetails detail = details.get(i);
                            // The numeric id is kept as its decimal string, for example 42 becomes
                            // "42", and is sent later as the "id" field of the save request.
                            long detailId = detail.getId();
                            String detailName = detail.getName().toLowerCase();
                            if (detailName.contains("make")) {
                                makeId = String.valueOf(detailId);
                                makeRequired = detail.isRequired();
                                makeValue = detail.getValue();
                            } else if (detailName.contains("model")) {
                                modelId = String.valueOf(detailId);
                                modelRequired = detail.isRequired();
                                modelValue = detail.getValue();
                            } else if (detailName.contains("color")) {
                                colorId = String.valueOf(detailId);
                                colorRequired = detail.isRequired();
                                colorValue = detail.getValue();
                            }
                        }
                    }
                }

                // This overrides whatever the promo details said: all three values become
                // required, and titleOptional is also set.
                if (skipVehicleEntry)
                    makeRequired = modelRequired = colorRequired = titleOptional = true;

                // The adapter gets this activity as its selection listener, so a palette tap calls
                // onColorSelected. The list is filled after setAdapter, which is why
                // colorAdapter.refresh is called below.
                colorAdapter = new ColorAdapter(this, colorItems, screenHeight, screenWidth, this);
                androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this,
                        androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(colorAdapter);

                // The palette size comes from the vehicle_color_count integer resource; a value of
                // zero or less yields an empty palette with no "others" row.
                Integer colorCount = getResources().getInteger(R.integer.vehicle_color_count);
                colorItems.clear();
                int selectedCount = 0;
                if (colorCount != null && colorCount > 0) {
                    Resources res = getResources();
                    for (int i = 0; i < colorCount; i++) {
                        try {
                            String packageName = getPackageName();
                            // Reads the array resource vehicle_color_0 up to
                            // vehicle_color_{count-1}, where index 0 is the display name and index
                            // 1 the color code. A missing array gives an id of 0, and
                            // obtainTypedArray then throws; the catch below skips that entry and
                            // continues.
                            int resId = res.getIdentifier("vehicle_color_" + i, "array", packageName);
                            TypedArray colorValues = res.obtainTypedArray(resId);
                            String name = colorValues.getString(0);
                            String hex = colorValues.getString(1);
                            // The TypedArray is recycled as soon as both strings are read,
                            // returning it to the resource pool before the record is built.
                            colorValues.recycle();

                            StringFlagRecord flag = new StringFlagRecord();
                            flag.setName(name);
                            flag.setColorCode(hex);
                            // An entry is preselected when its name equals the seeded color
                            // ignoring case; for example, a promo value "red" selects a palette
                            // entry "Red".
                            if (name.equalsIgnoreCase(colorValue)) {
                                flag.setSelected(true);
                                selectedCount++;
                            } else {
                                flag.setSelected(false);
                            }
                            colorItems.add(flag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // "others" is appended only when the count is positive, so it is always last
                    // when present. For example, a count of 5 puts palette entries at 0–4 and
                    // "others" at 5, and onColorSelected treats that final index as the free-text
                    // choice.
                    StringFlagRecord otherFlag = new StringFlagRecord();
                    otherFlag.setName("others");
                    otherFlag.setColorCode("");
                    otherFlag.setSelected(false);
                    colorItems.add(otherFlag);
                }

                // Both non-empty cases hide makeInput, the free-text color field, and refresh the
                // adapter. The field is shown only when the palette has no rows at all.
                if (selectedCount > 0) {
                    makeInput.setVisibility(View.GONE);
                    colorAdapter.refresh();
                } else if (colorItems.size() > 0 && selectedCount == 0) {
                    makeInput.setVisibility(View.GONE);
                    colorAdapter.refresh();
                } else {
                    makeInput.setVisibility(View.VISIBLE);
                }

                // Each input receives the value it holds throughout the class: modelInput the
                // make, colorInput the model, makeInput the color. onSubmit reads them back with
                // the same mapping, so the two places must change together.
                modelInput.setText(makeValue);
                colorInput.setText(modelValue);
                makeInput.setText(colorValue);
                priceInput.setText(priceValue);

                // Spoken announcement: the screen title, the word " Screen", then the vehicle
                // label, followed by one text entry per palette name, including "others".
                if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                    AccessibilityEvent event = AccessibilityEvent.obtain();
                    event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    event.setClassName(getClass().getName());
                    event.setPackageName(getPackageName());
                    event.getText().add(getString(R.string.vehicle_screen_title) + " Screen" + getString(R.string.vehicle_label));
                    for (int i = 0; i < colorItems.size(); i++) {
                        event.getText().add(colorItems.get(i).getName());
                    }
                    accessibilityManager.sendAccessibilityEvent(event);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Runs a runtime integrity check, then forwards the event to a reflective static method as
         * (this activity, 3, category, label). A null category becomes "clicked" and a null label
         * becomes "label". Failures leave through sneakyThrow.
         */
        public void trackEvent(String eventCategory, String eventLabel) {
            try {
                CheckResult result = IntegrityChecker.checkRuntime(0);
                int expectedValue = result.getExpectedValue();
                int actualValue = result.getActualValue();
                if (actualValue != expectedValue) {
                    List<String> reportItems = new ArrayList<>();
                    reportItems.add(result.getDescription());
                    CheckReport report = new CheckReport(actualValue, expectedValue, 16, reportItems);
                    CheckReporter.record(-124659037, report);
                    CheckReporter.send(-124659037, report);
                }
                try {
                    String safeCategory = eventCategory != null ? eventCategory : "clicked";
                    String safeLabel = eventLabel != null ? eventLabel : "label";
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = safeLabel;
                    args[2] = safeCategory;
                    args[1] = 3;
                    args[0] = this;
                    int firstKey = 62 - (ViewConfiguration.getTapTimeout() >> 16);
                    int secondKey = 4 - Color.red(0);
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassLookup.find(firstKey, secondKey,
                            (char) (44058 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                            String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The confirm button records an analytics event, using the shared category string and the
         * button's visible text as the label, and then runs onSubmit. The next button hands this
         * activity to a reflective static method, skipping validation and saving entirely. Other
         * view ids do nothing.
         */
        @Override
        public void onClick(View v) {
            try {
                int id = v.getId();
                if (id == R.id.confirm_button) {
                    String eventCategory = getResources().getString(CommonR.string.analytics_event_category);
                    String eventLabel = confirmButton.getText().toString();
                    trackEvent(eventCategory, eventLabel);
                    onSubmit();
                } else if (id == R.id.next_button) {
                    try {
                        java.lang.Object[] args = {this};
                        ((java.lang.Class) ClassLookup.find(58 - TextUtils.indexOf("", "", 0),
                                Color.argb(0, 0, 0, 0) + 4,
                                (char) (4049 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reads the trimmed inputs into the value fields and gates everything on a reflective
         * Boolean check. It then reports the first missing required value, or starts the make,
         * model, color save chain, or navigates on when the make was already sent. A false check
         * calls a different reflective helper with this activity.
         */
        private void onSubmit() {
            try {
                // Mapping is inverted relative to the field names: makeInput gives the color,
                // modelInput the make and colorInput the model. This matches how loadVehicleData
                // filled them.
                colorValue = makeInput.getText().toString().trim();
                makeValue = modelInput.getText().toString().trim();
                modelValue = colorInput.getText().toString().trim();
                priceValue = priceInput.getText().toString().trim();
                boolean isConnected;
                try {
                    java.lang.Object[] args = {this};
                    isConnected = (Boolean) ((java.lang.Class) ClassLookup.find(58
                            - TextUtils.getCapsMode("", 0, 0), 4 - View.getDefaultSize(0, 0),
                            (char) (4049 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isConnected) {
                    // Validation runs in the order color, make, model; the first missing required
                    // value shows its message and stops, and the later values are not checked. The
                    // color message differs depending on whether the free-text color field is
                    // visible or the user must pick from the palette.
                    if (colorRequired && colorValue.isEmpty()) {
                        if (makeInput.getVisibility() == View.VISIBLE) {
                            String message = getResources().getString(R.string.color_required_error);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = message;
                                args[0] = this;
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ClassLookup.find(58
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 4,
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 4049)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String message = getResources().getString(R.string.color_selection_required_error);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = message;
                                args[0] = this;
                                int firstKey = 58 - Color.alpha(0);
                                int secondKey = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                ((java.lang.Class) ClassLookup.find(firstKey, secondKey,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4048)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Focus goes to makeInput, which holds the color. When the palette case
                        // hid it, the view is GONE and cannot take focus, so the request has no
                        // effect there.
                        makeInput.requestFocus();
                    } else if (makeRequired && makeValue.isEmpty()) {
                        // modelInput holds the make text, so focus is sent there for a missing
                        // make.
                        modelInput.requestFocus();
                        String message = getResources().getString(R.string.make_required_error);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = message;
                            args[0] = this;
                            int firstKey = 58 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassLookup.find(firstKey,
                                    5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (4048 - TextUtils.indexOf("", '0', 0))))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (modelRequired && modelValue.isEmpty()) {
                        // colorInput holds the model text, so focus is sent there for a missing
                        // model.
                        colorInput.requestFocus();
                        String message = getResources().getString(R.string.model_required_error);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = message;
                            args[0] = this;
                            int firstKey = 58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int secondKey = ExpandableListView.getPackedPositionChild(0L) + 5;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassLookup.find(firstKey, secondKey,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4049)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (!makeSent) {
                        step = "make";
                        try {
                            java.lang.Object[] args = {makeValue};
                            ((java.lang.Class) ClassLookup.find(TextUtils.indexOf("", '0', 0) + 59,
                                    4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (TextUtils.indexOf("", '0') + 4050)))
                                    .getMethod("ComponentActivity$3", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            java.lang.Object[] args = {modelValue};
                            int firstKey = Drawable.resolveOpacity(0, 0) + 58;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((java.lang.Class) ClassLookup.find(firstKey,
                                    5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (TextUtils.lastIndexOf("", '0') + 4050)))
                                    .getMethod("ComponentActivity$2", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only when skipVehicleEntry is set are the color and price also handed to
                        // their reflective setters before the first save.
                        if (skipVehicleEntry) {
                            try {
                                java.lang.Object[] args = {colorValue};
                                ((java.lang.Class) ClassLookup.find(58 - KeyEvent.getDeadChar(0, 0),
                                        4 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (4049 - (android.os.Process.myPid() >> 22))))
                                        .getMethod("PlaybackStateCompat$CustomAction", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                java.lang.Object[] args = {priceValue};
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((java.lang.Class) ClassLookup.find(59
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        3 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 4049)))
                                        .getMethod("PlaybackStateCompat", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        saveVehicleInfo(makeId, makeValue);
                    } else {
                        navigateNext();
                    }
                } else {
                    // Runs when the gating check returns false: no value is validated or saved,
                    // and this activity is passed to a different reflective helper instead.
                    try {
                        java.lang.Object[] args = {this};
                        int firstKey = 57 - ExpandableListView.getPackedPositionChild(0L);
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassLookup.find(firstKey,
                                4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (4049 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sends one value as a JSON body, for example {"id":"42","value":"Sedan"}, together with
         * the basket id from getBasketId, by invoking a reflective method on vehicleService. The
         * progress dialog is shown first. The Boolean the call returns is unboxed and discarded;
         * the outcome arrives later in onResult or onError.
         */
        private void saveVehicleInfo(String id, String value) {
            try {
                // This local shadows the basketId field and is read from preferences, not from the
                // intent extra.
                String basketId = getBasketId();
                showProgress();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", id);
                    jsonObject.put("value", value);
                    java.lang.Object service = vehicleService;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = jsonObject;
                        args[0] = basketId;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Boolean) ((java.lang.Class) ClassLookup.find((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 41, KeyEvent.getDeadChar(0, 0) + 4,
                                (char) (-16777216 - Color.rgb(0, 0, 0))))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", String.class, JSONObject.class)
                                .invoke(service, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Advances the save chain for the vehicle tag. Example: with step "make", makeSent becomes
         * true and the model is saved; the next result saves the color; the one after that hides
         * progress and calls navigateNext. A null tag makes the String switch throw
         * NullPointerException.
         */
        @Override
        public <T> void onResult(T jsonObject, String tag) {
            switch (tag) {
                case PUT_VEHICLE_INFO_TAG:
                    if (step.equalsIgnoreCase("make")) {
                        makeSent = true;
                        step = "model";
                        saveVehicleInfo(modelId, modelValue);
                    } else if (step.equalsIgnoreCase("model")) {
                        modelSent = true;
                        step = "color";
                        saveVehicleInfo(colorId, colorValue);
                    } else if (step.equalsIgnoreCase("color")) {
                        hideProgress();
                        navigateNext();
                    }
                    break;
            }
        }

        /**
         * Only hides the progress dialog. step and the sent flags keep their values, so the next
         * confirm resumes according to makeSent in onSubmit.
         */
        @Override
        public void onError(java.lang.Object Object, String tag) {
            switch (tag) {
                case PUT_VEHICLE_INFO_TAG:
                    hideProgress();
                    break;
            }
        }

        /**
         * Routing: a zero total with multi-store, a zero gift balance and not arriving from place
         * order goes to the payment screen (PaymentPhoneActivity), and so does a zero total on a single
         * store. Any other zero-total case opens the cash screen. A nonzero total
         * goes through PaymentRouter.
         */
        private void navigateNext() {
            // A new preferences instance shadows the prefs field. The keys "isFromPlaceOrdercreen"
            // and "estimated_total_zero" must be read with exactly this spelling.
            AppPreferences prefs = new AppPreferences(this);
            boolean isFromPlaceOrder = prefs.readBoolean("isFromPlaceOrdercreen");
            boolean isPriceZero = prefs.readBoolean("estimated_total_zero");
            StoreDetails gpBalanceDB = getGiftBalance();
            // When no gift balance record exists, the balance counts as not zero, which sends a
            // multi-store, zero-total order to the cash screen.
            boolean isGiftBalZero = gpBalanceDB != null ? gpBalanceDB.isBalanceZero() : false;
            if (isPriceZero) {
                if (isMultiStore && isGiftBalZero && !isFromPlaceOrder) {
                    Intent intent = new Intent(this, PaymentPhoneActivity.class);
                    // Only the multi-store branch passes BasketID, taken from the basketId field
                    // rather than from getBasketId.
                    intent.putExtra("BasketID", basketId);
                    intent.putExtra("showCouponLayout", showCouponLayout);
                    intent.putExtra("Store", store);
                    intent.putExtra("basket", basket);
                    intent.putExtra("IsCreditCard", false);
                    intent.putExtra("IsOnlyGift", false);
                    startActivity(intent);
                } else if (!isMultiStore) {
                    Intent intent = new Intent(this, PaymentPhoneActivity.class);
                    intent.putExtra("showCouponLayout", showCouponLayout);
                    intent.putExtra("Store", store);
                    intent.putExtra("basket", basket);
                    intent.putExtra("IsCreditCard", false);
                    intent.putExtra("IsOnlyGift", false);
                    startActivity(intent);
                } else {
                    openCashScreen();
                }
            } else {
                // For a nonzero total, hasNonEmbeddedTabs chooses between two PaymentRouter entry
                // points. The totals variant receives payableTotal, balancePayable and total in
                // that order, with its third flag fixed to true.
                if (hasNonEmbeddedTabs) {
                    PaymentRouter.startWithTotals(this, showCouponLayout, true, payableTotal, balancePayable, total, store, basket);
                } else {
                    PaymentRouter.start(this, basketId, showCouponLayout, basket, store);
                }
            }
        }

        /**
         * Opens the summary screen in cash mode with the store, and empty strings for the gift
         * card suffix, gift balance and credit card suffix.
         */
        private void openCashScreen() {
            Intent intentCash = getIntent();
            intentCash = new Intent(this, PaymentSummaryActivity.class);
            intentCash.putExtra("Store", store);
            intentCash.putExtra("ScreenType", "Cash");
            intentCash.putExtra("giftCardSuffixValue", "");
            intentCash.putExtra("giftBalance", "");
            intentCash.putExtra("creditCardSuffixValue", "");
            startActivity(intentCash);
        }

        /**
         * Runs a runtime integrity check on every call, then returns the basket id stored in
         * preferences under "BasketID"; the intent extra of the same name is not consulted.
         */
        public String getBasketId() {
            CheckResult result = IntegrityChecker.checkRuntime(0);
            int expectedValue = result.getExpectedValue();
            int actualValue = result.getActualValue();
            if (actualValue != expectedValue) {
                List<String> reportItems = new ArrayList<>();
                reportItems.add(result.getDescription());
                CheckReport report = new CheckReport(actualValue, expectedValue, 16, reportItems);
                CheckReporter.record(-1748256957, report);
                CheckReporter.send(-1748256957, report);
            }
            return prefs.readString("BasketID");
        }

        /**
         * The tablet path, where dialogLoaded is also true, shows the prebuilt loadingDialog if it
         * is still set. Otherwise a ProgressDialog is built once from a reflective factory given
         * the title and message resource ids, made non-cancelable so the user cannot dismiss it
         * mid-chain, and reused on later calls. RuntimeExceptions from showing it are printed
         * rather than thrown.
         */
        private void showProgress() {
            try {
                if (isTablet && dialogLoaded) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                } else {
                    try {
                        if (progressDialog == null) {
                            int title = R.string.progress_title;
                            int message = R.string.progress_message;
                            ProgressDialog dialog;
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                // The ids are boxed Integers in the array, and Method.invoke
                                // unboxes them into the factory's int parameters.
                                args[2] = message;
                                args[1] = title;
                                args[0] = this;
                                int firstKey = (ViewConfiguration.getEdgeSlop() >> 16) + 58;
                                float length = PointF.length(0.0F, 0.0F);
                                dialog = (ProgressDialog) ((java.lang.Class) ClassLookup.find(firstKey,
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 4049)))
                                        .getMethod("read", Context.class, int.class, int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            progressDialog = dialog;
                            progressDialog.setCancelable(false);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        } else {
                            progressDialog.show();
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Dismisses only a dialog that is currently showing, then drops the reference. On the
         * phone path, the next showProgress therefore builds a fresh ProgressDialog.
         */
        private void hideProgress() {
            if (isTablet && dialogLoaded) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } else {
                try {
                    // isShowing is checked first, so calling this twice, or before any dialog was
                    // shown, does nothing. A RuntimeException during dismiss is printed, not
                    // thrown.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Only afterTextChanged does work; every edit to the three watched inputs, including
         * setText from code, refreshes the clear buttons.
         */
        private TextWatcher inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateClearButtons();
            }
        };

        /**
         * Acts only on API level 25 (N_MR1) and below; on newer versions the clear buttons keep
         * their layout visibility. On older versions each button shows while its input is
         * non-empty, for example "abc" shows it and "" hides it.
         */
        private void updateClearButtons() {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                if (!makeInput.getText().toString().equals("")) {
                    makeClear.setVisibility(View.VISIBLE);
                } else makeClear.setVisibility(View.GONE);

                if (!modelInput.getText().toString().equals("")) {
                    modelClear.setVisibility(View.VISIBLE);
                } else modelClear.setVisibility(View.GONE);

                if (!colorInput.getText().toString().equals("")) {
                    colorClear.setVisibility(View.VISIBLE);
                } else colorClear.setVisibility(View.GONE);
            }
        }

        /**
         * Runs a context integrity check with the tapped position, then rebuilds the palette so
         * only that row is selected. Example: four rows and position 1 give [false, true, false,
         * false]. A concrete color is copied into the hidden free-text field, while the last row
         * reveals that field for typing.
         */
        @Override
        public void onColorSelected(int position, View view) {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                ContextCheckResult contextResult = IntegrityChecker.checkContext(applicationContext, position);
                int expectedValue = contextResult.getExpectedValue();
                int actualValue = contextResult.getActualValue();
                if (actualValue != expectedValue) {
                    List<String> reportItems = new ArrayList<>();
                    String expectedJoined;
                    if (contextResult.getExpectedItems() != null) {
                        Iterator iterator = contextResult.getExpectedItems().iterator();
                        expectedJoined = "";
                        while (iterator.hasNext()) {
                            expectedJoined = expectedJoined + (String) iterator.next();
                            if (iterator.hasNext()) {
                                expectedJoined = expectedJoined + ", ";
                            }
                        }
                    } else {
                        expectedJoined = "";
                    }
                    reportItems.add("(" + expectedJoined + ")");
                    String actualJoined;
                    if (contextResult.getActualItems() != null) {
                        Iterator iterator = contextResult.getActualItems().iterator();
                        actualJoined = "";
                        while (iterator.hasNext()) {
                            actualJoined = actualJoined + (String) iterator.next();
                            if (iterator.hasNext()) {
                                actualJoined = actualJoined + ", ";
                            }
                        }
                    } else {
                        actualJoined = "";
                    }
                    reportItems.add("(" + actualJoined + ")");
                    CheckReport report = new CheckReport(actualValue, expectedValue, 8, reportItems);
                    CheckReporter.record(-583804678, report);
                    CheckReporter.send(-583804678, report);
                }
            }
            try {
                // The rows are copied before clearing because colorItems is the adapter's own
                // list. Fresh records are built, so no earlier record keeps a stale selected flag.
                ArrayList<StringFlagRecord> actualValues = new ArrayList<>(colorItems);
                colorItems.clear();
                if (actualValues.size() > 0) {
                    for (int k = 0; k < actualValues.size(); k++) {
                        try {
                            StringFlagRecord flag = actualValues.get(k);
                            StringFlagRecord newFlag = new StringFlagRecord();
                            newFlag.setName(flag.getName());
                            newFlag.setColorCode(flag.getColorCode());
                            if (k == position) {
                                newFlag.setSelected(true);
                            } else {
                                newFlag.setSelected(false);
                            }
                            colorItems.add(newFlag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The last record is the "others" entry appended in loadVehicleData. Choosing
                    // it reveals the free-text color field and clears and focuses it, but only
                    // when that field was hidden. In that case the copied "others" record is
                    // replaced by a fresh one marked selected.
                    if (position == actualValues.size() - 1) {
                        if (makeInput.getVisibility() == View.GONE) {
                            StringFlagRecord otherFlag = new StringFlagRecord();
                            otherFlag.setName("others");
                            otherFlag.setColorCode("");
                            otherFlag.setSelected(true);
                            colorItems.set(colorItems.size() - 1, otherFlag);
                            makeInput.setVisibility(View.VISIBLE);
                            makeInput.getText().clear();
                            makeInput.requestFocus();
                        }
                    } else {
                        // For a concrete color, makeInput is hidden and given the chosen name so
                        // onSubmit reads it as colorValue. Example: tapping "Blue" sets makeInput
                        // to "Blue", and confirm then saves "Blue" as the color.
                        StringFlagRecord otherFlag = new StringFlagRecord();
                        otherFlag.setName("others");
                        otherFlag.setColorCode("");
                        otherFlag.setSelected(false);
                        String color = actualValues.get(position).getName();
                        makeInput.setVisibility(View.GONE);
                        makeInput.setText(color);
                        // Accessibility users hear the chosen color name, since the text field
                        // that now holds it is hidden.
                        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                            AccessibilityEvent event = AccessibilityEvent.obtain();
                            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            event.setClassName(getClass().getName());
                            event.setPackageName(getPackageName());
                            event.getText().add("Vehicle color option selected, " + color);
                            accessibilityManager.sendAccessibilityEvent(event);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Refresh runs on every selection, including the "others" case where the field was
            // already visible, so the adapter always redraws from the rebuilt list.
            colorAdapter.refresh();
        }

        /**
         * attachBaseContext, getApplicationContext and getBaseContext only delegate to the
         * superclass.
         */
        @Override
        public void attachBaseContext(Context baseContext) {
            super.attachBaseContext(baseContext);
        }

        @Override
        public Context getApplicationContext() {
            return super.getApplicationContext();
        }

        @Override
        public Context getBaseContext() {
            return super.getBaseContext();
        }

        /**
         * Runs a runtime integrity check before every resource lookup, including each getString
         * and getBoolean made during setup, validation and click handling; mismatches are reported
         * under this method's id.
         */
        @Override
        public Resources getResources() {
            CheckResult result = IntegrityChecker.checkRuntime(0);
            int expectedValue = result.getExpectedValue();
            int actualValue = result.getActualValue();
            if (actualValue != expectedValue) {
                List<String> reportItems = new ArrayList<>();
                reportItems.add(result.getDescription());
                CheckReport report = new CheckReport(actualValue, expectedValue, 16, reportItems);
                CheckReporter.record(2035718574, report);
                CheckReporter.send(2035718574, report);
            }
            return super.getResources();
        }

        /**
         * onPause and onResume only delegate to the superclass.
         */
        @Override
        public void onPause() {
            super.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown
            // unchanged. The RuntimeException return type is never produced; it lets callers write
            // "throw sneakyThrow(...)" so the compiler treats that path as ending there.
            throw (T) thrown;
        }
    }
