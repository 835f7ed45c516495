/*
 * Shows a login page in a WebView and returns a token to the activity that started it. onCreate
 * first runs integrity checks on the context, the app's file list and the runtime, reporting each
 * mismatch through CheckReporter. It then loads the URL passed in EXTRA_URL. When the WebView
 * navigates to a URL containing the configured callback URL, the client reads the token query
 * parameter, returns it as a RESULT_OK extra and finishes the activity. onPause repeats the
 * runtime check.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WebLoginActivity extends Activity {
    /**
     * Key of the intent extra that holds the page URL to load.
     */
    public static String EXTRA_URL = "extra_url";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getBaseContext is null before attachBaseContext, and the context and file checks are
        // then skipped.
        Context context = getBaseContext();
        if (context != null) {
            context = context.getApplicationContext();
        } else {
            context = null;
        }

        // Integrity checks; a mismatch between expected and actual values is reported
        if (context != null) {
            CheckResult contextCheck = IntegrityChecker.checkContext(context, 0);
            int expected = contextCheck.getExpected();
            int actual = contextCheck.getActual();
            if (actual != expected) {
                // Each check gives CheckReport its own third argument: 4 here, 8 for the file
                // check and 16 for the runtime check.
                CheckReport report = new CheckReport(actual, expected, 4);
                // record and dispatch always receive the same id and report. onCreate uses one id
                // and onPause another.
                CheckReporter.record(-222482238, report);
                CheckReporter.dispatch(-222482238, report);
            }
        }

        Context appContext = getBaseContext();
        if (appContext != null) {
            appContext = appContext.getApplicationContext();
        } else {
            appContext = null;
        }

        if (appContext != null) {
            // Receives the app's current count of private files. The result can also carry
            // expected and actual file names.
            FileCheckResult fileCheck = IntegrityChecker.checkFiles(appContext, appContext.fileList().length);
            int expectedFiles = fileCheck.getExpected();
            int actualFiles = fileCheck.getActual();
            if (actualFiles != expectedFiles) {
                ArrayList<String> details = new ArrayList<String>();
                // Names are joined with ", " and wrapped in parentheses, and a null list gives
                // "()". For expected names a and b, the first detail is "(a, b)".
                String actualNames = "";
                String expectedNames;
                List<String> expectedList = fileCheck.getExpectedNames();
                if (expectedList != null) {
                    Iterator iterator = fileCheck.getExpectedNames().iterator();
                    expectedNames = "";
                    while (iterator.hasNext()) {
                        expectedNames = expectedNames + (String) iterator.next();
                        if (iterator.hasNext()) {
                            expectedNames = expectedNames + ", ";
                        }
                    }
                } else {
                    expectedNames = "";
                }

                details.add("(" + expectedNames + ")");
                if (fileCheck.getActualNames() != null) {
                    Iterator iterator = fileCheck.getActualNames().iterator();
                    while (iterator.hasNext()) {
                        actualNames = actualNames + (String) iterator.next();
                        if (iterator.hasNext()) {
                            actualNames = actualNames + ", ";
                        }
                    }
                }
                // details holds the expected names first and the actual names second.
                details.add("(" + actualNames + ")");
                CheckReport report = new CheckReport(actualFiles, expectedFiles, 8, details);
                CheckReporter.record(-222482238, report);
                CheckReporter.dispatch(-222482238, report);
            }
        }

        // This check needs no context, so it runs even when the base context is null.
        CheckResult runtimeCheck = IntegrityChecker.checkRuntime(0);
        int expectedRuntime = runtimeCheck.getExpected();
        int actualRuntime = runtimeCheck.getActual();
        if (actualRuntime != expectedRuntime) {
            ArrayList<String> details = new ArrayList<String>();
            details.add(runtimeCheck.getDetail());
            CheckReport report = new CheckReport(actualRuntime, expectedRuntime, 16, details);
            CheckReporter.record(-222482238, report);
            CheckReporter.dispatch(-222482238, report);
        }

        // The superclass onCreate runs only after all three checks.
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web_login);

        setTitle("Login");
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url == null) {
            Log.e("Twitter", "URL cannot be null");
            finish();
        }
        webView = findViewById(R.id.web_view);
        // The client intercepts navigation so the callback URL can be handled here instead of
        // being loaded.
        webView.setWebViewClient(new LoginWebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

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
    protected void onPause() {
        // Same runtime check as onCreate, reported under its own id before the superclass pause.
        CheckResult runtimeCheck = IntegrityChecker.checkRuntime(0);
        int expected = runtimeCheck.getExpected();
        int actual = runtimeCheck.getActual();
        if (actual != expected) {
            List<String> details = new ArrayList<String>();
            details.add(runtimeCheck.getDetail());
            CheckReport report = new CheckReport(actual, expected, 16, details);
            CheckReporter.record(1424067548, report);
            CheckReporter.dispatch(1424067548, report);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Declared as an inner class so it can call the activity's getResources, getString, setResult
     * and finish.
     */
    class LoginWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This is a substring match, so any URL containing the callback string anywhere
            // counts.
            if (url.contains(getResources().getString(R.string.login_callback_url))) {
                Uri uri = Uri.parse(url);
                // getQueryParameter returns null when the parameter is absent, and that null
                // becomes the result extra.
                String oauthToken = uri.getQueryParameter(getString(R.string.login_token_param));

                Intent resultIntent = new Intent();
                resultIntent.putExtra(getString(R.string.login_token_param), oauthToken);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                // Returning true stops the WebView from loading the callback URL. Returning false
                // lets every other URL load in it.
                return true;
            }

            return false;
        }
    }
}
