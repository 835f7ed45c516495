/*
 * Shows a web page in the activity's WebView; the address comes from the launching intent and may
 * have its $OAUTH and $PCN placeholders filled in on a background task before loading. onCreate
 * runs integrity checks, builds the top bar and the WebView, then starts LoadUrlTask or
 * SecondaryLoadUrlTask according to a Boolean fetched by reflection, and each task's onPostExecute
 * passes the final string to webView.loadUrl. File inputs on the page go through the chrome
 * client's chooser handler, which checks runtime permissions, keeps the pending callback in
 * filePathCallback and launches the camera with request code 1. onRequestPermissionsResult resumes
 * that flow after request 111, and onActivityResult completes the callback, sometimes with a
 * downscaled copy saved to MediaStore. The static url and loadIntent fields, cameraImagePath, and
 * a UrlBuilder held in a reflected static field and carried through the instance-state Bundle are
 * shared across these steps.
 */
package app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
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
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import o.FullScreenWebChromeClient;

public class EmbeddedBrowserActivity extends BaseActivity {
    /**
     * Static, so every instance of the activity shares it; onCreate and onResume both overwrite it
     * from getIntent().
     */
    private static Intent loadIntent;
    /**
     * Read by the tasks' doInBackground on a worker thread. If the "url" extra is missing this is
     * null: LoadUrlTask then returns null when its placeholder step is off, and onPostExecute
     * falls into its null-or-empty branch.
     */
    private static String url;
    /**
     * Gates the WebView resume and pause calls and the reload in onResume and onPause; it starts
     * false.
     */
    private Boolean embeddedEnabled = false;
    /**
     * cameraImagePath holds "file:" plus the absolute path of the most recent capture target, and
     * onActivityResult reads it when the camera returns no data Intent. title is the "title" extra
     * and is shown in the inherited titleView.
     */
    private String cameraImagePath, title;
    /**
     * Used only on the pre-Lollipop branch of onActivityResult, as the result when the returned
     * Intent is null.
     */
    private Uri cameraImageUri = null;
    /**
     * Pending multi-URI callback from the WebView's file chooser. Every path that completes it
     * calls onReceiveValue once and then sets it to null, so a later result can't be delivered to
     * a request that has already finished.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-URI callback for the pre-Lollipop branch of onActivityResult; it is cleared after it
     * is answered, in the same way as filePathCallback.
     */
    private ValueCallback<Uri> uploadMessage;

    /**
     * Keeps the chrome client so the fullscreen, file chooser and permission handlers set in
     * initWebView stay attached to the WebView.
     */
    private FullScreenWebChromeClient chromeClient;
    private WebView webView;
    /**
     * Built by a reflected call near the end of onCreate and shown by onPageStarted only when both
     * useDialog and dialogAllowed are true; otherwise progressBar is used instead.
     */
    Dialog progressDialog;
    ProgressBar progressBar;
    /**
     * hasCustomUserAgent must be set before initWebView runs, because initWebView reads it to pick
     * the user agent string.
     */
    boolean dialogAllowed, useDialog, hasCustomUserAgent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole method sits in one try so that any Throwable, including checked exceptions
        // raised through reflection, is rethrown unchanged by sneakyThrow without being declared.
        try {
            // Integrity checks; mismatches are recorded and reported
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // Each integrity check follows the same pattern: compare the check's actual value
                // with its expected value, and on a mismatch build a CheckFailure carrying a kind
                // number, record it, then report it under the id used throughout this method.
                CheckResult check = IntegrityChecker.checkApp(appContext, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    CheckFailure failure = new CheckFailure(actual, expected, 4);
                    CheckReporter.record(-110850956, failure);
                    CheckReporter.report(-110850956, failure);
                }
            }
            Context groupBaseContext = getBaseContext();
            Context groupAppContext = groupBaseContext != null ? groupBaseContext.getApplicationContext() : null;
            if (groupAppContext != null) {
                // The group check is given the number of files in the app's private files
                // directory, taken from fileList().length.
                GroupCheckResult check = IntegrityChecker.checkGroup(groupAppContext,
                        groupAppContext.fileList().length);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    // Two detail strings are built, each listing items joined with ", " inside
                    // parentheses; expected items a and b give "(a, b)", and a null list gives
                    // "()".
                    List<String> details = new ArrayList<>();
                    String expectedItems = "";
                    if (check.getExpectedItems() != null) {
                        Iterator<String> iterator = check.getExpectedItems().iterator();
                        while (iterator.hasNext()) {
                            expectedItems = expectedItems + iterator.next();
                            if (iterator.hasNext()) {
                                expectedItems = expectedItems + ", ";
                            }
                        }
                    }
                    // The expected list goes first and the actual list second, so the order of the
                    // details matches the order of the CheckFailure constructor's actual and
                    // expected values only in reverse; keep this order if report parsing depends
                    // on it.
                    details.add("(" + expectedItems + ")");
                    String actualItems = "";
                    if (check.getActualItems() != null) {
                        Iterator<String> iterator = check.getActualItems().iterator();
                        while (iterator.hasNext()) {
                            actualItems = actualItems + iterator.next();
                            if (iterator.hasNext()) {
                                actualItems = actualItems + ", ";
                            }
                        }
                    }
                    details.add("(" + actualItems + ")");
                    CheckFailure failure = new CheckFailure(actual, expected, 8, details);
                    CheckReporter.record(-110850956, failure);
                    CheckReporter.report(-110850956, failure);
                }
            }
            // setContentView must run before setupTopBar and initWebView, because both look up
            // views by id in this layout.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_embedded_browser);

            // Retrieves custom user agent indication from settings
            hasCustomUserAgent = getResources().getBoolean(R.bool.use_custom_user_agent);
            // An empty VM policy replaces any VM-level StrictMode checks that were active,
            // including the file URI exposure check that would otherwise reject the file: Uri
            // passed to the camera in EXTRA_OUTPUT.
            StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
            StrictMode.setVmPolicy(vmPolicy);

            // resultCode is an inherited field; -1 equals the value of Activity.RESULT_OK.
            resultCode = -1;
            // Restores the UrlBuilder that onSaveInstanceState put under the same key, writing it
            // back into the static field setHideOnContentScrollEnabled of a class found through
            // ClassResolver; both tasks later read the builder from that field.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.SERIALIZED_KEY)) {
                UrlBuilder urlBuilder = (UrlBuilder) savedInstanceState.getSerializable(BundleKeys.SERIALIZED_KEY);
                ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 62,
                        TextUtils.getTrimmedLength("") + 4, (char) (Color.alpha(0) + 44058)))
                        .getField("setHideOnContentScrollEnabled").set(null, urlBuilder);
            }
            // The top bar is built first and the WebView second, so webView exists before either
            // task's onPostExecute calls loadUrl.
            setupTopBar();
            initWebView();

            // rootView is an inherited field; its background is set from a drawable resource
            // through ResourceHelper.
            rootView.setBackground(ResourceHelper.getDrawable(this, R.drawable.background_image));

            // The intent extras are read here, after the views exist, and the tasks started below
            // read the static url field.
            loadIntent = getIntent();
            url = loadIntent.getStringExtra("url");
            title = loadIntent.getStringExtra("title");
            boolean ssoEnabled;
            try {
                // Calls the static method write(Context, String) on a class found through
                // ClassResolver, with the key "loginssoFromFinger"; its Boolean result picks which
                // task builds the URL. Method.invoke wraps errors in InvocationTargetException, so
                // the catch unwraps the cause and rethrows it so the real error surfaces, a
                // pattern repeated at every reflected call below.
                ssoEnabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 62,
                        4 - View.resolveSize(0, 0),
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                        .getMethod("write", Context.class, java.lang.String.class)
                        .invoke(null, this, "loginssoFromFinger");
            } catch (Throwable e) {
                Throwable thr = e.getCause();
                if (thr != null) {
                    throw thr;
                }
                throw e;
            }
            // When true, the secondary task runs, and then IconCompatParcelizer is called with the
            // same key and false. AsyncTask.execute runs onPreExecute synchronously on this thread
            // before returning, while doInBackground runs later on a worker thread.
            if (ssoEnabled) {
                SecondaryLoadUrlTask embeddedBrowser = new SecondaryLoadUrlTask();
                embeddedBrowser.execute();
                Boolean ssoFlag = false;
                try {
                    ((java.lang.Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 62,
                            TextUtils.getCapsMode("", 0, 0) + 4, (char) (TextUtils.getTrimmedLength("") + 44058)))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                            .invoke(null, this, "loginssoFromFinger", ssoFlag);
                } catch (Throwable e) {
                    Throwable thr = e.getCause();
                    if (thr != null) {
                        throw thr;
                    }
                    throw e;
                }
            } else {
                // When false, the primary task builds the URL from the "url" extra instead.
                LoadUrlTask embeddedBrowser = new LoadUrlTask();
                embeddedBrowser.execute();
            }

            // checks if loading dialog is allowed for the current url
            try {
                // The Boolean from write(Activity) decides, together with useDialog, whether page
                // loads show progressDialog or progressBar.
                float maxVolume = AudioTrack.getMaxVolume();
                dialogAllowed = (Boolean) ((java.lang.Class) ClassResolver.resolve(63
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 4 - Color.red(0),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44058)))
                        .getMethod("write", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable thr = e.getCause();
                if (thr != null) {
                    throw thr;
                }
                throw e;
            }
            // progressDialog and dialogAllowed are set after the task starts, but before they are
            // needed: onPostExecute, which begins the page load, is posted to the main thread and
            // can't run until onCreate returns.
            useDialog = getResources().getBoolean(R.bool.show_loading_dialog);
            try {
                // The dialog comes from a reflected static factory that takes the activity as its
                // Context.
                progressDialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(62 - KeyEvent.keyCodeFromString(""),
                        3 - ImageFormat.getBitsPerPixel(0), (char) (44058 - Color.red(0))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable thr = e.getCause();
                if (thr != null) {
                    throw thr;
                }
                throw e;
            }
        } catch (Throwable e) {
            // Rethrows whatever was caught as is; sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }

    private void initWebView() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // Context check whose mismatches are reported with kind 512.
            CheckResult check = IntegrityChecker.checkContext(appContext, -1469098452);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 512);
                CheckReporter.record(-1469098452, failure);
                CheckReporter.report(-1469098452, failure);
            }
        }
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        // With the flag on, the user agent comes from the user_agent string resource; otherwise
        // the fixed string below is set.
        if (hasCustomUserAgent) {
            String userAgent = getResources().getString(R.string.user_agent);
            webView.getSettings().setUserAgentString(userAgent);
        }
        // JavaScript and DOM storage are turned on so script-driven pages can run. Built-in zoom
        // is on with the on-screen buttons hidden, so zooming is by pinch only.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Overview mode together with a wide viewport scales pages to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
        // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        if (!hasCustomUserAgent) {
            webView.getSettings().setUserAgentString("Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        }
        // Allows the page to read file: and content: URIs.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().supportZoom();
        // onPageStarted and onPageFinished toggle either the dialog or the progress bar, so both
        // must use the same condition or the indicator would stay visible.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The isFinishing guard keeps a dialog from being shown for an activity that is
                // closing.
                if (useDialog && dialogAllowed && !isFinishing()) {
                    progressDialog.show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (useDialog && dialogAllowed) {
                    // The dismiss is guarded by the same finishing check, plus a null check on the
                    // dialog.
                    if (!isFinishing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        View container = findViewById(R.id.container);
        ViewGroup rootView = findViewById(R.id.root_layout);
        View progressView = getLayoutInflater().inflate(R.layout.progress_layout, null);

        // The chrome client receives the content container, the root layout, an inflated progress
        // view and the WebView.
        chromeClient = new FullScreenWebChromeClient(container, rootView, progressView, webView);
        // On entering fullscreen, FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON are set and the system
        // bars are dimmed. On exit, both flags are cleared with a mask and the system UI is made
        // visible again.
        chromeClient.setFullScreenListener(inFullscreenMode -> {
            if (inFullscreenMode) {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });

        // On Marshmallow and above, the callback is stored first so that
        // onRequestPermissionsResult can continue the flow if permissions still have to be asked
        // for. The camera is launched here only when checkAndRequestPermissions reports that every
        // permission is already granted.
        chromeClient.setFileChooserHandler((webView, filePathCallback, fileChooserParams) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.filePathCallback = filePathCallback;
                // Checks for permission status
                if (checkAndRequestPermissions()) {
                    this.filePathCallback = filePathCallback;
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Before the capture, a target file under the public Pictures directory is
                    // chosen. cameraImagePath is then set to "file:" plus its path, which
                    // onActivityResult reads back when the camera returns no data.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                            intent.putExtra("PhotoPath", cameraImagePath);
                        } catch (IOException ex) {
                            Log.e("ErrorCreatingFile", "Unable to create Image File", ex);
                        }
                        if (photoFile != null) {
                            cameraImagePath = "file:" + photoFile.getAbsolutePath();
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                        } else {
                            // With no target file, the intent is set to null before
                            // startActivityForResult.
                            intent = null;
                        }
                    }
                    // Request code 1 is the only code onActivityResult handles.
                    startActivityForResult(intent, 1);
                }
            } else {
                // Below Marshmallow no runtime check is made. Any earlier pending callback is
                // answered with null first, so it is finished before the new one replaces it.
                if (this.filePathCallback != null) {
                    this.filePathCallback.onReceiveValue(null);
                }
                this.filePathCallback = filePathCallback;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        intent.putExtra("PhotoPath", cameraImagePath);
                    } catch (IOException ex) {
                        Log.e("ErrorCreatingFile", "Unable to create Image File", ex);
                    }
                    if (photoFile != null) {
                        cameraImagePath = "file:" + photoFile.getAbsolutePath();
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        intent = null;
                    }
                }
                startActivityForResult(intent, 1);
            }
        });

        // Asks only for the camera permission, using request code 111, which
        // onRequestPermissionsResult handles the same way as the chooser's request.
        chromeClient.setPermissionHandler(request -> {
            // Runtime request for picture taker permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                List<String> listPermissionsNeeded = new ArrayList<>();

                int c = checkSelfPermission(Manifest.permission.CAMERA);

                if (c != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }

                if (!listPermissionsNeeded.isEmpty()) {
                    requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 111);
                }
            }
        });

        // The WebView uses the chrome client only once every handler above has been set on it.
        webView.setWebChromeClient(chromeClient);
    }

    /**
     * Returns true only on Marshmallow and above when the camera, read-storage and write-storage
     * permissions are all granted; below Marshmallow it returns false. If any of them is denied,
     * only the denied ones are requested under code 111 and the method returns false. For example,
     * camera granted with both storage permissions denied requests [READ, WRITE] and returns
     * false.
     */
    private boolean checkAndRequestPermissions() {
        boolean allGranted = false;
        // Runtime check reported with kind 16, with the check's detail string as its only detail
        // entry.
        CheckResult check = IntegrityChecker.checkRuntime(0);
        int expected = check.getExpected();
        int actual = check.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(check.getDetail());
            CheckFailure failure = new CheckFailure(actual, expected, 16, details);
            CheckReporter.record(-1758406188, failure);
            CheckReporter.report(-1758406188, failure);
        }
        List<String> permissionList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int c = checkSelfPermission(Manifest.permission.CAMERA);
            int rs = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int ws = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (c == PackageManager.PERMISSION_DENIED) {
                if (c != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.CAMERA);
                }
            }
            if (rs == PackageManager.PERMISSION_DENIED) {
                if (rs != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            if (ws == PackageManager.PERMISSION_DENIED) {
                if (ws != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            // An empty list means nothing is missing, so no request is made.
            if (!permissionList.isEmpty()) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 111);
            } else {
                allGranted = true;
            }
        }
        return allGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Three checks run before the permission result is handled: a state check fed the request
        // code (kind 2), an app check given the request code (kind 4) and a group check given the
        // request code (kind 8), all under one id.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            StateCheckResult check = IntegrityChecker.checkState(appContext, requestCode, 0);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 2);
                CheckReporter.record(1569458900, failure);
                CheckReporter.report(1569458900, failure);
            }
        }
        Context appBaseContext = getBaseContext();
        Context appCheckContext = appBaseContext != null ? appBaseContext.getApplicationContext() : null;
        if (appCheckContext != null) {
            CheckResult check = IntegrityChecker.checkApp(appCheckContext, requestCode);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 4);
                CheckReporter.record(1569458900, failure);
                CheckReporter.report(1569458900, failure);
            }
        }
        Context groupBaseContext = getBaseContext();
        Context groupAppContext = groupBaseContext != null ? groupBaseContext.getApplicationContext() : null;
        if (groupAppContext != null) {
            GroupCheckResult check = IntegrityChecker.checkGroup(groupAppContext, requestCode);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                String expectedItems = "";
                if (check.getExpectedItems() != null) {
                    Iterator<String> iterator = check.getExpectedItems().iterator();
                    while (iterator.hasNext()) {
                        expectedItems = expectedItems + iterator.next();
                        if (iterator.hasNext()) {
                            expectedItems = expectedItems + ", ";
                        }
                    }
                }
                details.add("(" + expectedItems + ")");
                String actualItems = "";
                if (check.getActualItems() != null) {
                    Iterator<String> iterator = check.getActualItems().iterator();
                    while (iterator.hasNext()) {
                        actualItems = actualItems + iterator.next();
                        if (iterator.hasNext()) {
                            actualItems = actualItems + ", ";
                        }
                    }
                }
                details.add("(" + actualItems + ")");
                CheckFailure failure = new CheckFailure(actual, expected, 8, details);
                CheckReporter.record(1569458900, failure);
                CheckReporter.report(1569458900, failure);
            }
        }
        // The request code is not compared, so results for any request are handled by the code
        // below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = true;
        // The first denied entry answers the pending chooser with null, clears it and stops. An
        // empty grantResults array, as from a cancelled request, leaves granted true.
        for (int index = 0; index < grantResults.length; index++) {
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                // A denied permission cancels the pending file chooser
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                granted = false;
                break;
            }
        }

        // The camera flow continues only while a chooser callback is still pending.
        if (granted && filePathCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int c = checkSelfPermission(Manifest.permission.CAMERA);
            int rs = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int ws = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // -1 is the value of PERMISSION_DENIED, so this holds when at least one of the three
            // permissions is not denied. For example, camera granted with both storage permissions
            // denied gives c = 0 and proceeds.
            if (c != -1 || rs != -1 || ws != -1) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        intent.putExtra("PhotoPath", cameraImagePath);
                    } catch (IOException ex) {
                        Log.e("ErrorCreatingFile", "Unable to create Image File", ex);
                    }
                    if (photoFile != null) {
                        cameraImagePath = "file:" + photoFile.getAbsolutePath();
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        intent = null;
                    }
                }
                // The same request code 1 is used as in the chooser handler, so onActivityResult
                // completes the callback stored there.
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 is handled; results for other codes are ignored here, and super is
        // not called for them.
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Without a pending callback, the result is passed to super and nothing is
                // delivered.
                if ((requestCode != 1) || (filePathCallback == null)) {
                    super.onActivityResult(requestCode, resultCode, intent);
                    return;
                }
                Uri[] results = null;
                Bitmap bitmap = null;
                // Check that the response is a good one
                if (resultCode == Activity.RESULT_OK) {
                    // With no data Intent, the camera has written to the EXTRA_OUTPUT file, so the
                    // saved "file:" path stands in as the result.
                    if (intent == null) {
                        // If there is not data, then we may have taken a photo
                        String pathTemp = cameraImagePath;
                        if (pathTemp != null) {
                            results = new Uri[]{Uri.parse(pathTemp)};
                            try {
                                // If decoding the photo throws an IOException, bitmap stays null
                                // and the raw file URI from above is kept as the result.
                                bitmap = getBitmapFromUri(getApplicationContext(), Uri.parse(cameraImagePath));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A picker returns its choice as the data string; when that string is
                        // null, the camera path is used instead but is not decoded.
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                            try {
                                bitmap = getBitmapFromUri(getApplicationContext(), Uri.parse(dataString));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String pathTemp = cameraImagePath;
                            if (pathTemp != null) {
                                results = new Uri[]{Uri.parse(pathTemp)};
                            }
                        }
                    }
                }
                // When a bitmap was decoded, the result is replaced by the URI of a new MediaStore
                // entry holding the scaled and rotated copy, so the page receives that copy rather
                // than the original.
                if (bitmap != null) {
                    results = new Uri[]{saveBitmap(getApplicationContext(), bitmap)};
                }
                // The callback is answered once and then cleared, leaving no chooser pending.
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            } else {
                // Pre-Lollipop branch: the single-URI callback receives the camera URI or the
                // returned data. Exceptions are shown as a long toast and leave the result null.
                if (uploadMessage != null) {
                    Uri result = null;
                    if (resultCode == RESULT_OK) {
                        try {
                            if (intent == null) {
                                result = cameraImageUri;
                            } else {
                                result = intent.getData();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "activity :" + e, Toast.LENGTH_LONG).show();
                        }
                    }
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                    return;
                }
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    /**
     * Stores the bitmap in the MediaStore images collection with the title "Title" followed by the
     * current milliseconds, and returns the string that insertImage returns, parsed as a Uri.
     */
    public Uri saveBitmap(Context context, Bitmap bmp) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, "Title" + java.lang.System.currentTimeMillis(), null);
        return Uri.parse(path);
    }

    /**
     * Decodes in two passes. The first reads only the image size, the second decodes pixels at the
     * chosen sample size, and the result is then turned upright using the EXIF orientation.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        int maxWidth = 1024;
        int maxHeight = 1024;

        // Decode only the image size, without loading the pixels
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A separate stream is opened for each pass, because the bounds pass consumes the first
        // one.
        InputStream imageStream = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);

        // inJustDecodeBounds must be reset, or the second decode would again return no pixels.
        options.inJustDecodeBounds = false;
        InputStream bitmapStream = context.getContentResolver().openInputStream(uri);
        Bitmap bmp = BitmapFactory.decodeStream(bitmapStream, null, options);
        bitmapStream.close();

        return rotateIfRequired(bmp, uri);
    }

    /**
     * Returns 1 when both sides fit within the limits. Otherwise it starts from the smaller
     * rounded side ratio and raises it until the sampled pixel count is at most twice maxWidth
     * times maxHeight. For 4000x3000 with 1024 limits: round(3000/1024) = 3 and round(4000/1024) =
     * 4, so it picks 3; then 12,000,000 / 9 = 1,333,333, which is within the cap of 2,097,152, so
     * 3 is returned.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        // Raw height and width of Image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > maxHeight || width > maxWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = java.lang.Math.round((float) height / (float) maxHeight);
            final int widthRatio = java.lang.Math.round((float) width / (float) maxWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels is sampled down further
            final float totalReqPixelsCap = maxWidth * maxHeight * 2;

            // The decoder applies inSampleSize in powers of two, so a value of 3 decodes the same
            // as 2.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * getPath() gives the filesystem path of a file: URI. An IOException from reading the EXIF
     * data propagates to getBitmapFromUri's caller, which then keeps the unscaled URI. The three
     * rotation tags map to their angles, and every other orientation value, including the flip
     * tags, returns the bitmap unchanged.
     */
    private static Bitmap rotateIfRequired(Bitmap bitmap, Uri selectedImage) throws IOException {
        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return BitmapUtils.rotate(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return BitmapUtils.rotate(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return BitmapUtils.rotate(bitmap, 270);
            default:
                return bitmap;
        }
    }

    /**
     * Builds a name such as IMG_yyyyMMdd_HHmmss.jpg in the public Pictures directory. Only the
     * File object is created, not the file or the directory, and two captures in the same second
     * get the same name.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File imageStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(imageStorageDir, "IMG_" + timeStamp + ".jpg");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs a runtime check (kind 16) and then builds the top bar. topPadding, useCustomFont,
     * titleView and contentLayout are inherited fields.
     */
    public void setupTopBar() {
        CheckResult check = IntegrityChecker.checkRuntime(0);
        int expected = check.getExpected();
        int actual = check.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(check.getDetail());
            CheckFailure failure = new CheckFailure(actual, expected, 16, details);
            CheckReporter.record(776950272, failure);
            CheckReporter.report(776950272, failure);
        }
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View topBarView = li.inflate(R.layout.top_bar, null, false);

        RelativeLayout topBar = topBarView
                .findViewById(R.id.container);
        // The inherited top padding is applied as start-relative padding on the bar's container.
        topBar.setPaddingRelative(0, topPadding, 0, 0);
        if (useCustomFont) {
            // The font is applied before the text is set; when it can't be loaded, the title keeps
            // its default typeface.
            loadCustomFont();
        }
        titleView.setText(title);

        // Inserted at index 0 so the bar sits before every other child of contentLayout.
        contentLayout.addView(topBarView, 0);
    }

    /**
     * Runs an app check (kind 4) and a runtime check (kind 16), then applies the font_asset
     * typeface to the title if the resource is non-empty.
     */
    private void loadCustomFont() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult check = IntegrityChecker.checkApp(appContext, 0);
            int expected = check.getExpected();
            int actual = check.getActual();
            if (actual != expected) {
                CheckFailure failure = new CheckFailure(actual, expected, 4);
                CheckReporter.record(-1978733081, failure);
                CheckReporter.report(-1978733081, failure);
            }
        }
        CheckResult runtimeCheck = IntegrityChecker.checkRuntime(0);
        int expected = runtimeCheck.getExpected();
        int actual = runtimeCheck.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(runtimeCheck.getDetail());
            CheckFailure failure = new CheckFailure(actual, expected, 16, details);
            CheckReporter.record(-1978733081, failure);
            CheckReporter.report(-1978733081, failure);
        }
        String fontPath = getResources().getString(R.string.font_asset);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // Opening the asset first confirms that it exists. A missing asset throws here,
                // the catch below prints it, and the title keeps its current typeface.
                InputStream fontStream = am.open(fontPath);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface mCustomFont = Typeface.createFromAsset(getAssets(), fontPath);
                    titleView.setTypeface(mCustomFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Saves the UrlBuilder held in the reflected static field
            // setHideOnContentScrollEnabled under SERIALIZED_KEY, so onCreate can put it back
            // after the activity is recreated. The cast requires that the builder be Serializable.
            outState.putSerializable(BundleKeys.SERIALIZED_KEY,
                    (Serializable) ((java.lang.Class) ClassResolver.resolve((fraction > 0.0F ? 1
                            : fraction == 0.0F ? 0 : -1) + 62,
                            4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                            .getField("setHideOnContentScrollEnabled").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After every configuration change the orientation is requested as portrait again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        try {
            // resultCode is reset, and the url is re-read from the current intent each time the
            // activity comes to the front.
            resultCode = -1;
            super.onResume();
            loadIntent = getIntent();
            url = loadIntent.getStringExtra("url");

            // A top bar is inflated and its padding set, and the title is set again.
            View topBarView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.top_bar, null, false);
            RelativeLayout layout = topBarView.findViewById(R.id.container);
            layout.setPaddingRelative(0, topPadding, 0, 0);
            titleView.setText(title);
            // Only while embedded mode is on: the WebView resumes and the same task choice as in
            // onCreate runs again, reloading the page.
            if (embeddedEnabled) {
                try {
                    webView.onResume();
                    boolean ssoEnabled;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        ssoEnabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 63,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                (char) (View.getDefaultSize(0, 0) + 44058)))
                                .getMethod("write", Context.class, java.lang.String.class)
                                .invoke(null, this, "loginssoFromFinger");
                    } catch (Throwable e) {
                        Throwable thr = e.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw e;
                    }
                    if (ssoEnabled) {
                        SecondaryLoadUrlTask embeddedBrowser = new SecondaryLoadUrlTask();
                        embeddedBrowser.execute();
                        Boolean ssoFlag = false;
                        try {
                            ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                                    (char) (44058 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                            Boolean.class)
                                    .invoke(null, this, "loginssoFromFinger", ssoFlag);
                        } catch (Throwable e) {
                            Throwable thr = e.getCause();
                            if (thr != null) {
                                throw thr;
                            }
                            throw e;
                        }
                    } else {
                        LoadUrlTask embeddedBrowser = new LoadUrlTask();
                        embeddedBrowser.execute();
                    }
                } catch (Exception e) {
                    Log.e("EmbeddedBrowser.onResume", e.getMessage(), e);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // In embedded mode, pausing also stops any load in progress.
        if (embeddedEnabled) {
            try {
                webView.onPause();
                webView.stopLoading();
            } catch (Exception e) {
                Log.e("EmbeddedBrowser.onPause", e.getMessage(), e);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is taken out of its parent before destroy() is called, so it is no longer in
        // the view hierarchy when it is torn down.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * These overrides only delegate to super.
     */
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter makes the unchecked cast compile without a throws clause for checked
        // types. The RuntimeException return type is never produced; it lets callers write "throw
        // sneakyThrow(e)" so the compiler sees that the path ends.
        throw (T) thrown;
    }

    /**
     * Builds the page URL from the static url field, filling in the placeholders when the
     * custom_view flag is set; the result is declared as Object and checked by onPostExecute.
     */
    class LoadUrlTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * XOR mask used by decode on each byte.
         */
        private static final byte DECODE_KEY = -126;

        /**
         * Runs on the calling thread inside execute(). A false from the reflected
         * MediaDescriptionCompat(Context) call shows error_message through write(Activity, String,
         * true) and cancels the task.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean available;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    available = (Boolean) ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            3 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, EmbeddedBrowserActivity.this);
                } catch (Throwable e) {
                    Throwable thr = e.getCause();
                    if (thr != null) {
                        throw thr;
                    }
                    throw e;
                }
                if (!available) {
                    String errorMsg = getResources().getString(R.string.error_message);
                    try {
                        long elapsed = SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassResolver.resolve(63 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                4 - View.resolveSizeAndState(0, 0, 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059)))
                                .getMethod("write", Activity.class, java.lang.String.class,
                                        boolean.class).invoke(null, EmbeddedBrowserActivity.this, errorMsg, true);
                    } catch (Throwable e) {
                        Throwable thr = e.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw e;
                    }
                    // Cancelling before doInBackground starts means onCancelled runs in place of
                    // onPostExecute, so no page is loaded.
                    cancel(true);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... voids) {
            try {
                // Boolean(String) is true only for the text "true", ignoring case.
                Boolean ssoEnabled = new Boolean(getString(R.bool.custom_view));
                String taskUrl = url;
                final String oldPcn = "$PCN";
                final String oldOrder = "$OAUTH";
                final String newPcn = "PCN";
                // Substitution runs only when the flag is set and the url contains "OAUTH" or
                // "PCN". For "a?o=$OAUTH&p=$PCN" both placeholders are replaced; a url with "PCN"
                // but no "$PCN" enters the block and comes out unchanged.
                if (ssoEnabled && (taskUrl.contains("OAUTH") || taskUrl.contains("PCN"))) {
                    float length = PointF.length(0.0F, 0.0F);
                    // The PCN value is the string form of the key in the config of the UrlBuilder
                    // held in the reflected static field.
                    final String pcn = ((UrlBuilder) ((java.lang.Class) ClassResolver.resolve(62 - ExpandableListView.getPackedPositionType(0L),
                            4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44058)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getConfig().getKey().toString();
                    long elapsed = SystemClock.elapsedRealtime();
                    UrlBuilder urlBuilder = (UrlBuilder) ((java.lang.Class) ClassResolver.resolve(Color.blue(0) + 62,
                            5 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                            (char) (44058 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                            .getField("setHideOnContentScrollEnabled").get(null);

                    String baseUrl = getString(R.string.url_template);
                    if (baseUrl.startsWith("&*/")) {
                        baseUrl = decode(baseUrl.substring(3)).intern();
                    }

                    String urlParam = getString(R.string.url_param);
                    if (urlParam.startsWith("&*/")) {
                        urlParam = decode(urlParam.substring(3)).intern();
                    }
                    String oauthUri = urlBuilder.buildUrl(
                            EmbeddedBrowserActivity.this,
                            pcn,
                            baseUrl,
                            urlParam);
                    // Calls the static RemoteActionCompatParcelizer(Context, String, String) with
                    // the name "PCN" and the PCN value; a failure here is rethrown before any
                    // replacement is made.
                    try {
                        ((java.lang.Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777278,
                                4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class,
                                        java.lang.String.class).invoke(null, getApplicationContext(),
                                        newPcn, pcn);
                    } catch (Throwable e) {
                        Throwable thr = e.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw e;
                    }
                    // $OAUTH is replaced before $PCN, so a "$PCN" inside the built OAuth URI is
                    // replaced too.
                    taskUrl = taskUrl.replace(oldOrder, oauthUri);
                    taskUrl = taskUrl.replace(oldPcn, pcn);
                }
                Log.d("EmbeddedBrowserLoadURL.doInBackground", "ssoEnabled: " + ssoEnabled);
                return taskUrl;
            } catch (Exception e) {
                Log.e("EmbeddedBrowser.LoadURL.doInBackground", e.getMessage(), e);
                return "";
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object url) {
            try {
                super.onPostExecute(url);
                String pageUrl = "";
                Boolean closeActivity = false;
                if (url == null || (url instanceof java.lang.String && ((java.lang.String) url).isEmpty())) {
                    Log.e("EmbeddedBrowserLoadURL.onPostExecute",
                            "url was null or empty. App was probably misconfigured. Loading blank page.");
                    String errorMsg = "Could not load this webpage. The app may have been misconfigured.";
                    try {
                        ((java.lang.Class) ClassResolver.resolve(62 - KeyEvent.getDeadChar(0, 0),
                                3 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (44057 - TextUtils.indexOf("", '0'))))
                                .getMethod("write", Activity.class, java.lang.String.class,
                                        boolean.class).invoke(null, EmbeddedBrowserActivity.this, errorMsg, closeActivity);
                    } catch (Throwable e) {
                        Throwable thr = e.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw e;
                    }
                } else if (url instanceof java.lang.String) {
                    pageUrl = (String) url;
                } else {
                    Log.e("EmbeddedBrowser.LoadURL.onPostExecute",
                            "url returned was not an instance of a String. Loading blank page.");
                    String errorMsg = "Could not load this webpage. The app may have been misconfigured.";
                    try {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int first = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 61;
                        int second = TextUtils.lastIndexOf("", '0', 0) + 5;
                        long nanosAgain = SystemClock.elapsedRealtimeNanos();
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) (44059 - (nanosAgain < 0L ? -1 : nanosAgain == 0L ? 0 : 1))))
                                .getMethod("write", Activity.class, java.lang.String.class,
                                        boolean.class).invoke(null, EmbeddedBrowserActivity.this, errorMsg, closeActivity);
                    } catch (Throwable e) {
                        Throwable thr = e.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw e;
                    }
                }
                webView.loadUrl(pageUrl);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // Decodes Base64 text whose bytes are reversed and XOR-masked
        private String decode(String string) {
            byte[] in = Base64.decode(string, Base64.DEFAULT);
            byte[] out = new byte[in.length];
            // Output byte i comes from input byte length-1-i, so the order is reversed while the
            // mask is applied; for a 3-byte input, out[0] = in[2] ^ key. The result is read as
            // UTF-8.
            for (int i = 0; i < in.length; i++) {
                out[i] = (byte) (in[in.length - i - 1] ^ DECODE_KEY);
            }
            return new String(out, StandardCharsets.UTF_8);
        }
    }

    /**
     * Same shape as LoadUrlTask, but it starts from the base_url resource and fills the
     * placeholders with a token URL built from a ContactRecord.
     */
    class SecondaryLoadUrlTask extends AsyncTask<Void, Void, java.lang.Object> {
        private static final byte DECODE_KEY = -126;

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean available;
                try {
                    available = (Boolean) ((java.lang.Class) ClassResolver.resolve(Color.red(0) + 62,
                            View.MeasureSpec.getSize(0) + 4,
                            (char) (44058 - TextUtils.getTrimmedLength(""))))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, EmbeddedBrowserActivity.this);
                } catch (Throwable e) {
                    Throwable thr = e.getCause();
                    if (thr != null) {
                        throw thr;
                    }
                    throw e;
                }
                // As in LoadUrlTask, a false from the reflected availability check shows the error
                // and cancels the task before doInBackground starts, so no page is loaded.
                if (!available) {
                    String errorMsg = getResources().getString(R.string.error_message);
                    try {
                        long elapsed = SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassResolver.resolve(62 - Color.red(0),
                                5 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                (char) (Color.blue(0) + 44058)))
                                .getMethod("write", Activity.class, java.lang.String.class,
                                        boolean.class).invoke(null, EmbeddedBrowserActivity.this, errorMsg, true);
                    } catch (Throwable e) {
                        Throwable thr = e.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... voids) {
            try {
                final String oldPcn = "$PCN";
                final String oldOrder = "$OAUTH";
                final String newPcn = "PCN";
                try {
                    String secondaryUrl = getString(R.string.base_url);
                    Boolean customSsoEnabled = getResources().getBoolean(R.bool.custom_view);
                    // Without token login the base url is loaded unchanged
                    if (!tokenLoginEnabled || !customSsoEnabled) {
                        return secondaryUrl;
                    }
                    float complexValue = TypedValue.complexToFloat(0);
                    // The UrlBuilder in the reflected static field resolves a ContactRecord for
                    // this activity; when there is no record or it has no endpoint, the base URL
                    // is returned unchanged.
                    final ContactRecord record = ((UrlBuilder) ((java.lang.Class) ClassResolver.resolve((complexValue > 0.0F
                            ? 1 : complexValue == 0.0F ? 0 : -1) + 62, TextUtils.getCapsMode("", 0, 0) + 4,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 44058)))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .resolve(EmbeddedBrowserActivity.this);
                    if (record == null || record.getEndpoint() == null) {
                        return secondaryUrl;
                    }
                    try {
                        final String pcn = ((UrlBuilder) ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (-16733158 - Color.rgb(0, 0, 0))))
                                .getField("setHideOnContentScrollEnabled").get(null)).getConfig().getKey().toString();
                        UrlBuilder urlBuilder = (UrlBuilder) ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 62,
                                4 - KeyEvent.getDeadChar(0, 0),
                                (char) (KeyEvent.getDeadChar(0, 0) + 44058)))
                                .getField("setHideOnContentScrollEnabled").get(null);
                        String token = record.getToken();
                        String baseUrl = getString(R.string.url_template);
                        if (baseUrl.startsWith("&*/")) {
                            baseUrl = decode(baseUrl.substring(3)).intern();
                        }
                        String urlParam = getString(R.string.url_param);
                        if (urlParam.startsWith("&*/")) {
                            urlParam = decode(urlParam.substring(3)).intern();
                        }
                        String oauthUri = urlBuilder.buildTokenUrl(
                                EmbeddedBrowserActivity.this,
                                token,
                                baseUrl,
                                urlParam);

                        try {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class) ClassResolver.resolve(62 - View.resolveSize(0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                                    (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 44058)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class,
                                            java.lang.String.class).invoke(null, getApplicationContext(), newPcn, pcn);
                        } catch (Throwable e) {
                            Throwable thr = e.getCause();
                            if (thr != null) {
                                throw thr;
                            }
                            throw e;
                        }
                        // The replacements are the last step, so an exception caught below returns
                        // base_url with no placeholder filled.
                        secondaryUrl = secondaryUrl.replace(oldOrder, oauthUri);
                        secondaryUrl = secondaryUrl.replace(oldPcn, pcn);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (IndicatorException e) {
                        e.printStackTrace();
                    } catch (SetupException e) {
                        e.printStackTrace();
                    } catch (TabException e) {
                        e.printStackTrace();
                    }
                    return secondaryUrl;
                } catch (Exception e) {
                    return "";
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object url) {
            try {
                super.onPostExecute(url);
                String pageUrl = "";
                Boolean closeActivity = false;
                if (url == null || (url instanceof java.lang.String && ((java.lang.String) url).isEmpty())) {
                    String errorMsg = "Could not load this webpage. The app may have been misconfigured.";
                    try {
                        ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 62,
                                4 - TextUtils.indexOf("", ""),
                                (char) (44058 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                .getMethod("write", Activity.class, java.lang.String.class,
                                        boolean.class).invoke(null, EmbeddedBrowserActivity.this, errorMsg, closeActivity);
                    } catch (Throwable e) {
                        Throwable thr = e.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw e;
                    }
                } else if (url instanceof java.lang.String) {
                    pageUrl = (String) url;
                } else {
                    String errorMsg = "Could not load this webpage. The app may have been misconfigured.";
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 62,
                                4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                                .getMethod("write", Activity.class, java.lang.String.class,
                                        boolean.class).invoke(null, EmbeddedBrowserActivity.this, errorMsg, closeActivity);
                    } catch (Throwable e) {
                        Throwable thr = e.getCause();
                        if (thr != null) {
                            throw thr;
                        }
                        throw e;
                    }
                }
                webView.loadUrl(pageUrl);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // Decodes Base64 text whose bytes are reversed and XOR-masked
        private String decode(String string) {
            byte[] in = Base64.decode(string, Base64.DEFAULT);
            byte[] out = new byte[in.length];
            for (int i = 0; i < in.length; i++) {
                out[i] = (byte) (in[in.length - i - 1] ^ DECODE_KEY);
            }
            return new String(out, StandardCharsets.UTF_8);
        }
    }
}
