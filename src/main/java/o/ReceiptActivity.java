/*
 * Shows a QR code for a stored token and, when the title is tapped, fetches a transaction receipt
 * and shows a slice of its text in a bottom sheet. onCreate runs integrity checks and restores
 * session state. It then reads the stored screen size and builds a request client with this
 * activity as its callback, before binding, sizing and styling views and drawing the QR code.
 * sendQuery shows a progress dialog and sends a JSON query through that client. The reply comes
 * back through onResult into handleResponse, or through onError, and both paths dismiss the
 * progress dialog. Several helpers are reached by reflection on classes returned by
 * EncryptedClasses.load, and checked exceptions leave through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as click listener for the back button and title, and as the ResultCallback handed to the
 * request client, so replies arrive in onResult and onError on this instance.
 */
public class ReceiptActivity extends StoreActivity implements View.OnClickListener, ResultCallback {
    /**
     * Last receipt parsed by handleResponse; null when the reply held no TransactionReceipt
     * object.
     */
    Receipt receipt;
    ImageView logoImage;
    TextView messageText;
    ImageView backButton;
    RelativeLayout headerLayout;
    /**
     * screenWidth and screenHeight come from preferences in onCreate; every size in applySizes and
     * in the bottom sheet derives from them, so a stored 0 gives 0-sized views.
     */
    int screenWidth;
    int screenHeight;
    AppPreferences preferenceStore;
    /**
     * Set by showDialog from a reflective call and closed by dismissDialog; it can be null if that
     * call returned null.
     */
    Dialog progressDialog;
    private TextView titleText;
    private TextView hasDecorText;
    private RelativeLayout contentLayout;
    private ImageView qrImage;
    private ImageView keepImage;
    private TextView forceShowIconText;
    private TextView checkableText;
    private TextView contentHeightText;
    /**
     * dialogSpacing and qrSize are passed to the QR encoder as width and height and always receive
     * the same value.
     */
    private int dialogSpacing;
    private int qrSize;
    /**
     * Request client built reflectively in onCreate; sendQuery invokes a method on it, so it must
     * exist before the title can be tapped.
     */
    private java.lang.Object bridgeTarget;
    /**
     * margin and itemInvoker are set in applySizes and read only for the bottom sheet margins in
     * showMessageDialog.
     */
    private int margin;
    private int itemInvoker;
    /**
     * Bottom sheet rebuilt on each showMessageDialog call; its button dismisses it.
     */
    private BottomSheetDialog dialogShortcut;
    private Button padding;
    private TextView iconText;
    private TextView visibilityText;
    private TextView popupCallbackText;
    private TextView groupDividerText;
    private RelativeLayout expandedLayout;
    private RelativeLayout checkedLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            // First of three integrity checks run before the theme and layout are set; each is
            // skipped when there is no application context, and a mismatch of actual and expected
            // is recorded and then reported under the same id, with code 2 here.
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;

            if (appContext != null) {
                EnvironmentCheck environmentCheck = TamperChecks.checkEnvironment(appContext, 0, 0);
                int expected = environmentCheck.expected();
                int actual = environmentCheck.actual();

                if (actual != expected) {
                    CheckFailure failure = new CheckFailure(actual, expected, 2);
                    CheckReporter.record(2078918758, failure);

                    CheckReporter.report(2078918758, failure);
                }
            }

            Context baseContext1 = getBaseContext();
            Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;

            if (appContext1 != null) {
                // Same pattern with a runtime check keyed by the same id; a mismatch uses code
                // 512.
                RuntimeCheck runtimeCheck = TamperChecks.checkRuntime(appContext1, 2078918758);
                int expected = runtimeCheck.expected();
                int actual = runtimeCheck.actual();

                if (actual != expected) {
                    CheckFailure failure = new CheckFailure(actual, expected, 512);
                    CheckReporter.record(2078918758, failure);

                    CheckReporter.report(2078918758, failure);
                }
            }

            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;

            if (appContext2 != null) {
                // The file check receives the number of files in the app's private files
                // directory; on a mismatch the expected and found names travel with the failure.
                FileCheck fileCheck = TamperChecks.checkFiles(appContext2, appContext2.fileList().length);
                int expected = fileCheck.expected();
                int actual = fileCheck.actual();

                if (actual != expected) {
                    // Two strings go into the list, each a name list joined with ", " inside
                    // parentheses: expected names a and b give "(a, b)", and a null list gives
                    // "()".
                    List list = new ArrayList();

                    String expectedNames = "";

                    if (fileCheck.expectedFiles() != null) {
                        for (Iterator iterator = fileCheck.expectedFiles().iterator(); iterator.hasNext(); ) {
                            String s = (String) iterator.next();

                            expectedNames += s;

                            if (iterator.hasNext()) {
                                expectedNames += ", ";
                            }
                        }
                    }

                    list.add("(" + expectedNames + ")");

                    String foundNames = "";

                    if (fileCheck.foundFiles() != null) {
                        for (Iterator iterator = fileCheck.foundFiles().iterator(); iterator.hasNext(); ) {
                            String s = (String) iterator.next();

                            foundNames += s;

                            if (iterator.hasNext()) {
                                foundNames += ", ";
                            }
                        }
                    }

                    list.add("(" + foundNames + ")");

                    // Code 8 marks the file mismatch, with the two name strings attached.
                    CheckFailure failure = new CheckFailure(actual, expected, 8, list);
                    CheckReporter.record(2078918758, failure);

                    CheckReporter.report(2078918758, failure);
                }
            }

            // The theme is applied before super.onCreate and setContentView so the inflated views
            // pick it up.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_receipt);
            // Restore runs only when the bundle holds the key; onSaveInstanceState writes the same
            // value into it, so the state survives recreation through a static field.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.STATE)) {
                SessionState sessionState = (SessionState) savedInstanceState.getSerializable(BundleKeys.STATE);
                // The three arguments to EncryptedClasses.load are computed from platform calls at
                // run time; the public static field of the returned Class is then set, with null
                // as receiver since the field is static.
                int offset = 62 - TextUtils.getCapsMode("", 0, 0);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3;
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44058);
                // Hand the restored state back to the holder class
                ((java.lang.Class) EncryptedClasses.load(offset, length, key))
                        .getField("setHideOnContentScrollEnabled").set(null, sessionState);
            }
            preferenceStore = new AppPreferences(ReceiptActivity.this);


            // Screen dimensions come from preferences, not from the display, so they must have
            // been stored before this activity starts.
            screenWidth = preferenceStore.getInt("ScreenWidth");
            screenHeight = preferenceStore.getInt("ScreenHeight");


            String className = getClass().getSimpleName();
            java.lang.Object client;
            try {
                // The client is built with this activity as both the Context and the
                // ResultCallback, so replies arrive in onResult and onError. The simple class
                // name is passed as the third argument.
                java.lang.Object[] args = {ReceiptActivity.this, ReceiptActivity.this, className};
                // Load arguments are built at call time; the constructor taking (Context,
                // ResultCallback, String) is then invoked on the returned class.
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                client = ((java.lang.Class) EncryptedClasses.load(55
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        4 - View.combineMeasuredStates(0, 0), (char) (Color.green(0) + 4880)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable throwable) {
                // Reflection wraps exceptions thrown by the constructor; rethrowing the cause
                // surfaces the original one, and the wrapper is thrown only when it has no cause.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            this.bridgeTarget = client;

            // Order matters: applySizes, applyTextStyles and showQrCode all use the views found by
            // bindViews.
            bindViews();
            applySizes();
            applyTextStyles();

            try {
                // An encoder failure is only logged, leaving the QR image at its layout visibility
                // while onCreate carries on; other exceptions, such as zxing's
                // IllegalArgumentException for empty content, propagate.
                showQrCode();
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    private void bindViews() {
        // State check with argument 0; unlike the context-based checks it runs without a context
        // and attaches its details string, using code 16.
        RuntimeCheck stateCheck = TamperChecks.checkState(0);
        int expected = stateCheck.expected();
        int actual = stateCheck.actual();

        if (actual != expected) {
            List<String> list = new ArrayList<>();
            list.add(stateCheck.details());
            CheckFailure failure = new CheckFailure(actual, expected, 16, list);
            CheckReporter.record(-700486950, failure);

            CheckReporter.report(-700486950, failure);
        }
        headerLayout = findViewById(R.id.header_layout);
        logoImage = findViewById(R.id.logo_image);
        messageText = findViewById(R.id.message_text);
        backButton = findViewById(R.id.back_button);
        expandedLayout = findViewById(R.id.expanded_layout);
        qrImage = findViewById(R.id.qr_image);
        contentLayout = findViewById(R.id.content_layout);
        forceShowIconText = findViewById(R.id.token_text);
        checkableText = findViewById(R.id.checkable_text);
        contentHeightText = findViewById(R.id.content_height_text);
        titleText = findViewById(R.id.title_text);
        hasDecorText = findViewById(R.id.has_decor_text);
        // Both clicks go to onClick, which tells them apart by view id.
        backButton.setOnClickListener(ReceiptActivity.this);
        titleText.setOnClickListener(ReceiptActivity.this);
    }

    private void applySizes() {


        // Sizes are fractions of the stored screen size, truncated by the int cast: for a 1080 by
        // 2000 screen the header is 179 px tall, the back icon 93 px square with 39 px side
        // margins, margin becomes 16 and itemInvoker 17.
        int headerLogoWidth = (int) (screenHeight * .0899);
        int iconWidth = (int) (screenWidth * .0864);
        int iconMargin = (int) (screenWidth * .0370);


        margin = (int) (screenWidth * .0153);
        itemInvoker = (int) (screenHeight * .0089);

        // These casts require the views to sit in a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerLayoutParams.height = headerLogoWidth;
        headerLayout.setLayoutParams(headerLayoutParams);



        LinearLayout.LayoutParams backButtonParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backButtonParams.setMargins(iconMargin, 0, iconMargin, 0);
        backButtonParams.width = iconWidth;
        backButtonParams.height = iconWidth;
        backButton.setLayoutParams(backButtonParams);

        // The header shows the receipt title text in place of the logo.
        messageText.setText(getString(R.string.receipt_title));
        logoImage.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
    }

    private void showQrCode() throws WriterException {
        // The stored qrtoken is both encoded and shown as text.
        String token=preferenceStore.getString("qrtoken");
        Display displays = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        displays.getSize(size);
        int QR_WIDTH = size.x;
        int QR_HEIGHT = size.y;
        // Takes the shorter display side so the code fits in either orientation.
        QR_WIDTH = QR_WIDTH < QR_HEIGHT ? QR_WIDTH : QR_HEIGHT;
        forceShowIconText.setText(token);
        Map<EncodeHintType, java.lang.Object> hintMap = new EnumMap<>(EncodeHintType.class);
        // A margin hint of 1 keeps a one-module quiet zone around the code.
        hintMap.put(EncodeHintType.MARGIN, 1);

        QRCodeWriter codeWriter = new QRCodeWriter();

        // A nonzero qr_size dimension fixes the size; otherwise it is three quarters of the
        // shorter side, e.g. 1080 gives 1080 * 3 / 4 = 810 px, with the multiply first so integer
        // division cannot drop to 0 early.
        if( getResources().getDimension(R.dimen.qr_size) != 0.0F) {

            dialogSpacing = getResources().getDimensionPixelSize(R.dimen.qr_size);
            qrSize = getResources().getDimensionPixelSize(R.dimen.qr_size);

        }
        else {
            dialogSpacing = QR_WIDTH * 3 / 4;
            qrSize = QR_WIDTH * 3 / 4;

        }

        // Width and height are equal, so the bitmap is square.
        BitMatrix matrix = codeWriter.encode(token, BarcodeFormat.QR_CODE, dialogSpacing, qrSize, hintMap);

        // The image is made visible only once a bitmap exists.
        if (matrix != null) {
            MatrixImageWriter matrixToImageWriter = new MatrixImageWriter();
            Bitmap bitmap = matrixToImageWriter.toBitmap(matrix);
            qrImage.setImageBitmap(bitmap);
            qrImage.setVisibility(View.VISIBLE);
        }


    }


    private void applyTextStyles() {
        try {
            // When the large_text flag is set, the message text is stretched horizontally by 20
            // percent.
            if (getResources().getBoolean(R.bool.large_text))
                messageText.setTextScaleX(1.2f);
            // The value read into titleFont comes from a public static field of a loaded class and
            // is passed as the String argument of a static method, together with this activity and
            // the views it applies to.
            int offset = 57 - android.os.Process.getGidForName("");
            int length = KeyEvent.keyCodeFromString("") + 4;
            long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
            java.lang.Object titleFont = ((java.lang.Class) EncryptedClasses.load(offset, length,
                    (char) (4050 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // messageText and titleText take the first value; the four body views further down
            // take a second value through the same static method.
            View[] titleViews = {messageText, titleText};
            try {
                java.lang.Object[] args = {ReceiptActivity.this, titleFont, titleViews};
                ((java.lang.Class) EncryptedClasses.load(View.MeasureSpec.getMode(0) + 58,
                        4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (4049 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                // Unwraps reflection's wrapper so the original exception reaches sneakyThrow.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            java.lang.Object bodyFont = ((java.lang.Class) EncryptedClasses.load(Color.green(0) + 58,
                    TextUtils.lastIndexOf("", '0') + 5,
                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4049)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] bodyViews = {checkableText, contentHeightText, hasDecorText, forceShowIconText};
            try {
                java.lang.Object[] args = {ReceiptActivity.this, bodyFont, bodyViews};
                ((java.lang.Class) EncryptedClasses.load(View.combineMeasuredStates(0, 0) + 58,
                        TextUtils.getTrimmedLength("") + 4, (char) (TextUtils.getOffsetAfter("", 0) + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed runs first, then a static method taking the activity is called
            // reflectively; the back button in onClick calls a method of the same name and
            // signature.
            super.onBackPressed();
            try {
                java.lang.Object[] args = {ReceiptActivity.this};
                int offset = 57 - android.os.Process.getGidForName("");
                int length = 4 - (ViewConfiguration.getTapTimeout() >> 16);
                float pointLength = PointF.length(0.0f, 0.0f);
                ((java.lang.Class) EncryptedClasses.load(offset, length,
                        (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4049)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The framework saves its view state first, then the extra entry is added.
            super.onSaveInstanceState(outState);
            int offset = 62 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
            int length = View.combineMeasuredStates(0, 0) + 4;
            char key = (char) (44058 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            // Reads the static field that onCreate restores into, closing the round trip under
            // BundleKeys.STATE.
            java.lang.Object sessionState = ((java.lang.Class) EncryptedClasses.load(offset, length, key))
                    .getField("setHideOnContentScrollEnabled").get(null);

            // The cast throws ClassCastException if the field holds a value that is not
            // Serializable; a null value is stored and later restored as null.
            outState.putSerializable(BundleKeys.STATE, (Serializable) sessionState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showMessageDialog(String successMessage) {
        try {
            // Inflated with no root, so the sheet's own container becomes its parent once
            // setContentView runs.
            View bottomSheetDialogView = ((LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_receipt_message, null, false);
            dialogShortcut = new BottomSheetDialog(ReceiptActivity.this);
            dialogShortcut.setContentView(bottomSheetDialogView);
            ((View) bottomSheetDialogView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            checkedLayout = bottomSheetDialogView.findViewById(R.id.checked_layout);
            iconText = bottomSheetDialogView.findViewById(R.id.icon_text);
            keepImage = bottomSheetDialogView.findViewById(R.id.keep_image);
            visibilityText = bottomSheetDialogView.findViewById(R.id.visibility_text);
            popupCallbackText = bottomSheetDialogView.findViewById(R.id.popup_callback_text);
            groupDividerText = bottomSheetDialogView.findViewById(R.id.group_divider_text);
            padding = bottomSheetDialogView.findViewById(R.id.dialog_button);
            // Peek height is screenHeight * 49500, e.g. 99,000,000 for a 2000 px screen, far
            // beyond any screen; the int product overflows for heights above 43383.
            com.google.android.material.bottomsheet.BottomSheetBehavior.from(((View) bottomSheetDialogView.getParent()))
                    .setPeekHeight(screenHeight * 550 * 90);
            // Shows the slice of receipt text passed in by handleResponse.
            popupCallbackText.setText(successMessage);



            RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) iconText.getLayoutParams();
            // Margins derive from applySizes: with margin 16 and itemInvoker 17 this gives 32 left
            // and right and 51 on top; the cast requires a RelativeLayout parent.
            headerLayoutParams.setMargins(2 * margin, 3 * itemInvoker, 2 * margin, 0);
            iconText.setLayoutParams(headerLayoutParams);

            // The button is the control wired here to close the sheet, since setCancelable(false)
            // below stops back presses and outside taps from doing so.
            padding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogShortcut.dismiss();

                }
            });

            // Same styling pattern as applyTextStyles applied to the sheet: three texts and the
            // button take the first value, groupDividerText the second.
            java.lang.Object titleFont = ((java.lang.Class) EncryptedClasses.load((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58,
                    3 - TextUtils.lastIndexOf("", '0'),
                    (char) (4049 - (ViewConfiguration.getEdgeSlop() >> 16))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {iconText, visibilityText, popupCallbackText, padding};
            try {
                java.lang.Object[] args = {ReceiptActivity.this, titleFont, titleViews};
                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 58;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) EncryptedClasses.load(offset,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                        (char) (4049 - TextUtils.getOffsetBefore("", 0))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            java.lang.Object bodyFont = ((java.lang.Class) EncryptedClasses.load((ViewConfiguration.getEdgeSlop() >> 16) + 58,
                    4 - ((android.os.Process.getThreadPriority(0) + 20) >> 6),
                    (char) (4048 - TextUtils.lastIndexOf("", '0'))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] bodyViews = {groupDividerText};
            try {
                java.lang.Object[] args = {ReceiptActivity.this, bodyFont, bodyViews};
                int offset = 58 - (ViewConfiguration.getTouchSlop() >> 8);
                int length = KeyEvent.getDeadChar(0, 0) + 4;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) EncryptedClasses.load(offset, length,
                        (char) (4050 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Cancelable is turned off before show, so the sheet stays until its button is
            // pressed.
            dialogShortcut.setCancelable(false);
            dialogShortcut.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // A runtime check keyed by its own id runs on every click before dispatch.
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;

            if (appContext != null) {
                RuntimeCheck runtimeCheck = TamperChecks.checkRuntime(appContext, -847403928);
                int expected = runtimeCheck.expected();
                int actual = runtimeCheck.actual();

                if (actual != expected) {
                    CheckFailure failure = new CheckFailure(actual, expected, 512);
                    CheckReporter.record(-847403928, failure);

                    CheckReporter.report(-847403928, failure);
                }
            }

            int id = view.getId();

            // The back button calls a static method with the activity, like onBackPressed, but
            // without calling super.onBackPressed.
            if (id == R.id.back_button) {
                try {
                    java.lang.Object[] args = {ReceiptActivity.this};
                    int offset = 57 - TextUtils.lastIndexOf("", '0');
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) EncryptedClasses.load(offset,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                            (char) (4049 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } else if (id == R.id.title_text) {
                // A title tap starts the receipt query; clicks from any other id are ignored.
                sendQuery();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void sendQuery() {
        try {
            boolean success;
            // A static method given this activity returns a Boolean; false leads to the
            // no-connection toast and nothing is sent, and a null result throws on unboxing.
            try {
                java.lang.Object[] args = {ReceiptActivity.this};
                int offset = View.resolveSize(0, 0) + 58;
                float complexToFloat = TypedValue.complexToFloat(0);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                success = (Boolean) ((java.lang.Class) EncryptedClasses.load(offset,
                        4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4048)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            if (success) {
                // The progress dialog is shown before sending, so it is up when the reply arrives;
                // handleResponse or onError dismisses it.
                showDialog();

                // Body is {"Query": {"SessionID": ..., "Token": ...}}; it reads the "token"
                // preference, not the "qrtoken" one used for the QR code.
                JSONObject queryJsonObject = new JSONObject();
                JSONObject paramsJsonObject = new JSONObject();

                try {
                    paramsJsonObject.put("SessionID", preferenceStore.getString("sessionid"));
                    paramsJsonObject.put("Token", preferenceStore.getString("token"));
                    queryJsonObject.put("Query", paramsJsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The client built in onCreate sends the query; its Boolean return is unboxed and
                // discarded, and the outcome arrives through onResult or onError.
                java.lang.Object client = bridgeTarget;
                try {
                    java.lang.Object[] args = {queryJsonObject};
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54;
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    ((Boolean) ((java.lang.Class) EncryptedClasses.load(offset,
                            5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (char) (4880 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(client, args)).booleanValue();
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } else {

                Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showDialog() {
        try {
            Dialog dialog;
            try {
                java.lang.Object[] args = {ReceiptActivity.this};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // A static method builds the dialog for this activity.
                dialog = (Dialog) ((java.lang.Class) EncryptedClasses.load((complexToFraction > 0.0F
                        ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62, 4 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 44059)))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // The field is set even when null; dismissDialog checks for null before use.
            this.progressDialog = dialog;

            // A dialog can't be shown on a destroyed activity's window, so it is skipped then.
            if ((dialog != null) && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void dismissDialog() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;

        if (appContext != null) {
            // Runtime check with its own id before dismissing.
            RuntimeCheck runtimeCheck = TamperChecks.checkRuntime(appContext, -1518324650);
            int expected = runtimeCheck.expected();
            int actual = runtimeCheck.actual();

            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 512);
                CheckReporter.record(-1518324650, failure);

                CheckReporter.report(-1518324650, failure);
            }
        }

        // Only a showing dialog is dismissed, so repeated calls, as handleResponse makes, do
        // nothing after the first.
        if ((this.progressDialog != null) && this.progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public <T> void onResult(T value, String requestType) {
        // The hashCode comparison is a quick filter and equals decides; only the
        // GetTransactionReceipt_tag reply is handled, and a null requestType, or a null value on a
        // match, throws NullPointerException.
        boolean isMatch = requestType.hashCode() == -1568712149 && requestType.equals("GetTransactionReceipt_tag");

        if (isMatch) {
            handleResponse(value.toString());
        }
    }

    @Override
    public void onError(java.lang.Object exception, String requestType) {
        try {
            // Dismissed first so the progress dialog is gone before the message shows.
            dismissDialog();
            String message = exception.toString();
            try {
                // The error text and true go to a static write(Activity, String, boolean), the
                // same call handleResponse uses for server and generic errors.
                java.lang.Object[] args = {ReceiptActivity.this, message, true};
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 62 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int length = View.combineMeasuredStates(0, 0) + 4;
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) EncryptedClasses.load(offset, length,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void handleResponse(String response) {
        try {
            // Null or empty text takes the else branch with the generic error; each branch that
            // finishes normally then reaches the final dismissDialog.
            if (!TextUtils.isEmpty(response)) {
                JSONObject responseJsonObject = null;
                try {
                    // On malformed JSON the object stays null, a generic error toast is shown, and
                    // the method falls through to the final dismissDialog.
                    responseJsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
                }

                if (responseJsonObject != null) {
                    // optJSONObject gives null for missing or non-object keys, so either may be
                    // null.
                    JSONObject errorJsonObject = responseJsonObject.optJSONObject("Error");
                    JSONObject receiptJsonObject = responseJsonObject.optJSONObject("TransactionReceipt");
                    // Error responses may come without a receipt object
                    receipt = receiptJsonObject != null
                            ? new JsonMapper().fromJson(receiptJsonObject.toString(), Receipt.class) : null;

                    // Success needs an Error object whose ID is 0 plus a receipt with text; optInt
                    // yields 0 when ID is absent or not numeric, so an Error object without ID
                    // also counts as success.
                    if ((errorJsonObject != null) && (errorJsonObject.optInt("ID") == 0) && (receipt != null) && (receipt.getReceipt() != null)) {

                        // Alternatives are tried left to right, so a \r\n pair becomes one <br />
                        // rather than two, and a lone \r or \n becomes one as well.
                        String receiptText = receipt.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");

                        java.lang.System.out.println(" String********** " + receiptText);

                        // "FUEL SALE" is 9 characters, so the slice starts just after it and takes
                        // up to 11 characters, which are then trimmed. A missing label gives an empty
                        // slice. For example, a label at index 40 gives substring(49, 60).
                        int labelIndex = receiptText.indexOf("FUEL SALE");
                        int startIndex = labelIndex < 0 ? receiptText.length() : labelIndex + 9;
                        int endIndex = Math.min(startIndex + 11, receiptText.length());
                        String nozzleString = receiptText.substring(startIndex, endIndex);
                        nozzleString = nozzleString.trim();
                        // The progress dialog is still up here; the final dismissDialog closes it
                        // after the sheet is shown.
                        showMessageDialog(nozzleString);
                    } else {
                        // Dismissed before the message is shown; the final call then finds it no
                        // longer showing.
                        dismissDialog();

                        if (errorJsonObject != null) {
                            String errorMessage = errorJsonObject.optString("Message");
                            try {
                                java.lang.Object[] args = {ReceiptActivity.this, errorMessage, true};
                                ((java.lang.Class) EncryptedClasses.load((ViewConfiguration.getScrollBarSize() >> 8) + 62,
                                        4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44058)))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        } else {
                            // Without an Error object the reply can't be read as success or
                            // failure, so the generic message is shown.
                            String genericMessage = getResources().getString(R.string.generic_error);
                            try {
                                java.lang.Object[] args = {ReceiptActivity.this, genericMessage, true};
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((java.lang.Class) EncryptedClasses.load(63
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (44058 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        }
                    }
                }
            } else {

                String messageResponse = getResources().getString(R.string.generic_error);
                try {
                    java.lang.Object[] args = {ReceiptActivity.this, messageResponse, true};
                    ((java.lang.Class) EncryptedClasses.load((ViewConfiguration.getTapTimeout() >> 16) + 62,
                            MotionEvent.axisFromString("") + 5,
                            (char) (View.resolveSizeAndState(0, 0, 0) + 44058)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Runs after each branch that completes, including malformed JSON, so the progress
            // dialog doesn't stay up after a reply.
            dismissDialog();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase T, so the cast is unchecked at run time and the original Throwable is
        // thrown as it is; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
