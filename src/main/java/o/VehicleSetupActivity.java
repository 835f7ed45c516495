/*
 * Shows a yes/no choice screen. onCreate first runs two version comparisons that record and report
 * an IntegrityMismatch when saved and current versions differ, then builds the UI in a fixed
 * order. storeScreenSize fills screenWidth and screenHeight through reflectively found static
 * helpers, and applyLayoutSizes scales margins, sizes and padding from those two values. Choosing
 * either radio button enables the continue button through onClick. Pressing continue starts one of
 * two activities by action name and finishes this one.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the click listener for both radio buttons; the continue button gets its own anonymous
 * listener.
 */
public class VehicleSetupActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned only in setupContinueButton and read only by the continue button's listener.
     */
    private RadioGroup optionGroup;
    private RadioButton selectedRadio;
    private ImageView vehicleImage;
    private TextView vehicleLabel;
    private RadioButton radioYes;
    private RadioButton radioNo;
    private Button continueButton;

    /**
     * The version checks run before super.onCreate, and the setup steps after it in a required
     * order: storeScreenSize sets the sizes applyLayoutSizes reads, and setupViews assigns the
     * view fields every later step dereferences.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Context ctxBase = getBaseContext();
        Context appCtx = null;
        if (ctxBase != null) {
            appCtx = ctxBase.getApplicationContext();
        }
        if (appCtx != null) {
            // When the saved and current versions for this id differ, a record tagged 512 is both
            // stored by recordChange and sent by report.
            final FlagSnapshot sn = FlagProvider.snapshot(appCtx, -597817234);
            final int initVer = sn.savedVersion();
            final int currVer = sn.currentVersion();
            if (currVer != initVer) {
                final IntegrityMismatch rec = new IntegrityMismatch(currVer, initVer, 512);
                FlagLogger.recordChange(-597817234, rec);
                FlagLogger.report(-597817234, rec);
            }
        }

        Context ctxBase2 = getBaseContext();
        Context appCtx2 = null;
        if (ctxBase2 != null) {
            appCtx2 = ctxBase2.getApplicationContext();
        }
        if (appCtx2 != null) {
            // The number of files in the app's private files directory is the argument of the list
            // snapshot.
            final int countList = appCtx2.fileList().length;
            final FlagListSnapshot sn2 = FlagProvider.listSnapshot(appCtx2, countList);
            final int initVer2 = sn2.savedVersion();
            final int currVer2 = sn2.currentVersion();
            if (currVer2 != initVer2) {
                // Holds two strings, added names then removed names, each joined with ", " and
                // wrapped in parentheses; added {a, b} with removed null gives "(a, b)" and "()".
                final List<String> details2 = new ArrayList<String>();
                String addedStr = "";
                if (sn2.addedFlags() != null) {
                    Iterator<String> addedIterator = sn2.addedFlags().iterator();
                    while (addedIterator.hasNext()) {
                        addedStr += addedIterator.next();
                        // The separator goes only between names, so there is no trailing comma.
                        if (addedIterator.hasNext()) addedStr += ", ";
                    }
                }
                details2.add("(" + addedStr + ")");
                String removedStr = "";
                if (sn2.removedFlags() != null) {
                    Iterator<String> removedIterator = sn2.removedFlags().iterator();
                    while (removedIterator.hasNext()) {
                        removedStr += removedIterator.next();
                        if (removedIterator.hasNext()) removedStr += ", ";
                    }
                }
                details2.add("(" + removedStr + ")");
                // Tagged 8 and carries both detail strings, unlike the 512 record above.
                final IntegrityMismatch rec2 = new IntegrityMismatch(currVer2, initVer2, 8, details2);
                FlagLogger.recordChange(-597817234, rec2);
                FlagLogger.report(-597817234, rec2);
            }
        }
        super.onCreate(savedInstanceState);
        storeScreenSize();
        setupViews();
        applyLayoutSizes();
        applyViewTweaks();
        setupClickListeners();
        setupContinueButton();
    }

    // Stores the display size through a reflectively resolved helper and reads it back
    private void storeScreenSize() {
        // Each reflective step rethrows the cause of a failure when there is one, such as the
        // target exception from Method.invoke; the outer catch then passes it on through
        // sneakyThrow without wrapping.
        try {
            android.view.Display display = getWindowManager().getDefaultDisplay();
            final android.graphics.Point size = getDisplaySize(display);
            int width = size.x;
            int height = size.y;
            try {
                // Filled last to first but passed in index order: this as the Context, the key,
                // then the value, matching the (Context, String, int) signature looked up below.
                java.lang.Object[] objArray = new java.lang.Object[3];
                objArray[2] = width;
                objArray[1] = "ScreenWidth";
                objArray[0] = this;
                Class<?> targetClass = (Class<?>) ClassResolver.resolve(
                        61 - android.os.Process.getGidForName(""),
                        4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (44058 + (ViewConfiguration.getEdgeSlop() >> 16)));
                java.lang.reflect.Method m = targetClass.getMethod(
                        "IconCompatParcelizer", android.content.Context.class, String.class, int.class);
                // The method is static, so the receiver is null; this stores the width under
                // "ScreenWidth".
                m.invoke(null, objArray);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            // Same call for the height under "ScreenHeight"; only the resolve arguments differ.
            try {
                java.lang.Object[] objArray = new java.lang.Object[3];
                objArray[2] = height;
                objArray[1] = "ScreenHeight";
                objArray[0] = this;
                long elapsed = android.os.Process.getElapsedCpuTime();
                Class<?> targetClass = (Class<?>) ClassResolver.resolve(
                        61 + (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)),
                        4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (44058 + TextUtils.getTrimmedLength("")));
                java.lang.reflect.Method m2 = targetClass.getMethod(
                        "IconCompatParcelizer", android.content.Context.class, String.class, int.class);
                m2.invoke(null, objArray);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            // Reads each stored value back through the (Context, String) overload of a second
            // static method and casts the result to Integer, so any other return type fails with
            // ClassCastException.
            try {
                java.lang.Object[] objArray = new java.lang.Object[2];
                objArray[1] = "ScreenWidth";
                objArray[0] = this;
                Class<?> targetClass = (Class<?>) ClassResolver.resolve(
                        (byte)KeyEvent.getModifierMetaStateMask() + 63,
                        4 - TextUtils.indexOf("", "", 0, 0),
                        (char) (44058 - View.MeasureSpec.getSize(0)));
                java.lang.reflect.Method m3 = targetClass.getMethod(
                        "MediaBrowserCompat$CustomActionResultReceiver", android.content.Context.class, String.class);
                screenWidth = (Integer)m3.invoke(null, objArray);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
            try {
                java.lang.Object[] objArray = new java.lang.Object[2];
                objArray[1] = "ScreenHeight";
                objArray[0] = this;
                Class<?> targetClass = (Class<?>) ClassResolver.resolve(
                        62 + (ViewConfiguration.getTouchSlop() >> 8),
                        4 + (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (44058 - TextUtils.indexOf("", "")));
                java.lang.reflect.Method m4 = targetClass.getMethod(
                        "MediaBrowserCompat$CustomActionResultReceiver", android.content.Context.class, String.class);
                screenHeight = (Integer)m4.invoke(null, objArray);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
        } catch (Throwable t) {
            // Any failure in the four steps reaches onCreate as the original throwable, so
            // setupViews and the later steps never run.
            throw sneakyThrow(t);
        }
    }

    /**
     * Inflates the screen content into contentLayout and then looks up the view fields;
     * findViewById finds them only after addView has attached the inflated tree.
     */
    private void setupViews() {
        drawerLayout.setDrawerLockMode(1);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent and attachToRoot false the inflated root itself is returned, and
        // addView puts it at index 0, ahead of existing children.
        final View contentView = inflater.inflate(R.layout.vehicle_setup_content, null, false);
        contentLayout.addView(contentView, 0);
        // getActionBar() is null when the window has no action bar, so the colour is set only when
        // one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }
        headerView.setVisibility(View.GONE);
        titleView.setTextColor(getResources().getColor(R.color.title_text));
        titleView.setText(getString(R.string.vehicle_setup_title));
        // Title text is cut at 24 characters.
        titleView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        vehicleImage = findViewById(R.id.vehicle_image);
        vehicleLabel = findViewById(R.id.vehicle_label);
        radioYes = findViewById(R.id.radio_yes);
        radioNo = findViewById(R.id.radio_no);
        continueButton = findViewById(R.id.continue_button);
    }

    /**
     * Each size is a fraction of the measured screen, truncated by the int cast. For 1080 by 1920:
     * image top margin 49, applied as 98 above and 49 below. The image is 399 by 214 and the label
     * margin 53, used doubled as 106 on the label sides. Label top is 57, giving 114 on the label.
     * Radio bottom is 16 and base size 34, giving radio heights of 136 and button padding of 17.
     */
    private void applyLayoutSizes() {
        int imageTopMargin = (int) (screenHeight * 0.0259);
        int imageWidth = (int) (screenWidth * 0.3703);
        int imageHeight = (int) (screenHeight * 0.1119);
        int labelMargin = (int) (screenWidth * 0.0494);
        int labelTopMargin = (int) (screenHeight * 0.0299);
        int radioMarginBottom = (int) (screenWidth * 0.0153);
        int screenW = screenWidth;
        int baseSize = (int) (screenWidth * 0.032);
        // The casts require the image, label and radios to sit in a LinearLayout and the button in
        // a RelativeLayout; any other parent type throws ClassCastException.
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) vehicleImage.getLayoutParams();
        imageParams.setMargins(0, imageTopMargin * 2, 0, imageTopMargin);
        imageParams.width = imageWidth;
        imageParams.height = imageHeight;
        vehicleImage.setLayoutParams(imageParams);
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) vehicleLabel.getLayoutParams();
        labelParams.setMargins(labelMargin * 2, labelTopMargin * 2, labelMargin * 2, labelTopMargin);
        vehicleLabel.setLayoutParams(labelParams);
        LinearLayout.LayoutParams radioYesParams = (LinearLayout.LayoutParams) radioYes.getLayoutParams();
        radioYesParams.setMargins(labelMargin, 0, labelMargin, 0);
        radioYes.setPadding(labelMargin, 0, 0, 0);
        radioYesParams.height = baseSize * 4;
        radioYes.setLayoutParams(radioYesParams);
        LinearLayout.LayoutParams radioNoParams = (LinearLayout.LayoutParams) radioNo.getLayoutParams();
        radioNoParams.setMargins(labelMargin, 0, labelMargin, radioMarginBottom);
        radioNo.setPadding(labelMargin, 0, 0, 0);
        radioNoParams.height = baseSize * 4;
        radioNo.setLayoutParams(radioNoParams);
        RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        btnParams.setMargins(labelMargin, labelTopMargin, labelMargin, labelTopMargin * 2);
        continueButton.setLayoutParams(btnParams);
        continueButton.setPadding(0, baseSize / 2, 0, baseSize / 2);
    }

    // Applies reflectively resolved styles to the title, button, label and radio views
    private void applyViewTweaks() {
        // Reads a static field from a reflectively resolved class and passes its value as the
        // String argument of a static (Context, String, View[]) method. This is done once for the
        // title and continue button and once for the label and both radios.
        try {
            Class<?> targetClass = (Class<?>) ClassResolver.resolve(
                    62 - Color.red(0),
                    4 - KeyEvent.getDeadChar(0, 0),
                    (char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
            java.lang.reflect.Field f = targetClass.getField("MediaMetadataCompat");
            java.lang.Object arg1 = f.get(null);

            try {
                java.lang.Object[] objArray2 = new java.lang.Object[3];
                objArray2[2] = new android.view.View[]{titleView, continueButton};
                objArray2[1] = arg1;
                objArray2[0] = this;
                Class<?> targetClass2 = (Class<?>) ClassResolver.resolve(
                        62 + View.MeasureSpec.getSize(0),
                        4 - View.resolveSizeAndState(0, 0, 0),
                        (char) (44058 + (ViewConfiguration.getJumpTapTimeout() >> 16)));
                java.lang.reflect.Method m = targetClass2.getMethod(
                        "MediaBrowserCompat$CustomActionResultReceiver",
                        android.content.Context.class, String.class, android.view.View[].class);
                m.invoke(null, objArray2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }

            Class<?> targetClass3 = (Class<?>) ClassResolver.resolve(
                    62 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    4 - TextUtils.getCapsMode("", 0, 0),
                    (char) (44058 - (ViewConfiguration.getPressedStateDuration() >> 16)));
            java.lang.reflect.Field bf = targetClass3.getField("MediaBrowserCompat$MediaItem");
            java.lang.Object arg2 = bf.get(null);

            try {
                java.lang.Object[] objArray4 = new java.lang.Object[3];
                // Same call pattern with the second field's value and the three remaining views.
                objArray4[2] = new android.view.View[]{vehicleLabel, radioYes, radioNo};
                objArray4[1] = arg2;
                objArray4[0] = this;
                float f1 = TypedValue.complexToFloat(0);
                Class<?> targetClass4 = (Class<?>) ClassResolver.resolve(
                        62 + (f1 > 0.0f ? 1 : (f1 == 0.0f ? 0 : -1)),
                        5 + android.os.Process.getGidForName(""),
                        (char) (44058 - (android.os.Process.myPid() >> 22)));
                java.lang.reflect.Method m2 = targetClass4.getMethod(
                        "MediaBrowserCompat$CustomActionResultReceiver",
                        android.content.Context.class, String.class, android.view.View[].class);
                m2.invoke(null, objArray4);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
        } catch (Throwable t) {
            // As in storeScreenSize, failures propagate unchecked and abort onCreate.
            throw sneakyThrow(t);
        }
    }

    /**
     * Before registering the listeners, compares versions with FlagProvider.fetch and records and
     * reports a tag-4 mismatch under its own id.
     */
    private void setupClickListeners() {
        Context ctxBase = getBaseContext();
        Context appCtx = null;
        if (ctxBase != null) {
            appCtx = ctxBase.getApplicationContext();
        }
        if (appCtx != null) {
            final FlagSnapshot sn = FlagProvider.fetch(appCtx, 0);
            final int initVer = sn.savedVersion();
            final int currVer = sn.currentVersion();
            if (currVer != initVer) {
                final IntegrityMismatch rec = new IntegrityMismatch(currVer, initVer, 4);
                FlagLogger.recordChange(281035802, rec);
                FlagLogger.report(281035802, rec);
            }
        }

        // Both radios route to onClick, which is what enables the continue button.
        radioYes.setOnClickListener(this);
        radioNo.setOnClickListener(this);
    }

    /**
     * optionGroup is looked up here rather than in setupViews, so it stays null until this runs.
     */
    public void setupContinueButton() {
        optionGroup = findViewById(R.id.option_group);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RadioGroup returns -1 when no button is checked, and then the press does
                // nothing.
                int selectedId = optionGroup.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                if (selectedId != -1) {
                    selectedRadio = findViewById(selectedId);
                    // The route depends on the checked radio's label text compared to "Yes"
                    // ignoring case; any other text goes to the home action.
                    if ("Yes".equalsIgnoreCase(selectedRadio.getText().toString())) {
                        String appPkg = getPackageName();
                        // Addressed by an action string of package name plus suffix, so it
                        // resolves only if some activity declares that action; otherwise
                        // startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent(appPkg + ".ZiplineiFrameActivity");
                        intent.putExtra("iFrame", "fromRewards");
                        startActivity(intent);
                        // finish() removes this screen, so backing out of the next screen does not
                        // return here.
                        finish();
                    } else {
                        String appPkg = getPackageName();
                        Intent intent = new Intent(appPkg + ".HomeActivity");
                        intent.putExtra("IsNeedToClearAdapterObject", true);
                        intent.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Passes through to the superclass unchanged, as do getApplicationContext, getBaseContext,
     * getResources, onPause and onResume.
     */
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

    /**
     * Uses Display.getSize and falls back to the older getWidth and getHeight when the runtime
     * lacks getSize and throws NoSuchMethodError.
     */
    private Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Runs the same fetch comparison as setupClickListeners under a different id, then enables the
     * continue button. Both radio ids do exactly the same, and any other view id leaves the button
     * unchanged.
     */
    @Override
    public void onClick(View v) {
        Context ctxBase = getBaseContext();
        Context appCtx = null;
        if (ctxBase != null) {
            appCtx = ctxBase.getApplicationContext();
        }
        if (appCtx != null) {
            final FlagSnapshot sn = FlagProvider.fetch(appCtx, 0);
            final int initVer = sn.savedVersion();
            final int currVer = sn.currentVersion();
            if (currVer != initVer) {
                final IntegrityMismatch rec = new IntegrityMismatch(currVer, initVer, 4);
                FlagLogger.recordChange(1562217696, rec);
                FlagLogger.report(1562217696, rec);
            }
        }

        int id = v.getId();
        if (id == R.id.radio_yes) {
            // Context.getDrawable(int) requires API level 21 or later.
            continueButton.setBackground(getDrawable(R.drawable.continue_button_enabled));
            continueButton.setClickable(true);
            continueButton.setEnabled(true);
        } else if (id == R.id.radio_no) {
            continueButton.setBackground(getDrawable(R.drawable.continue_button_enabled));
            continueButton.setClickable(true);
            continueButton.setEnabled(true);
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Only runs a version comparison; super.onBackPressed is not called, so the default back
     * handling does not run. A mismatch here is tagged 16 and carries the snapshot's stringValue
     * as its single detail.
     */
    @Override
    public void onBackPressed() {
        // This snapshot overload takes no context, unlike the one used in onCreate.
        final FlagSnapshot sn = FlagProvider.snapshot(0);
        final int initVer = sn.savedVersion();
        final int currVer = sn.currentVersion();
        if (currVer != initVer) {
            final List<String> details = new ArrayList<String>();
            details.add(sn.stringValue());
            final IntegrityMismatch rec = new IntegrityMismatch(currVer, initVer, 16, details);
            FlagLogger.recordChange(1782112907, rec);
            FlagLogger.report(1782112907, rec);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so checked
        // throwables pass through unwrapped. The RuntimeException return type lets callers write
        // throw sneakyThrow(t) to end a branch.
        throw (T) thrown;
    }
}
