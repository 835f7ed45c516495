/*
 * Shows the user's card as a QR code or Code 128 bar code built from a subscriber id or a mobile
 * number, and wires the screen's buttons to other activities. onCreate first runs two
 * IntegrityCheck checks and reports any mismatch, then restores a saved Provider into a static
 * field reached by reflection, copies a stored "curr_item" value to "dash_index", raises screen
 * brightness and calls setupViews. setupViews picks which layout is visible, fills the title and
 * id text, attaches click listeners and renders the code bitmap into qrImageView.
 * onSaveInstanceState writes that same static field back into the bundle, onActivityResult handles
 * the share flow started with request code 23, and onResume runs a runtime check before resuming.
 * Most bodies catch Throwable and pass it to rethrow, so checked exceptions from reflective calls
 * leave the method unchanged.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity showing the user's card as a QR code or bar code.
 */

public class CardActivity extends Activity {

    /**
     * Log tag holding the simple class name; used only when no mobile number is found in
     * setupViews.
     */
    private final String TAG = CardActivity.class.getSimpleName();
    /**
     * Exactly one of cardLayout and infoLayout is made visible in setupViews; both must be bound
     * in onCreate before setupViews runs.
     */
    private RelativeLayout cardLayout;
    /**
     * Overwritten from R.bool.compact_mode in onCreate before setupViews reads it, so the false
     * default holds only until then.
     */
    public  boolean compactMode = false;
    private RelativeLayout infoLayout;
    /**
     * Read from R.bool.guest_mode in onCreate; together with compactMode it decides the layout and
     * where the PIN buttons lead.
     */
    private boolean guestMode;
    /**
     * Bound to grace_period_toggle near the end of setupViews, then shown pressed and made not
     * clickable.
     */
    private ToggleButton toggleButton;
    /**
     * Bound in onCreate before setupViews, because setupViews sets its visibility and loadFonts
     * may set its typeface; it is hidden again after a successful share result.
     */
    private Button shareButton;
    /**
     * From the "unenroll" intent extra; false when the extra is absent or there is no intent. Only
     * when true is the share button shown.
     */
    private boolean unenrollFlag;
    /**
     * From the "from" intent extra, default false. When true it forces the info layout, the
     * card_text_from color, font loading and the subscriber-id payload instead of the mobile
     * number.
     */
    private boolean fromFlag;
    /**
     * Shows the subscriber id or the mobile number; its color and font depend on fromFlag.
     */
    private TextView contentText;
    TextView titleText;
    /**
     * Width in pixels handed to CodeEncoder; set in setupViews from code_size or from the display
     * size.
     */
    int sizeA;
    /**
     * Height in pixels handed to CodeEncoder; equal to sizeA for QR codes and smaller for bar
     * codes.
     */
    int heightB;
    /**
     * Encoder built in setupViews for the chosen format; its toBitmap result fills qrImageView.
     */
    CodeEncoder barcode;
    ImageView qrImageView;

    /**
     * Both typefaces are loaded by loadFonts only when fromFlag is true and stay null otherwise.
     */
    private Typeface buttonTypeface;
    private Typeface textTypeface;

    /**
     * The order matters: the checks run before super.onCreate, setContentView must precede every
     * findViewById, and the intent flags must be read before setupViews uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable, checked or not, is passed to rethrow so it propagates without being
        // wrapped.
        try {
            Context context = this.getBaseContext();
            // getBaseContext can return null before a base context is attached; in that case the
            // context check is skipped rather than failing.
            Context ctx = context != null ? context.getApplicationContext() : null;

            if (ctx != null) {
                // When the expected and actual values differ, a report with category 4 is built
                // and handed first to record, then to report, both under the same id.
                CheckResult result = IntegrityCheck.checkContext(ctx, 0);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    IntegrityReport report = new IntegrityReport(actual, expected, 4);
                    IntegrityReporter.record(1814932579, report);
                    IntegrityReporter.report(1814932579, report);
                }
            }

            // A second, independent read of the base context guards the file check in the same way
            // as the first.
            Context internalContext = this.getBaseContext();
            Context internalCtx = internalContext != null ? internalContext.getApplicationContext() : null;

            if (internalCtx != null) {
                // The current number of app-private files from fileList() is passed in, and the
                // result supplies the expected and actual values plus the resource and file name
                // sets used in the report.
                FileCheckResult filesResult = IntegrityCheck.checkFiles(internalCtx, internalCtx.fileList().length);
                int expected = filesResult.getExpected();
                int actual = filesResult.getActual();
                if (actual != expected) {
                    // The details list gets two entries in order, resource names first and file
                    // names second. Each set is joined with ", " and wrapped in parentheses, so
                    // names a and b give "(a, b)" and a null set gives "()".
                    List<String> details = new ArrayList<>();

                    String resourcesSet = "";
                    if (filesResult.getResourceNames() != null) {
                        Iterator<String> iterator1 = filesResult.getResourceNames().iterator();
                        while (iterator1.hasNext()) {
                            resourcesSet += iterator1.next();
                            // The separator is added only when another name follows, so the joined
                            // text has no trailing comma.
                            if (iterator1.hasNext()) {
                                resourcesSet += ", ";
                            }
                        }
                    }
                    details.add("(" + resourcesSet + ")");

                    String filesSet = "";
                    if (filesResult.getFileNames() != null) {
                        Iterator<String> iterator2 = filesResult.getFileNames().iterator();
                        while (iterator2.hasNext()) {
                            filesSet += iterator2.next();
                            if (iterator2.hasNext()) {
                                filesSet += ", ";
                            }
                        }
                    }
                    details.add("(" + filesSet + ")");

                    // File mismatches use category 8 and carry the two detail strings, unlike the
                    // context check, which sends none.
                    IntegrityReport report = new IntegrityReport(actual, expected, 8, details);
                    IntegrityReporter.record(1814932579, report);
                    IntegrityReporter.report(1814932579, report);
                }
            }

            // super.onCreate runs only after both checks. requestWindowFeature must come before
            // setContentView, because Android rejects window features requested after content is
            // added.
            super.onCreate(savedInstanceState);
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_card);

            // Only when the bundle holds StateKeys.PROVIDER is the saved Provider written into the
            // static field setHideOnContentScrollEnabled of a class resolved through
            // ClassResolver.resolve. This must happen before setupViews, which reads that field
            // for the subscriber id.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.PROVIDER)) {
                Provider fromList = (Provider) savedInstanceState.getSerializable(StateKeys.PROVIDER);
                // minVolume only feeds one of the computed arguments to ClassResolver.resolve.
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 62,
                        Color.green(0) + 4,
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44058)))
                        .getField("setHideOnContentScrollEnabled").set(null, fromList);
            }
            // Reads the stored value for "curr_item" through the static method
            // MediaBrowserCompat$SearchResultReceiver(Context, String) on a reflectively resolved
            // class.
            java.lang.Object category;
            try {
                java.lang.Object[] args = {this, "curr_item"};
                category = ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.indexOf("", "", 0, 0),
                        KeyEvent.normalizeMetaState(0) + 4, (char) (View.MeasureSpec.getMode(0) + 44058)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps any exception from the called method in
                // InvocationTargetException; unwrapping rethrows the called method's own
                // exception, while failures with no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only when a "curr_item" value exists is it read again and stored under "dash_index"
            // through RemoteActionCompatParcelizer(Context, String, String). In effect this copies
            // "curr_item" into "dash_index".
            if (category != null) {
                java.lang.Object dashKeyCategory;
                try {
                    java.lang.Object[] args = {this, "curr_item"};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    dashKeyCategory = ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 63,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3,
                            (char) (44057 - TextUtils.indexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as above, so the caller sees the underlying exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    java.lang.Object[] args = {this, "dash_index", dashKeyCategory};
                    // The two clock readings only feed the computed arguments to
                    // ClassResolver.resolve.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) ClassResolver.resolve(63
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                            (char) (44058 - TextUtils.getCapsMode("", 0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // screenBrightness takes values from 0 to 1, so 1.0f asks for full brightness for this
            // window only. The attributes must be passed back through setAttributes for the change
            // to take effect.
            final WindowManager.LayoutParams lp = getWindow().getAttributes() ;
            lp.screenBrightness = 1.0f;
            getWindow().setAttributes(lp);

            cardLayout = findViewById(R.id.card_layout);
            infoLayout = findViewById(R.id.info_layout);
            // Both mode flags come from resources and must be set before setupViews chooses the
            // layout.
            guestMode = getResources().getBoolean(R.bool.guest_mode);
            compactMode = getResources().getBoolean (R.bool.compact_mode);
            shareButton = findViewById(R.id.share_button);
            // Without an intent both flags keep their false defaults.
            if(getIntent() != null)
            {
                fromFlag = getIntent().getBooleanExtra("from", false);
                unenrollFlag = getIntent().getBooleanExtra("unenroll", false);
            }
            // Called last among the setup steps because it relies on every field assigned above.
            setupViews();
            // Starts an implicit intent whose action is the package name plus a fixed activity
            // suffix, with extra "iFrame" set to "fromBarCode". Request code 23 is the one
            // onActivityResult handles.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String applicationId = getPackageName();
                    String message = applicationId + ".ZiplineiFrameActivity";
                    Intent intent = new Intent(message);
                    String urlStr = "fromBarCode";
                    intent.putExtra("iFrame",urlStr);
                    CardActivity.this.startActivityForResult(intent, 23);
                }
            });
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the static field restored in onCreate and saves it under StateKeys.PROVIDER. A null
     * value is stored too, so on re-creation containsKey is still true and null is written back to
     * the field.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            // The uptime sign only feeds one of the computed arguments to ClassResolver.resolve.
            java.lang.Object key = ((java.lang.Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                    : uptimeMillis == 0L ? 0 : 1) + 61, ImageFormat.getBitsPerPixel(0) + 5,
                    (char) (44057 - TextUtils.lastIndexOf("", '0', 0, 0)))).getField("setHideOnContentScrollEnabled")
                    .get(null);
            // The cast to Serializable fails if the field holds a non-serializable object; a
            // Provider restored through getSerializable passes.
            savedInstanceState.putSerializable(StateKeys.PROVIDER, (Serializable) key);
            super.onSaveInstanceState(savedInstanceState);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Expects cardLayout, infoLayout, shareButton and the three mode flags to be set by onCreate.
     * It finds the remaining views, sets text and visibility, attaches every listener and finally
     * renders the code.
     */
    private void setupViews() {
        try {
            contentText = findViewById(R.id.content_text);
            titleText = findViewById(R.id.title_text);
            // Puts "My Card" on titleText through the static helper
            // MediaBrowserCompat$CustomActionResultReceiver(View, String, String, boolean),
            // passing "" and true. The same helper is used later for contentText with " " and
            // false.
            try {
                java.lang.Object[] args = {titleText, "My Card", "", true};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 4,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44057)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable tInner) {
                // Unwraps InvocationTargetException so the helper's own exception propagates.
                Throwable tOuter = tInner.getCause();
                if (tOuter != null) {
                    throw tOuter;
                } else {
                    throw tInner;
                }
            }
            Button changePinButton = findViewById(R.id.change_pin_button);

            qrImageView = findViewById(R.id.qr_image);

            // The info layout is shown for guest, compact or from mode, and the card layout
            // otherwise. Only from mode uses the card_text_from color and loads custom fonts; the
            // other two go through ColorHelper.
            if (guestMode || compactMode || fromFlag) {
                if(fromFlag)
                {
                    contentText.setTextColor(getResources().getColor(R.color.card_text_from));
                    loadFonts();
                }
                else
                    contentText.setTextColor(ColorHelper.getColor(this, R.color.card_text));
                cardLayout.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
            } else {
                cardLayout.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
            }

            // The share button appears only when the "unenroll" extra was true.
            if(unenrollFlag)
            {
                shareButton.setVisibility(View.VISIBLE);
            }
            else
                shareButton.setVisibility(View.GONE);

            // card_prefix and card_suffix surround the id to form the code payload; with prefix
            // "P", id "123" and suffix ":" the payload is "P123:".
            final String username = getResources().getString(R.string.card_prefix);
            String colonSpace = getResources().getString(R.string.card_suffix);

            // subscriberId comes from the Provider in the static field when that field and its
            // getInfo() are both non-null. Otherwise it is "", so the later replace and
            // concatenation never see null.
            String subscriberId;
            // The field is resolved and read again on each access instead of being kept in a
            // local.
            if (((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 63,
                    4 - TextUtils.getTrimmedLength(""), (char) (KeyEvent.getDeadChar(0, 0) + 44058)))
                    .getField("setHideOnContentScrollEnabled").get(null) != null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Provider subscriber = (Provider) ((java.lang.Class) ClassResolver.resolve(62
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (ViewConfiguration.getTapTimeout() >> 16) + 4,
                        (char) (44057 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                        .getField("setHideOnContentScrollEnabled").get(null);
                // A Provider with no info still leads to contentText being set, but to "".
                if (subscriber.getInfo() != null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    subscriberId = ((Provider) ((java.lang.Class) ClassResolver.resolve(62
                            - (ViewConfiguration.getTouchSlop() >> 8), 4 - TextUtils.getOffsetAfter("", 0),
                            (char) (44058
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))))
                            .getField("setHideOnContentScrollEnabled").get(null)).getInfo().getSubscriberId();
                } else {
                    subscriberId = "";
                }
                // contentText is set here only when a Provider exists; otherwise the other branch
                // leaves its text alone.
                contentText.setText(subscriberId);
            } else {
                subscriberId = "";
            }
            // puts a space between the characters of the id
            String spacedId = subscriberId.replace("", " ").trim();
            // spacedId has a space between every character, so "123" becomes "1 2 3". It is passed
            // to the same helper as the title, this time with " " and false.
            try {
                java.lang.Object[] args = {contentText, spacedId, " ", false};
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 61, 4 - Gravity.getAbsoluteGravity(0, 0),
                        (char) (44058 - (ViewConfiguration.getTouchSlop() >> 8))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable tInner) {
                // Same unwrapping as the title call.
                Throwable tOuter = tInner.getCause();
                if (tOuter != null) {
                    throw tOuter;
                } else {
                    throw tInner;
                }
            }

            // In guest or compact mode the PIN button calls the static
            // IconCompatParcelizer(Activity) helper; in the normal mode it opens PinActivity
            // directly.
            changePinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (guestMode || compactMode) {
                            try {
                                java.lang.Object[] args = {CardActivity.this};
                                ((java.lang.Class) ClassResolver.resolve(62 - Gravity.getAbsoluteGravity(0, 0),
                                        4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (44058 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            Intent pinActivityIntent = new Intent(CardActivity.this, PinActivity.class);
                            CardActivity.this.startActivity(pinActivityIntent);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
            // Captured as a final local so the anonymous listeners below can refer to the
            // activity.
            final CardActivity self = this;
            // The regenerate button first writes null under "dash_index", then dispatches on the
            // static int field MediaBrowserCompat$CustomActionResultReceiver. A value of 0 opens
            // RegenerateCardActivity, 1 opens the verify step, 2 the confirm step, 3 the result
            // step, and any other value does nothing.
            Button regenarateCardButton = findViewById(R.id.regenerate_card_button);
            regenarateCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            // Passing null as the value clears "dash_index" before any screen
                            // opens.
                            java.lang.Object[] args = {self, "dash_index", null};
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 62,
                                    ExpandableListView.getPackedPositionChild(0L) + 5,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Value 0 is the start of the flow; RegenerateCardActivity is brought to
                        // the front if it already exists, and the field is left unchanged.
                        if (((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 63,
                                4 - Color.green(0), (char) (TextUtils.indexOf("", "", 0, 0) + 44058)))
                                .getField("MediaBrowserCompat$CustomActionResultReceiver").getInt(null) == 0) {
                            self.startActivity(new Intent(self, RegenerateCardActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout1 < 0L ? -1
                                    : globalActionKeyTimeout1 == 0L ? 0 : 1) + 61,
                                    4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (44058 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getInt(null) == 1) {
                                // The field is reset to 0 right after the activity starts, not
                                // when it finishes. For example, a stored 1 opens the verify
                                // screen and the next tap opens RegenerateCardActivity.
                                self.startActivity(new Intent(self, RegenerateCardVerifyActivity.class));
                                long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        Drawable.resolveOpacity(0, 0) + 4,
                                        (char) (44059
                                        - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1))))
                                        .getField("MediaBrowserCompat$CustomActionResultReceiver").setInt(null, 0);
                            } else if (((java.lang.Class) ClassResolver.resolve(62 - Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                                    (char) (Color.alpha(0) + 44058)))
                                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getInt(null) == 2) {
                                // Same reset for step 2: a stored 2 opens the confirm screen and
                                // sets the field back to 0.
                                self.startActivity(new Intent(self, RegenerateCardConfirmActivity.class));
                                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 62, 4 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                        .getField("MediaBrowserCompat$CustomActionResultReceiver").setInt(null, 0);
                            } else {
                                // scrollFriction only feeds a computed argument to
                                // ClassResolver.resolve.
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                if (((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 62, Color.rgb(0, 0, 0) + 16777220,
                                        (char) (44059 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                        .getField("MediaBrowserCompat$CustomActionResultReceiver").getInt(null) == 3) {
                                    // Step 3 opens the result screen and resets the field to 0 as
                                    // well.
                                    self.startActivity(new Intent(self, RegenerateCardResultActivity.class));
                                    ((java.lang.Class) ClassResolver.resolve(61 - TextUtils.indexOf("", '0', 0),
                                            4 - KeyEvent.getDeadChar(0, 0),
                                            (char) (View.MeasureSpec.getSize(0) + 44058)))
                                            .getField("MediaBrowserCompat$CustomActionResultReceiver").setInt(null, 0);
                                }
                            }
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });
            ((Button) findViewById(R.id.grace_period_toggle)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!self.guestMode && !self.compactMode) {
                            self.startActivity(new Intent(self, PinActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            try {
                                java.lang.Object[] args = {self};
                                ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 62,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 5,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 44059)))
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
                        throw rethrow(thrown);
                    }
                }
            });
            ((Button) findViewById(R.id.locations_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            // Writing null clears "dash_index" in the same way as the regenerate
                            // button does.
                            java.lang.Object[] args = {CardActivity.this, "dash_index", null};
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((java.lang.Class) ClassResolver.resolve(62 - Gravity.getAbsoluteGravity(0, 0),
                                    TextUtils.indexOf("", '0', 0) + 5,
                                    (char) (44057
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        java.lang.Object eligibleFlag;
                        try {
                            java.lang.Object[] args = {CardActivity.this, "locations_tab"};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            eligibleFlag = ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 62,
                                    3 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (44058
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // "2" opens the map, "3" opens the search screen, and any other value,
                        // including null, opens LocationsActivity. The constant is on the left of
                        // equals so a null value does not throw.
                        if ("2".equals(eligibleFlag)) {
                            CardActivity.this.startActivity(new Intent(CardActivity.this, LocationsMapActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if ("3".equals(eligibleFlag)) {
                            CardActivity.this.startActivity(new Intent(CardActivity.this, LocationsSearchActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            CardActivity.this.startActivity(new Intent(CardActivity.this, LocationsActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            });

            // grace_period_toggle is the same view that received a listener above. Here it is
            // drawn in the pressed state and made not clickable.
            toggleButton=findViewById(R.id.grace_period_toggle);
            toggleButton.setPressed(true);
            toggleButton.setClickable(false);
            // The boxed Boolean is unboxed for the test, so this behaves like the plain
            // analytics_enabled value. When analytics is on, only the analytics button is set up,
            // and the live preview, drawer and gazetteer buttons are not touched.
            if(new Boolean(getResources ().getBoolean (R.bool.analytics_enabled)))
            {
                Button analyticsBtn=findViewById(R.id.analytics_button);
                analyticsBtn.setVisibility(View.VISIBLE);
                analyticsBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The analytics_position string is converted by the static
                            // MediaMetadataCompat(String) helper into an Integer, which selects an
                            // SsoProvider from the SsoProviders singleton.
                            String url = getResources().getString(R.string.analytics_position);
                            int env;
                            try {
                                java.lang.Object[] args = {url};
                                env = (Integer) ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getMode(0)
                                        + 62, 4 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                        .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            SsoProvider config = SsoProviders.getInstance().get(env);
                            boolean analyticsFlag = CardActivity.this.getResources().getBoolean(R.bool.analytics_enabled);
                            String configKey = config.getKey();
                            String configValue = config.getValue();
                            boolean isAnalyticsEnabled;
                            try {
                                // Passes the activity, true, the analytics flag and the provider's
                                // key and value to RemoteActionCompatParcelizer(Activity, boolean,
                                // boolean, String, String), which returns whether the page may
                                // open.
                                java.lang.Object[] args = {CardActivity.this, true, analyticsFlag, configKey, configValue};
                                isAnalyticsEnabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(TextUtils.getCapsMode("",
                                        0, 0) + 62, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4,
                                        (char) (44058 - ExpandableListView.getPackedPositionGroup(0L))))
                                        .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class,
                                        boolean.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The page opens only when the helper returns true and the provider
                            // URL is non-empty; TextUtils.isEmpty treats null and "" alike.
                            if(isAnalyticsEnabled && !TextUtils.isEmpty(config.getUrl())) {
                                Intent analyticsPageIntent = new Intent(CardActivity.this, AnalyticsPageActivity.class);
                                // NO_HISTORY keeps the page out of the back stack once the user
                                // leaves it, and NEW_TASK lets it start in its own task.
                                analyticsPageIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                // The chosen provider index travels to AnalyticsPageActivity under
                                // this extra key.
                                analyticsPageIntent.putExtra("MultiThiredParySsoApiPositionArg", env);
                                CardActivity.this.startActivity(analyticsPageIntent);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                });
            }

            else
            {
                // Without analytics, the choice falls through in order: live preview if enabled,
                // else gazetteer if enabled, else the drawer if enabled. When none is enabled no
                // extra button is set up here.
                final Button livePrev = findViewById(R.id.live_preview_button);
                boolean isLivePreviewEnable = getResources().getBoolean (R.bool.live_preview_enabled);
                if(isLivePreviewEnable)
                {
                    livePrev.setVisibility(View.VISIBLE);
                    livePrev.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // self is the activity captured above, so this starts
                            // LivePreviewActivity from it.
                            self.startActivity(new Intent(self, LivePreviewActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    });

                }
                else {
                    Button livePreviewBtn = findViewById(R.id.drawer_button);
                    boolean isGzDrawerEnabled = getResources().getBoolean(R.bool.drawer_enabled);
                    boolean isLivePreviewBtnEnabled = getResources().getBoolean(R.bool.gazetteer_enabled);
                    Button gazetteerBtn = findViewById(R.id.gazetteer_button);
                    // Boolean.valueOf boxes the value and the test unboxes it, so these checks
                    // read the raw resource booleans.
                    if (!Boolean.valueOf(isLivePreviewBtnEnabled)) {
                        if (Boolean.valueOf(isGzDrawerEnabled)) {
                            livePreviewBtn.setVisibility(View.VISIBLE);
                            livePreviewBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        try {
                                            // Clears "dash_index" before opening a drawer screen,
                                            // as the other navigation buttons do.
                                            java.lang.Object[] args = {CardActivity.this, "dash_index", null};
                                            float length = PointF.length(0.0F, 0.0F);
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            ((java.lang.Class) ClassResolver.resolve(62
                                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    ImageFormat.getBitsPerPixel(0) + 5,
                                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 44058)))
                                                    .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                    String.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // DrawerLibraryActivity takes priority when
                                        // drawer_library_enabled is set. Otherwise DrawerActivity
                                        // opens only when the SessionStore reports a session, and
                                        // with neither the tap does nothing after the clear.
                                        SessionStore sessionStore = new SessionStore(CardActivity.this);
                                        if (CardActivity.this.getResources().getBoolean(R.bool.drawer_library_enabled)) {
                                            CardActivity.this.startActivity(new Intent(CardActivity.this, DrawerLibraryActivity.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        } else if (sessionStore.hasSession()) {
                                            CardActivity.this.startActivity(new Intent(CardActivity.this, DrawerActivity.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        }
                                    } catch (Throwable thrown) {
                                        throw rethrow(thrown);
                                    }
                                }
                            });
                        }
                    } else {
                        gazetteerBtn.setVisibility(View.VISIBLE);
                        // Reads gazetteer_enabled again at tap time, along with the gazetteer_key
                        // and gazetteer_value strings, and asks the same five-argument helper used
                        // by analytics whether to open AnalyticsPageActivity.
                        gazetteerBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    boolean isLibGzDrawerEnabled = CardActivity.this.getResources()
                                            .getBoolean(R.bool.gazetteer_enabled);
                                    String rsaExponent = getResources().getString(R.string.gazetteer_key);
                                    String rsaModulus = getResources().getString(R.string.gazetteer_value);
                                    boolean isAnalyticsEnabled;
                                    try {
                                        java.lang.Object[] args = {CardActivity.this, true, isLibGzDrawerEnabled,
                                                rsaExponent, rsaModulus};
                                        isAnalyticsEnabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(62
                                                - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.blue(0) + 4,
                                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44058)))
                                                .getMethod("RemoteActionCompatParcelizer", Activity.class,
                                                boolean.class, boolean.class, String.class, String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }

                                    // Unlike the analytics button, this path uses only
                                    // REORDER_TO_FRONT, needs no non-empty URL and sends no
                                    // provider extra.
                                    if (isAnalyticsEnabled) {
                                        Intent analyticsPageIntent = new Intent(CardActivity.this, AnalyticsPageActivity.class);
                                        analyticsPageIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        CardActivity.this.startActivity(analyticsPageIntent);
                                    }
                                } catch (Throwable thrown) {
                                    throw rethrow(thrown);
                                }
                            }
                        });

                    }
                }

            }


            // smallerDimension is the display's shorter side in pixels; a 1080 by 1920 screen
            // gives 1080. It sizes the code when code_size is zero.
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height =size.y;
            int smallerDimension = width < height ? width : height;


            String userName;

            // The mobile number is used only when show_mobile_number is set and fromFlag is false;
            // from mode always encodes the subscriber id.
            if(getResources ().getBoolean(R.bool.show_mobile_number) && !fromFlag)
            {
                String Key;

                java.lang.Object pin;
                try {
                    java.lang.Object[] args = {this, "mobile_number"};
                    // The first read only checks that a "mobile_number" value exists.
                    pin = ((java.lang.Class) ClassResolver.resolve(62 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                            (char) (View.MeasureSpec.getSize(0) + 44058)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (pin != null) {
                    try {
                        java.lang.Object[] args = {this, "mobile_number"};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The second read takes the number as a String for the payload, so prefix
                        // "P", number "555" and suffix ":" give "P555:".
                        Key = (String) ((java.lang.Class) ClassResolver.resolve(63
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                TextUtils.indexOf("", "") + 4, (char) (TextUtils.getOffsetAfter("", 0) + 44058)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable tInner) {
                        Throwable tOuter = tInner.getCause();
                        if (tOuter != null) {
                            throw tOuter;
                        } else {
                            throw tInner;
                        }
                    }
                    userName = username + Key + colonSpace;
                    CharSequence mobileNumber;
                    try {
                        java.lang.Object[] args = {this, "mobile_number"};
                        // The third read takes the same key as a CharSequence for display, so
                        // contentText shows the bare number without the prefix or suffix.
                        mobileNumber = (CharSequence) ((java.lang.Class) ClassResolver.resolve(61
                                - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44058)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable tInner) {
                        Throwable tOuter = tInner.getCause();
                        if (tOuter != null) {
                            throw tOuter;
                        } else {
                            throw tInner;
                        }
                    }
                    contentText.setText(mobileNumber);
                } else {
                    // With no stored number the payload is "", and the code is still built from
                    // that empty string.
                    Log.d(TAG, "No mobile number has been found");
                    userName = "";
                }

            }
            else
            {
                // The subscriber-id payload uses the unspaced id, and contentText is set again to
                // that unspaced id.
                userName = username + subscriberId + colonSpace;
                contentText.setText(subscriberId);
            }
            // code_type is compared without regard to case: "qrcode" selects a square QR code and
            // "barcode" selects Code 128.
            String logo = getResources().getString(R.string.code_type);
            if(logo.equalsIgnoreCase("qrcode")) {
                // A non-zero code_size gives both sides that size in pixels. Otherwise each side
                // is three quarters of smallerDimension, with the multiplication done first so
                // integer division loses little: 1080 * 3 / 4 = 810.
                if(getResources().getDimension(R.dimen.code_size) != 0f){
                    sizeA = getResources().getDimensionPixelSize(R.dimen.code_size);
                    heightB = getResources().getDimensionPixelSize(R.dimen.code_size);
                }
                else{
                    sizeA = heightB = smallerDimension*3/4;
                }
                barcode=new CodeEncoder(userName, null, BarcodeFormat.QR_CODE.toString(), sizeA, heightB);
                qrImageView.setContentDescription("QR Code");
            }
            else if (logo.equalsIgnoreCase("barcode")) {

                if(getResources().getDimension(R.dimen.code_size) != 0f){
                    // The bar code keeps a 3 to 1 shape: a code_size of 600 pixels gives width 600
                    // and height 200, with the integer division dropping any remainder.
                    heightB = (sizeA = getResources().getDimensionPixelSize(R.dimen.code_size)) / 3;
                }
                else {
                    int barHeight;
                    try {
                        // The static helper RemoteActionCompatParcelizer(Context, int), called
                        // with 80, returns the bar height in pixels.
                        java.lang.Object[] args = {this, 80};
                        barHeight = (Integer) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0)
                                + 62, 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class).invoke(null, args);
                    } catch (Throwable tInner) {
                        Throwable tOuter = tInner.getCause();
                        if (tOuter != null) {
                            throw tOuter;
                        } else {
                            throw tInner;
                        }
                    }
                    // The width is whatever remains of the shorter side: if the helper returns 240
                    // on a 1080-pixel side, sizeA is 840 and heightB is 240.
                    heightB = barHeight;
                    sizeA = smallerDimension - barHeight;

                }

                // The payload is encoded as CODE_128 with no second string argument, like the QR
                // case.
                barcode=new CodeEncoder(userName, null, BarcodeFormat.CODE_128.toString(), sizeA, heightB);
                qrImageView.setContentDescription("Bar Code");
            }
            try{
                // makes the checked exception catchable below
                if (false) {
                    throw (WriterException) null;
                }
                // toBitmap is the only call in this block declared to throw WriterException.
                Bitmap bitmap = barcode.toBitmap();
                // On a WriterException these two steps are skipped, so no new bitmap is set and
                // setVisibility is not called.
                qrImageView.setImageBitmap(bitmap);
                qrImageView.setVisibility(View.VISIBLE);
            }
            catch(WriterException e) {
                // The failure is only printed; the screen stays up without a newly rendered code.
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from setupViews in from mode, after contentText and shareButton are bound, so
     * both targets are non-null. button_font and text_font name asset files, and an empty name
     * skips that font.
     */
    private void loadFonts()
    {
        String buttonFont = getResources ().getString (R.string.button_font);
        String contentFont = getResources ().getString (R.string.text_font);
        getResources ().getAssets ();

        // Each font loads in its own try, so a missing button font does not stop the text font.
        // Any exception is printed and ignored, and the view keeps its default typeface.
        if (!TextUtils.isEmpty(buttonFont)) {
            try {
                buttonTypeface = Typeface.createFromAsset (getAssets(), buttonFont);
                applyButtonFont();
            }
            catch (Exception e)
            {
                e.printStackTrace ();
            }
        }
        // The text font is applied inside a nested try, so a failure while applying it is printed
        // without being mixed up with a failure while loading it.
        if (!TextUtils.isEmpty(contentFont)) {
            try {
                textTypeface = Typeface.createFromAsset (getAssets(), contentFont);
                try{
                    applyTextFont();
                }
                catch(Exception e)
                {
                    e.printStackTrace ();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace ();
            }

        }

    }
    /**
     * The button font goes only to the share button.
     */
    private void applyButtonFont()
    {
        shareButton.setTypeface(buttonTypeface);
    }
    /**
     * The text font goes only to contentText.
     */
    private void applyTextFont()
    {
        contentText.setTypeface(textTypeface);
    }

    /**
     * Handles only the share flow started with request code 23 and only when result data exists;
     * other results just reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 23 && data != null) {
                // isSuccess defaults to false when the extra is missing, so a result without it
                // counts as a failure.
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                String status = data.getStringExtra("status");
                String message = data.getStringExtra("message");
                // Success hides the share button so the flow cannot be started again from this
                // screen. Both outcomes pass the message, which may be null, with true to the
                // static write(Activity, String, boolean) helper.
                if (isSuccess) {
                    shareButton.setVisibility(View.GONE);

                    try {
                        java.lang.Object[] args = {this, message, true};
                        ((java.lang.Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 62,
                                4 - View.getDefaultSize(0, 0), (char) (Color.green(0) + 44058)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable tInner) {
                        // Unwrapping gives the caller the write helper's own exception rather than
                        // the reflection wrapper.
                        Throwable tOuter = tInner.getCause();
                        if (tOuter != null) {
                            throw tOuter;
                        } else {
                            throw tInner;
                        }
                    }
                } else {
                    try {
                        java.lang.Object[] args = {this, message, true};
                        // scrollFriction only feeds a computed argument to ClassResolver.resolve.
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 63,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                                (char) (TextUtils.indexOf("", '0') + 44059)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable tInner) {
                        Throwable tOuter = tInner.getCause();
                        if (tOuter != null) {
                            throw tOuter;
                        } else {
                            throw tInner;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate reads the base context through this override before running its checks; it just
     * returns the superclass value.
     */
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

    /**
     * Runs on every resume, including the first one right after onCreate. A mismatch sends
     * result.getDetail() as the only detail, with category 16 and its own report id, to record and
     * then to report before super.onResume.
     */
    @Override
    protected void onResume() {
        CheckResult result = IntegrityCheck.checkRuntime(0);
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(result.getDetail());
            IntegrityReport report = new IntegrityReport(actual, expected, 16, details);
            IntegrityReporter.record(-1703076690, report);
            IntegrityReporter.report(-1703076690, report);
        }
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast to T does not check anything at runtime and the
        // original throwable propagates unchanged. The RuntimeException return type lets callers
        // write throw rethrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }

}
