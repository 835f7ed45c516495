/*
 * Hosts a full-screen WebView page whose address and title come from the launching intent.
 * Lifecycle methods run integrity checks through IntegrityGuard and report each mismatch to
 * ViolationReporter before doing their own work. onCreate builds the navigation buttons in
 * setupViews, then configures the WebView in setUpWebView, and starts LoadUrlTask; that task may
 * put an OAuth token and a subscriber id into the address before the page loads. The SSO session
 * lives in a static field reached through ClassResolver; it is saved into and restored from the
 * instance-state bundle. webViewActive gates every later WebView call.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NavigationBrowserActivity extends Activity {

    /**
     * These are static, so every instance of this screen shares them; onCreate and onResume
     * overwrite them from the current intent, and LoadUrlTask reads url through getUrl.
     */
    private static Intent intent;
    private static String url;
    private static String title;
    private TextView titleView;
    private WebView webView;
    /**
     * Becomes true only in LoadUrlTask.onPostExecute, after loadUrl has been issued. onResume,
     * onPause, onDestroy and the navigation listeners touch the WebView only when it is true.
     */
    private Boolean webViewActive = false;
    /**
     * Created through reflection in onCreate. The page callbacks show and dismiss it only when
     * isDialogEnabled and showDialogSupported are both true.
     */
    Dialog progressDialog;
    private FullScreenWebChromeClient fullscreenHelper;
    /**
     * ssoAvailable is recomputed in onCreate and refreshButtons from the static session field. The
     * two dialog flags choose between the dialog and the inline progress bar.
     */
    boolean showDialogSupported, isDialogEnabled, ssoAvailable;
    ProgressBar progressBar;

    /**
     * Gives LoadUrlTask.doInBackground the address taken from the intent. It returns null when the
     * intent had no "url" extra.
     */
    static String getUrl() {
        return url;
    }

    /**
     * The application and file checks run before super.onCreate. SSO state is restored before
     * setupViews and refreshButtons read it, and the views exist before the progress flags and the
     * dialog are needed. Every throwable is rethrown unchecked through sneakyThrow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // A mismatch between the expected and actual values of the check is recorded and
                // then dispatched under the same id, and onCreate carries on. Nothing in onCreate
                // stops the screen because of a violation.
                CheckResult check = IntegrityGuard.checkApplication(applicationContext, -454364360);
                int expected = check.expectedValue();
                int actual = check.actualValue();
                if (actual != expected) {
                    CheckViolation violation = new CheckViolation(actual, expected, 512);
                    ViolationReporter.record(-454364360, violation);
                    ViolationReporter.dispatch(-454364360, violation);
                }
            }
            // The check is given the number of entries in the app's private files directory, and
            // the result names the missing and the unexpected files.
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                FileCheckResult fileCheck = IntegrityGuard.checkFiles(applicationContext,
                        applicationContext.fileList().length);
                int expected = fileCheck.expectedValue();
                int actual = fileCheck.actualValue();
                if (actual != expected) {
                    // details always gets two entries, missing files first. Each list is joined
                    // with ", " and wrapped in parentheses. For example, missing ["a", "b"] and no
                    // unexpected list give "(a, b)" and "()".
                    List<String> details = new ArrayList<>();
                    String missing;
                    if (fileCheck.missingFiles() != null) {
                        Iterator iterator = fileCheck.missingFiles().iterator();
                        missing = "";
                        while (iterator.hasNext()) {
                            missing = missing + (String) iterator.next();
                            if (iterator.hasNext()) {
                                missing = missing + ", ";
                            }
                        }
                    } else {
                        missing = "";
                    }
                    details.add("(" + missing + ")");
                    String unexpected;
                    if (fileCheck.unexpectedFiles() != null) {
                        Iterator iterator = fileCheck.unexpectedFiles().iterator();
                        unexpected = "";
                        while (iterator.hasNext()) {
                            unexpected = unexpected + (String) iterator.next();
                            if (iterator.hasNext()) {
                                unexpected = unexpected + ", ";
                            }
                        }
                    } else {
                        unexpected = "";
                    }
                    details.add("(" + unexpected + ")");
                    CheckViolation violation = new CheckViolation(actual, expected, 8, details);
                    ViolationReporter.record(-454364360, violation);
                    ViolationReporter.dispatch(-454364360, violation);
                }
            }
            // Called only after both checks, so a violation is reported before the Activity base
            // setup runs.
            super.onCreate(savedInstanceState);

            int offset = 62 - View.resolveSizeAndState(0, 0, 0);
            int length = TextUtils.lastIndexOf("", '0') + 5;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The session is read from a static field of the class ClassResolver.resolve returns.
            // The && short-circuits, so isActive is called only on a non-null session; a null
            // field gives false.
            ssoAvailable = ((java.lang.Class) ClassResolver.resolve(offset, length,
                    (char) (44057 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((SsoSession) ((java.lang.Class) ClassResolver.resolve(61
                    - ExpandableListView.getPackedPositionChild(0L), 52 - android.text.AndroidCharacter.getMirror('0'),
                    (char) (44058 - View.MeasureSpec.getMode(0)))).getField("setHideOnContentScrollEnabled").get(null))
                    .isActive();

            // When the bundle has a saved session, it is written back into the same static field.
            // The later reads of that field in onCreate and refreshButtons then see it.
            if (savedInstanceState != null && savedInstanceState.containsKey(SessionKeys.SSO_SESSION)) {
                SsoSession poey = (SsoSession) savedInstanceState.getSerializable(SessionKeys.SSO_SESSION);
                ((java.lang.Class) ClassResolver.resolve(62
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - TextUtils.getCapsMode("", 0, 0),
                        (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                        .getField("setHideOnContentScrollEnabled").set(null, poey);
            }
            // setupViews calls setContentView, so it must run before setUpWebView looks up
            // progress_bar, web_view and the video layouts. Reversed, those lookups would return
            // null.
            setupViews();
            setUpWebView();

            // Read after the views are set up. LoadUrlTask, started at the end of onCreate, reads
            // the same static url.
            intent = getIntent();
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");

            ActionBar actionBar = getActionBar();
            // The built-in action bar is hidden. getActionBar must return a bar here, or this call
            // throws.
            actionBar.hide();

            try {
                java.lang.Object[] args = {this};
                // Each reflective call wraps its arguments in an Object array and invokes a static
                // method found by name on the class ClassResolver.resolve returns. This one takes
                // the Activity and yields the Boolean that gates the progress dialog.
                showDialogSupported = (Boolean) ((java.lang.Class) ClassResolver.resolve(
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 62, TextUtils.getOffsetBefore("", 0) + 4,
                        (char) (44058 - (ViewConfiguration.getTapTimeout() >> 16)))).getMethod("write", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method; rethrowing its cause
                // passes the method's own exception on. A throwable without a cause, such as a
                // missing method, is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A resource switch. Even when showDialogSupported is true, the dialog is used only if
            // this is also true.
            isDialogEnabled = getResources().getBoolean(R.bool.progress_dialog_enabled);

            try {
                java.lang.Object[] args = {this};
                int dialogOffset = 62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                // Set here, after setUpWebView has installed the WebViewClient that uses it. This
                // is enough because the client's callbacks fire only after LoadUrlTask calls
                // loadUrl, and that happens after onCreate returns.
                progressDialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(dialogOffset,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                        (char) (44058 - Gravity.getAbsoluteGravity(0, 0))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // onPreExecute runs on this thread straight away. doInBackground then builds the final
            // address, and onPostExecute loads it.
            new LoadUrlTask().execute();
        } catch (Throwable thrown) {
            // Throwables from the reflective calls are checked; sneakyThrow lets onCreate rethrow
            // them without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports an environment check mismatch under its own id. It then enables JavaScript and DOM
     * storage, installs the page-progress client, and hands fullscreen video to
     * FullScreenWebChromeClient.
     */
    private void setUpWebView() {
        CheckResult check = IntegrityGuard.checkEnvironment(0);
        int expected = check.expectedValue();
        int actual = check.actualValue();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(check.details());
            CheckViolation violation = new CheckViolation(actual, expected, 16, details);
            ViolationReporter.record(1490416488, violation);
            ViolationReporter.dispatch(1490416488, violation);
        }

        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Every page start shows a progress indicator and every page finish hides the same one.
        // The choice depends on isDialogEnabled and showDialogSupported, which are fixed during
        // onCreate.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Both flags must be true for the dialog. If either is false, the inline progress
                // bar is used instead, and onPageFinished applies the same test so the matching
                // indicator is hidden.
                if (isDialogEnabled && showDialogSupported){
                   progressDialog.show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isDialogEnabled && showDialogSupported) {
                    progressDialog.dismiss();
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // The helper swaps between the normal layout and the video container. loadingView is
        // inflated without a parent, so the helper can place it itself.
        View nonVideoLayout = findViewById(R.id.non_video_layout);
        ViewGroup videoLayout = findViewById(R.id.video_layout);
        View loadingView = getLayoutInflater().inflate(R.layout.video_loading, null);

        final Activity activity = this;
        fullscreenHelper = new FullScreenWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
        // The listener flips the window flags and the system UI visibility together, so leaving
        // fullscreen undoes exactly what entering it set.
        fullscreenHelper.setFullScreenListener(new FullScreenWebChromeClient.FullScreenListener() {
            @Override
            public void onFullScreenChanged(boolean isFullscreen) {
                // Keep the screen on and hide system UI while a video is fullscreen
                if(isFullscreen) {
                    WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    activity.getWindow().setAttributes(attrs);
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    // Clears only the two flags set on entry and leaves any other window flags as
                    // they were.
                    WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    activity.getWindow().setAttributes(attrs);
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(fullscreenHelper);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setupViews() {
        try {
            int i = counterBase + 25;
            counter = i % 128;
            int parity = i % 2;

            // The layout is inflated without a parent and then set as the content view.
            // findViewById works from here on.
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_navigation_browser, null, false);
            setContentView(inflate);
            titleView = inflate.findViewById(R.id.title_text);

            try {
                // Passes the title view, two empty strings and true to a static method found by
                // reflection.
                java.lang.Object[] args = {titleView, "", "", true};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(63
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (44057 - ExpandableListView.getPackedPositionChild(0L))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Button homeButton = findViewById(R.id.home_button);
            // With show_home_button set, only the home button is wired, and the index and spotted
            // buttons stay as the layout defines them. Otherwise one of those two may be shown
            // instead.
            if (getResources().getBoolean(R.bool.show_home_button)) {
                homeButton.setVisibility(View.VISIBLE);
                homeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(NavigationBrowserActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            } else {
                // In this branch the index button wins when bundleWith is true, and the spotted
                // button is considered only when it is false.
                Button spottedField = findViewById(R.id.spotted_button);
                Button indxField = findViewById(R.id.index_button);

                // Values starting with "&*/" are stored encoded
                String enc1 = getResources().getString(R.bool.bundle_with);
                if (enc1.startsWith("&*/")) {
                    enc1 = decode(enc1.substring(3)).intern();

                    int step = counterBase + 5;
                    counter = step % 128;
                    int stepParity = step % 2;
                }

                String enc2 = getString(R.bool.res_pcn_option);
                // new Boolean(String) is true only for "true", ignoring case. Any other text,
                // including an empty string, gives false.
                Boolean resPcnOption = new Boolean(enc2);
                Boolean bundleWith = new Boolean(enc1);

                if (bundleWith) {
                    indxField.setVisibility(View.VISIBLE);

                    final NavigationBrowserActivity activity = this;
                    // On each tap the listener reads the bundle flag, title and message again. It
                    // opens BundleActivity only if the reflective confirmation call returns true.
                    indxField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                boolean bundleEnabled = activity.getResources().getBoolean(R.bool.bundle_with);
                                String bundleTitle = activity.getResources().getString(R.string.bundle_title);
                                String bundleMessage = activity.getResources().getString(R.string.bundle_message);
                                boolean confirmed;
                                try {
                                    java.lang.Object[] args = {activity, true, bundleEnabled, bundleTitle, bundleMessage};
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    int offset = 63 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int length = 4 - (android.os.Process.myTid() >> 22);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // The Activity, true, the bundle flag and the two texts are
                                    // passed to a static method found by reflection. Its Boolean
                                    // result decides whether navigation goes ahead.
                                    confirmed = (Boolean) ((java.lang.Class) ClassResolver.resolve(offset, length,
                                            (char) (44057
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                            .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class,
                                            boolean.class, String.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // If confirmed is false, nothing happens on that tap.
                                if (confirmed) {
                                    Intent bundleIntent = new Intent(activity, BundleActivity.class);
                                    bundleIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    activity.startActivity(bundleIntent);
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    });
                }
                else {
                    int step = counterBase + 121;
                    counter = step % 128;
                    int stepParity = step % 2;
                    // The spotted button appears only when bundleWith is false and res_pcn_option
                    // parses as true.
                    if (resPcnOption) {
                        spottedField.setVisibility(View.VISIBLE);

                        spottedField.setOnClickListener(new View.OnClickListener(){
                           @Override
                           public void onClick(View view){
                               UrlValidator camUrlValidator = new UrlValidator(NavigationBrowserActivity.this);
                               // With skip_cam_url_check set, CamListActivity opens without
                               // validation. Otherwise CamActivity opens only when
                               // UrlValidator.validate returns true, and a failed validation
                               // leaves the tap with no effect.
                               if (getResources().getBoolean(R.bool.skip_cam_url_check))
                                   startActivity(new Intent(NavigationBrowserActivity.this, CamListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                               else if (camUrlValidator.validate())
                                   startActivity(new Intent(NavigationBrowserActivity.this, CamActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                           }
                        });
                    }
                }
            }

            ((Button) findViewById(R.id.locations_button)).setOnClickListener(new View.OnClickListener(){
               @Override
               public void onClick(View view){
                   try {
                       java.lang.Object locationsTab;
                       try {
                           java.lang.Object[] args = {NavigationBrowserActivity.this, "locations_tab"};
                           locationsTab = ((java.lang.Class) ClassResolver.resolve(62
                                   - View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0) + 5,
                                   (char) (KeyEvent.getDeadChar(0, 0) + 44058)))
                                   .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                   .invoke(null, args);
                       } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                               throw cause;
                           }
                           throw e;
                       }

                       // The reflective lookup with the key "locations_tab" picks the locations
                       // screen. "2" and "3" choose the numbered screens; any other result, null
                       // included, opens LocationsActivity.
                       if ("2".equals(locationsTab)){
                           startActivity(new Intent(NavigationBrowserActivity.this, LocationsTwoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                       }
                       else if ("3".equals(locationsTab)){
                           startActivity(new Intent(NavigationBrowserActivity.this, LocationsThreeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                       }
                       else {
                           startActivity(new Intent(NavigationBrowserActivity.this, LocationsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                       }
                       // Loading stops only after a page has been requested. Before that, the
                       // WebView has nothing in flight.
                       if (webViewActive)
                           webView.stopLoading();
                   } catch (Throwable thrown) {
                       throw sneakyThrow(thrown);
                   }
               }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on every onResume, so the SSO and account buttons follow the current session state.
     * When no active session is present, a reflective call is made and the SSO button is hidden.
     */
    public void refreshButtons() {
        try {
            CheckResult check = IntegrityGuard.checkEnvironment(0);
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(check.details());
                CheckViolation violation = new CheckViolation(actual, expected, 16, details);
                ViolationReporter.record(873122778, violation);
                ViolationReporter.dispatch(873122778, violation);
            }

            int offset = 62 - ExpandableListView.getPackedPositionGroup(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Recomputed the same way as in onCreate. A null session field short-circuits to
            // false.
            ssoAvailable = ((java.lang.Class) ClassResolver.resolve(offset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3, (char) (44058 - Color.red(0))))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((SsoSession) ((java.lang.Class) ClassResolver.resolve(62
                    - View.getDefaultSize(0, 0), 4 - KeyEvent.normalizeMetaState(0),
                    (char) (44058 - (ViewConfiguration.getTapTimeout() >> 16))))
                    .getField("setHideOnContentScrollEnabled").get(null)).isActive();

            // The account button is wired only in this branch. Without an active session, it keeps
            // whatever listener it already had.
            if (ssoAvailable) {
                ((Button) findViewById(R.id.sso_button)).setVisibility(View.VISIBLE);
                ((Button) findViewById(R.id.sso_button)).setOnClickListener(
                           new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   startActivity(new Intent(NavigationBrowserActivity.this, SsoLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                               }
                           });

                // Stops any page load after starting AccountActivity, but only once a page has
                // been requested.
                findViewById(R.id.account_button).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(NavigationBrowserActivity.this, AccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                if (webViewActive)
                                    webView.stopLoading();
                            }
                        });
            }
            else {
                // Calls a static method found by reflection with the Activity and true before the
                // SSO button is hidden.
                try {
                    java.lang.Object[] args = {this, true};
                    int ssoOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 62;
                    int ssoLength = 4 - KeyEvent.keyCodeFromString("");
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) ClassResolver.resolve(ssoOffset, ssoLength,
                            (char) (44059 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ((Button) findViewById(R.id.sso_button)).setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // Saves the current value of the static session field, which may be null. The cast to
            // Serializable requires the stored object to be serializable; onCreate puts it back
            // into the field.
            outState.putSerializable(SessionKeys.SSO_SESSION,
                    (Serializable) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
                    >> 16) + 62, 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    (char) (KeyEvent.normalizeMetaState(0) + 44058))).getField("setHideOnContentScrollEnabled")
                    .get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Whatever the new configuration is, the screen is sent back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The check runs before super.onResume. The address is then re-read, the buttons are
     * refreshed, and an active WebView is resumed and reloaded.
     */
    @Override
    public void onResume() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult check = IntegrityGuard.checkApplication(applicationContext, -1789133605);
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                CheckViolation violation = new CheckViolation(actual, expected, 512);
                ViolationReporter.record(-1789133605, violation);
                ViolationReporter.dispatch(-1789133605, violation);
            }
        }
        super.onResume();
        // Picks up the latest intent's address into the shared static field, and only a
        // LoadUrlTask started afterwards sees it.
        intent = getIntent();
        url = intent.getStringExtra("url");

        // Inflate custom layout
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View hgf = inflater.inflate(R.layout.activity_navigation_browser, null, false);

        // Grab handles
        RelativeLayout rl = hgf.findViewById(R.id.non_video_layout);

        // Runs on every resume, so a session that starts or ends elsewhere changes which buttons
        // show.
        refreshButtons();
        
        // Before the first load there is nothing to resume or reload. After it, each resume starts
        // a new LoadUrlTask, which checks loading again and builds the address again.
        if(webViewActive){
            try {
                webView.onResume();
                // Exceptions are logged and not rethrown, so a failed reload does not stop
                // onResume.
                new LoadUrlTask().execute();

            } catch (Exception e) {
                Log.e("EmbeddedBrowser.onResume", e.getMessage(), e );
            }
        }
    }
    
    @Override
    public void onPause() {
        // The environment check runs before super.onPause, and a mismatch is reported under its
        // own id.
        CheckResult check = IntegrityGuard.checkEnvironment(0);
        int expected = check.expectedValue();
        int actual = check.actualValue();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(check.details());
            CheckViolation violation = new CheckViolation(actual, expected, 16, details);
            ViolationReporter.record(1966688686, violation);
            ViolationReporter.dispatch(1966688686, violation);
        }
        super.onPause();
        // Pausing and stopping happen only once a page was requested. Failures are logged so
        // onPause still completes.
        if(webViewActive) {
            try {
                webView.onPause();
                webView.stopLoading();

            } catch (Exception e) {
                Log.e("EmbeddedBrowser.onPause", e.getMessage(), e);
            }
        }
    }
    
    /**
     * Both the installation check and the environment check are reported under the same id. After
     * that, an active WebView is torn down before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult installCheck = IntegrityGuard.checkInstallation(applicationContext, 0);
            int expected = installCheck.expectedValue();
            int actual = installCheck.actualValue();
            if (actual != expected) {
                CheckViolation violation = new CheckViolation(actual, expected, 4);
                ViolationReporter.record(-2103521306, violation);
                ViolationReporter.dispatch(-2103521306, violation);
            }
        }
        CheckResult check = IntegrityGuard.checkEnvironment(0);
        int expected = check.expectedValue();
        int actual = check.actualValue();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(check.details());
            CheckViolation violation = new CheckViolation(actual, expected, 16, details);
            ViolationReporter.record(-2103521306, violation);
            ViolationReporter.dispatch(-2103521306, violation);
        }

        if(webViewActive && webView != null) {
            // The WebView is removed from its parent before destroy is called, so the view tree no
            // longer holds it.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    // Base64-decodes the value, reverses it and XORs every byte with DECODE_KEY
    private String decode(String enc) {
       // Output byte x comes from input byte length - 1 - x, so for a three-byte input, output
       // byte 0 is input byte 2 XOR DECODE_KEY. The resulting bytes are read as UTF-8.
       byte[] a = Base64.decode(enc, Base64.DEFAULT);
       byte[] b = new byte[a.length];
       for (int x = 0; x < a.length; x++) {
           b[x] = (byte) (a[a.length - x - 1] ^ DECODE_KEY); 
       }
       return new String(b, StandardCharsets.UTF_8);
    }

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
    public Context getBaseContext() {
        return super.getBaseContext();
    }
    /**
     * Every resource lookup through this Activity runs an application check first. That covers the
     * lookups in the listeners and in LoadUrlTask, so a mismatch can be reported many times.
     */
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult check = IntegrityGuard.checkApplication(applicationContext, 1796562091);
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                CheckViolation violation = new CheckViolation(actual, expected, 512);
                ViolationReporter.record(1796562091, violation);
                ViolationReporter.dispatch(1796562091, violation);
            }
        }
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x); the method
        // never returns.
        throw (T) thrown;
    }

    private static int counter = 1;
    /**
     * The single-byte key that decode XORs into every byte.
     */
    private static byte DECODE_KEY = -126;
    private static int counterBase;
    
    /**
     * An inner class, so getResources, getString and decode here use this Activity. onPreExecute
     * can cancel the load; otherwise doInBackground returns the address and onPostExecute loads
     * it.
     */
    class LoadUrlTask extends AsyncTask<Void, Void, java.lang.Object> {
        private static byte DECODE_KEY = -126;
        private static int counter = 1;
        private static int lastIndex;

        private LoadUrlTask() {}

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean canLoad;
                try {
                    java.lang.Object[] args = {NavigationBrowserActivity.this};
                    // The Activity is passed to a static method found by reflection, and its
                    // Boolean result decides whether the load goes ahead.
                    canLoad = (Boolean) ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                            + 63, 4 - View.MeasureSpec.getMode(0), (char) (TextUtils.indexOf("", '0', 0, 0) + 44059)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On false, the no-connection message is shown through a reflective call and the
                // task is cancelled.
                if(!canLoad){
                    String errorMessage = getResources().getString(R.string.no_connection_message);
                    try {
                        java.lang.Object[] args = {NavigationBrowserActivity.this, errorMessage, true};
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 61,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
                                (char) (KeyEvent.normalizeMetaState(0) + 44058)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // A task cancelled here still runs doInBackground, but AsyncTask then calls
                    // onCancelled instead of onPostExecute. Nothing is loaded and webViewActive
                    // stays as it was.
                    cancel(true);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void...voids) {
            try {
                try {
                    // The address is read from the shared static field, so it reflects the latest
                    // onCreate or onResume.
                    String url = NavigationBrowserActivity.getUrl();
                    // Substitution is attempted only when sso_enabled is true. Otherwise the
                    // address is returned unchanged, and a null address returns null.
                    Boolean ssoEnabled = getResources().getBoolean(R.bool.sso_enabled);
                    if (ssoEnabled) {
                        int i = counter + 29;
                        lastIndex = i % 128;
                        boolean hasOAuth;
                        if (i % 2 == 0) {
                            hasOAuth = url.contains("OAUTH");
                        } else {
                            hasOAuth = url.contains("OAUTH");
                            int nullLength = ((java.lang.Object[]) null).length;
                        }
                        // Both markers must be present. For example, "page?t=$OAUTH&s=$PCN"
                        // qualifies, and the contains tests match inside the "$OAUTH" and "$PCN"
                        // placeholders.
                        if (hasOAuth && url.contains("PCN")) {
                            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 62;
                            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            // The subscriber id is read from the session in the static field. If
                            // the session or its subscriber is null, the exception is caught below
                            // and the task returns "".
                            String subId = ((SsoSession) ((java.lang.Class) ClassResolver.resolve(offset, length,
                                    (char) (44059 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                    .getField("setHideOnContentScrollEnabled").get(null)).getSubscriber()
                                    .getId().toString();
                            SsoSession session = (SsoSession) ((java.lang.Class) ClassResolver.resolve(62
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    ExpandableListView.getPackedPositionType(0L) + 4,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44058)))
                                    .getField("setHideOnContentScrollEnabled").get(null);
                            String clientId = getString(R.string.oauth_client_id);
                            if (clientId.startsWith("&*/")) {
                                clientId = decode(clientId.substring(3)).intern();
                                int step = counter + 63;
                                lastIndex = step % 128;
                                int stepParity = step % 2;
                            }
                            String clientSecret = getString(R.string.oauth_client_secret);
                            // The session exchanges the subscriber id and the client credentials
                            // for the token that replaces "$OAUTH".
                            String decodedActivationCode = session.fetchOAuthToken(NavigationBrowserActivity.this, subId, clientId,
                                    clientSecret.startsWith("&*/") ? decode(clientSecret.substring(3)).intern() : clientSecret);

                            Context ctx = getApplicationContext();
                            try {
                                // Called with the application context, "PCN" and the subscriber id
                                // after the token is fetched, and before the placeholders are
                                // replaced.
                                java.lang.Object[] args = {ctx, "PCN", subId};
                                ((java.lang.Class) ClassResolver.resolve(Color.rgb(0, 0, 0)
                                        + 16777278, 4 - TextUtils.getOffsetBefore("", 0),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 44059)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // replace swaps every occurrence. With token "abc" and subscriber id
                            // "42", "page?t=$OAUTH&s=$PCN" becomes "page?t=abc&s=42".
                            url = url.replace("$OAUTH", decodedActivationCode);
                            url = url.replace("$PCN",subId);
                        }
                    }
                    Log.d("EmbeddedBrowserLoadURL.doInBackground", "ssoEnabled: " + ssoEnabled);
                    String retVal = url;
                    int i = counter + 49;
                    lastIndex = i % 128;
                    int i2 = i % 2;
                    return retVal;
                }
                catch(Exception e)
                {
                    // Any Exception, including a null address meeting contains, ends in "".
                    // onPostExecute treats "" as a misconfiguration and shows a message.
                    Log.e("EmbeddedBrowser.LoadURL.doInBackground", e.getMessage(), e );
                    return "";
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object s) {
            try {
                super.onPostExecute(s);

                String url = "";
                Boolean useSsoAsErrorToast = false;
                // A null or empty result shows the misconfiguration message and leaves url as "".
                // The page load below is still issued.
                if ( s == null || (s instanceof String && "".equals(s)) ) {
                    Log.e("EmbeddedBrowserLoadURL.onPostExecute", "url was null or empty. App was probably misconfigured. Loading blank page.");
                    try {
                        java.lang.Object[] args = {NavigationBrowserActivity.this, "Could not load this webpage. The app may have been misconfigured.", useSsoAsErrorToast};
                        ((java.lang.Class) ClassResolver.resolve(62
                                - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0, 0) + 4,
                                (char) (44057 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if(s instanceof String) {
                    // The only case where a real address is loaded.
                    url = (String) s;
                } else {
                    // A non-String result gets the same message and also loads "".
                    Log.e("EmbeddedBrowser.LoadURL.onPostExecute", "url returned was not an instance of a String. Loading blank page.");
                    try {
                        java.lang.Object[] args = {NavigationBrowserActivity.this, "Could not load this webpage. The app may have been misconfigured.", useSsoAsErrorToast};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = 62
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(offset, length,
                                (char) (44059 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Runs in every branch, so webViewActive becomes true even after an error message.
                // From then on the lifecycle methods resume, pause and destroy the WebView.
                webView.loadUrl(url);
                webViewActive = true;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Works the same way as the Activity's decode, using this class's own DECODE_KEY, which
         * holds the same value.
         */
        private String decode(String enc) {
            byte[] a = Base64.decode(enc, Base64.DEFAULT);
            byte[] b = new byte[a.length];
            for (int x = 0; x < a.length; x++) {
                b[x] = (byte) (a[a.length - x - 1] ^ DECODE_KEY);
            }
            return new String(b, StandardCharsets.UTF_8);
        }
    }
}
