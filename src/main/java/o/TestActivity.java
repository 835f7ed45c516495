/*
 * Activity hosting a preview view whose framing rectangle is sized from the display, plus an
 * overlay and a status view, all driven by a CaptureManager created in onCreate. Every lifecycle,
 * state-save and permission callback is forwarded to that manager. onCreate, onPause, onKeyDown
 * and onRequestPermissionsResult first run checks from Checks against the application context, and
 * send a CheckReport to both CheckReporter.log and CheckReporter.report. onCreate also loads
 * optional fonts from assets.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TestActivity extends BaseActivity {

    private OverlayView laserView;
    /**
     * Pixel sizes filled by readScreenSize; they are zero until then, so setFramingRect must run
     * after it.
     */
    int screenHeight;
    private CaptureManager helper;
    private StatusView statusView;
    private CameraPreviewView scannerView;
    int screenWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each check reports when its two values differ.
        Context baseContext = this.getBaseContext();
        // With no base context there is no application context, and the check is skipped without
        // any report.
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            StateCheckResult stateCheck = Checks.checkState(appContext, 0, 0);
            int expected = stateCheck.getExpected();
            int actual = stateCheck.getActual();
            if (actual != expected) {
                // The third CheckReport argument tells the checks apart: 2 for checkState, 4 for
                // checkContext and 8 for checkFiles, in every method here.
                CheckReport report = new CheckReport(actual, expected, 2);
                // All three checks in onCreate share this identifier; onPause, onKeyDown and
                // onRequestPermissionsResult each use a different one.
                CheckReporter.log(1979472868, report);
                CheckReporter.report(1979472868, report);
            }
        }

        Context baseContext2 = this.getBaseContext();
        Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (appContext2 != null) {
            ContextCheckResult contextCheck = Checks.checkContext(appContext2, 0);
            int expected = contextCheck.getExpected();
            int actual = contextCheck.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                CheckReporter.log(1979472868, report);
                CheckReporter.report(1979472868, report);
            }
        }

        Context baseContext3 = this.getBaseContext();
        Context appContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
        if (appContext3 != null) {
            // The second argument is the number of files in the app's private files directory.
            FileCheckResult fileCheck = Checks.checkFiles(appContext3, appContext3.fileList().length);
            int expected = fileCheck.getExpected();
            int actual = fileCheck.getActual();
            if (actual != expected) {
                // details always gets two entries, the expected list then the actual list, each
                // comma-joined inside parentheses; items a and b give "(a, b)", and a null list
                // gives "()".
                List<String> details = new ArrayList<>();
                String expectedItems = "";
                String actualItems = "";
                if (fileCheck.getExpectedItems() != null) {
                    Iterator iterator = fileCheck.getExpectedItems().iterator();
                    while (iterator.hasNext()) {
                        // The separator is added only when another item follows, so no trailing
                        // comma appears.
                        expectedItems = expectedItems + (String) iterator.next();
                        if (iterator.hasNext()) {
                            expectedItems = expectedItems + ", ";
                        }
                    }
                }
                details.add("(" + expectedItems + ")");

                if (fileCheck.getActualItems() != null) {
                    Iterator iterator = fileCheck.getActualItems().iterator();
                    while (iterator.hasNext()) {
                        actualItems = actualItems + (String) iterator.next();
                        if (iterator.hasNext()) {
                            actualItems = actualItems + ", ";
                        }
                    }
                }
                details.add("(" + actualItems + ")");

                // Only the file check passes a details list to its report.
                CheckReport report = new CheckReport(actual, expected, 8, details);
                CheckReporter.log(1979472868, report);
                CheckReporter.report(1979472868, report);
            }
        }

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_test);
        // Views are looked up only after setContentView, since before it findViewById finds
        // nothing.
        this.statusView = this.findViewById(R.id.status_view);
        this.statusView.setStatusText("Test");
        this.laserView = this.findViewById(R.id.laser_view);
        this.scannerView = this.findViewById(R.id.scanner_view);
        this.helper = new CaptureManager(this, this.statusView);
        // The manager gets the launching intent and any saved state before setEnabled(false) and
        // start; every later callback forwards to it, so it must exist before they run.
        this.helper.initFromIntent(this.getIntent(), savedInstanceState);
        this.helper.setEnabled(false);
        this.helper.start();
        // laserView was found above; setLaserVisible dereferences it.
        this.setLaserVisible(false);
        // loadingView and titleView are not declared here, so they come from BaseActivity.
        this.loadingView.setVisibility(View.GONE);
        if (this.getActionBar() != null) {
            // The action bar is optional, so its background is set only when one exists.
            this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.action_bar_background)));
        }

        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(this.getResources().getString(R.string.title));
        // readScreenSize must come before setFramingRect, which reads the sizes it fills.
        this.readScreenSize();
        this.loadFonts();
        this.setFramingRect();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Only delegates; this attaches the base context that the checks read, and Android calls
        // it before onCreate.
        super.attachBaseContext(context);
    }

    private void readScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
    }

    private void setFramingRect() {
        // Integer division comes first: a 1080x1920 screen gives 108*8 = 864 wide and 192*7 = 1344
        // high, and a width of 1085 also gives 864.
        FrameSize size = new FrameSize(this.screenWidth / 10 * 8, this.screenHeight / 10 * 7);
        this.scannerView.setFramingRectSize(size);
    }

    private void loadFonts() {
        String titleFont = this.getResources().getString(R.string.title_font);
        String secondaryFont = this.getResources().getString(R.string.secondary_font);
        AssetManager assets = this.getResources().getAssets();
        // An empty font resource string skips that font entirely.
        if (!TextUtils.isEmpty(titleFont)) {
            try {
                // A missing asset makes open throw, so no typeface is made and the title keeps its
                // current one; any exception is printed and ignored.
                this.typefaceInputStream = assets.open(titleFont);
                this.myTypeface = Typeface.createFromAsset(this.getAssets(), titleFont);
                this.titleView.setTypeface(this.myTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whether open or typeface creation failed; a close error is printed and
                // ignored.
                try {
                    if (this.typefaceInputStream != null) {
                        this.typefaceInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        // The secondary typeface is only stored in myTypeface2; no view here is given it.
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                this.typefaceInputStream2 = assets.open(secondaryFont);
                this.myTypeface2 = Typeface.createFromAsset(this.getAssets(), secondaryFont);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (this.typefaceInputStream2 != null) {
                        this.typefaceInputStream2.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager resumes after the base class, and in onPause pauses after it.
        this.helper.onResume();
    }

    @Override
    public void onPause() {
        // Only the context check runs here, under its own report identifier.
        Context baseContext = this.getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ContextCheckResult contextCheck = Checks.checkContext(appContext, 0);
            int expected = contextCheck.getExpected();
            int actual = contextCheck.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 4);
                CheckReporter.log(-1683852838, report);
                CheckReporter.report(-1683852838, report);
            }
        }

        super.onPause();
        this.helper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is torn down after the base class.
        this.helper.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Android hands this same bundle back to onCreate on recreation, where it reaches
        // initFromIntent.
        this.helper.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Context baseContext = this.getBaseContext();
        Context context = null;
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The key code is passed as the second argument to both checkState and checkFiles.
            StateCheckResult stateCheck = Checks.checkState(appContext, keyCode, 0);
            int expected = stateCheck.getExpected();
            int actual = stateCheck.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 2);
                CheckReporter.log(2124475760, report);
                CheckReporter.report(2124475760, report);
            }
        }

        Context baseContext2 = this.getBaseContext();
        if (baseContext2 != null) {
            // Assigns the outer context variable, which stays null without a base context, so the
            // file check is then skipped.
            context = baseContext2.getApplicationContext();
        }

        if (context != null) {
            FileCheckResult fileCheck = Checks.checkFiles(context, keyCode);
            int expected = fileCheck.getExpected();
            int actual = fileCheck.getActual();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                String expectedItems = "";
                String actualItems = "";
                if (fileCheck.getExpectedItems() != null) {
                    Iterator iterator = fileCheck.getExpectedItems().iterator();
                    while (iterator.hasNext()) {
                        expectedItems = expectedItems + (String) iterator.next();
                        if (iterator.hasNext()) {
                            expectedItems = expectedItems + ", ";
                        }
                    }
                }
                details.add("(" + expectedItems + ")");

                if (fileCheck.getActualItems() != null) {
                    Iterator iterator = fileCheck.getActualItems().iterator();
                    while (iterator.hasNext()) {
                        actualItems = actualItems + (String) iterator.next();
                        if (iterator.hasNext()) {
                            actualItems = actualItems + ", ";
                        }
                    }
                }
                details.add("(" + actualItems + ")");

                CheckReport report = new CheckReport(actual, expected, 8, details);
                CheckReporter.log(2124475760, report);
                CheckReporter.report(2124475760, report);
            }
        }

        // The status view gets the key first; the base class sees it only when the status view
        // returns false.
        return this.statusView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    public void setLaserVisible(boolean visible) {
        // Passes the flag straight to the overlay view; onCreate hides it at start.
        this.laserView.setLaserVisibility(visible);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Context baseContext = this.getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The request code is passed to the check, and the permission result reaches the
            // manager whatever the check finds.
            StateCheckResult stateCheck = Checks.checkState(appContext, requestCode, 0);
            int expected = stateCheck.getExpected();
            int actual = stateCheck.getActual();
            if (actual != expected) {
                CheckReport report = new CheckReport(actual, expected, 2);
                CheckReporter.log(1436162436, report);
                CheckReporter.report(1436162436, report);
            }
        }

        this.helper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Like getResources and getBaseContext, this only delegates to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
}
