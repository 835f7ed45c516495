/*
 * A web page is shown in a WebView, with its URL and title taken from the launching intent's "url"
 * and "title" extras. onCreate first runs two integrity checks and reports any mismatch. It then
 * builds the title bar and the WebView, gets a full-screen flag and a loading dialog from a class
 * resolved at runtime, and starts LoadUrlTask. LoadUrlTask asks the same class whether loading may
 * go ahead. If not, it cancels itself after showing a network error message; if so, it loads the
 * URL held in the static field. The sign-on session kept in that class's static field is written
 * to the saved instance state and read back from it.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.FullScreenWebChromeClient;

/**
 * This activity reads in a "url" from the Extras
 *
 */
public class WebViewActivity extends BaseActivity
{
  /**
   * Together with isTablet, this flag chooses what the page callbacks use: the loading dialog when
   * both are true, otherwise the progress bar.
   */
  boolean isFullScreen;
  boolean isTablet;
  Dialog loadingDialog;

    private WebView webView;
    private FullScreenWebChromeClient fullScreenHelper;

    /**
     * These are static, so their values are shared by every instance, and the most recent onCreate
     * or onResume sets them. LoadUrlTask's background step reads the URL from here through getUrl.
     */
    private static Intent launchIntent;
    private static String title;
    private static String url;
    /**
     * It starts true and guards the WebView calls in onResume, onPause and onDestroy.
     */
    private Boolean webEnabled = true;

    static String getUrl()
    {
        return WebViewActivity.url;
    }

    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      // Any throwable, checked or not, is caught here and rethrown unchanged through sneakyThrow,
      // so onCreate needs no throws clause.
      try {
        // Report tampering detected by the integrity checks
        Context baseContext = getBaseContext();
        // When there is no base or application context, the check is skipped and nothing is
        // reported.
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
          CheckResult result = IntegrityChecks.checkIntegrity(applicationContext, -580847847);
          int expected = result.getExpected();
          int actual = result.getActual();
          // When the actual and expected values differ, a report of kind 512 is built, then
          // recorded and dispatched, in that order, under the same id.
          if (actual != expected) {
            TamperReport report = new TamperReport(actual, expected, 512);
            TamperReporter.record(-580847847, report);
            TamperReporter.dispatch(-580847847, report);
          }
        }
        Context baseContext1 = getBaseContext();
        Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (applicationContext1 != null) {
          // The expected value passed in is the number of names returned by fileList(); with three
          // private files, for example, it is 3.
          DetailedCheckResult result = IntegrityChecks.checkEnvironment(applicationContext1,
                  applicationContext1.fileList().length);
          int expected = result.getExpected();
          int actual = result.getActual();
          if (actual != expected) {
            List<String> findings = new ArrayList<>();
            String primary = "";
            // Each group of findings is joined with commas inside parentheses, so ["a", "b"]
            // becomes "(a, b)" and a null or empty list becomes "()". Both groups are always
            // added, so findings ends with exactly two entries.
            if (result.getPrimaryFindings() != null) {
              Iterator<?> iterator = result.getPrimaryFindings().iterator();
              while (iterator.hasNext()) {
                primary = primary + (String) iterator.next();
                if (iterator.hasNext()) {
                  primary = primary + ", ";
                }
              }
            }
            findings.add("(" + primary + ")");
            String secondary = "";
            if (result.getSecondaryFindings() != null) {
              Iterator<?> iterator = result.getSecondaryFindings().iterator();
              while (iterator.hasNext()) {
                secondary = secondary + (String) iterator.next();
                if (iterator.hasNext()) {
                  secondary = secondary + ", ";
                }
              }
            }
            findings.add("(" + secondary + ")");
            // This report has kind 8 and carries the two joined groups as its details.
            TamperReport report = new TamperReport(actual, expected, 8, findings);
            TamperReporter.record(-580847847, report);
            TamperReporter.dispatch(-580847847, report);
          }
        }

      // The checks run before super.onCreate, so an exception they throw ends onCreate before the
      // layout is set.
      super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        nightMode = -1;

      // Restoring the session into the static field lets a recreated activity get back what
      // onSaveInstanceState stored. A saved value that is not a UrlBuilder makes the cast throw
      // ClassCastException.
      if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SAVED_STATE)) {
        UrlBuilder state = (UrlBuilder) savedInstanceState.getSerializable(StateKeys.SAVED_STATE);
        // The target class is resolved at runtime and its members are looked up by name
        ((Class<?>) ClassLookup.find(62, 4, (char) 44058))
                .getField("setHideOnContentScrollEnabled").set(null, state);
      }

        // Sets the root layout background
        rootLayout.setBackground(
                getDrawable(R.drawable.onboarding_flow_background));
        // At this point the static title still holds the value stored by an earlier instance, or
        // null, because the extras are read only afterwards; onResume sets the text again from the
        // current extras.
        addTitleBar();
        // The WebView must exist before LoadUrlTask runs, since onPostExecute calls loadUrl on it.
        setupWebView();
        WebViewActivity.launchIntent = getIntent();
        url = launchIntent.getStringExtra("url");
        title = launchIntent.getStringExtra("title");
        isTablet = getResources().getBoolean(R.bool.is_tablet);
        try {
          // A null result would throw when it is unboxed to boolean.
          isFullScreen = (Boolean) ((Class<?>) ClassLookup.find(62, 4, (char) 44058))
                  .getMethod("write", Activity.class).invoke(null, new Object[]{this});
        } catch (Throwable e) {
          // A reflective invoke wraps the called method's exception in its cause, so the cause is
          // rethrown when present. Otherwise the lookup or access error itself is rethrown.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          // The dialog is shown and dismissed by the page callbacks only when isTablet and
          // isFullScreen are both true.
          loadingDialog = (Dialog) ((Class<?>) ClassLookup.find(62, 4, (char) 44058))
                  .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, new Object[]{this});
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // onResume, which always follows onCreate, starts another LoadUrlTask of its own.
        new LoadUrlTask().execute();
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }

    private void setupWebView() {
        progressBar = this.findViewById(R.id.progress_bar);
        webView = this.findViewById(R.id.web_view);

        // Enable Javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient()
                                 {
                                   @Override
                                   public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                     super.onPageStarted(view, url, favicon);
                                     // This uses the same condition as onPageFinished, so
                                     // whichever indicator is shown here is the one hidden there.
                                     if(isTablet && isFullScreen) {
                                       loadingDialog.show();
                                     } else {
                                       progressBar.setVisibility(View.VISIBLE);
                                     }
                                   }

                                   @Override
                                   public void onPageFinished(WebView view, String url) {
                                     super.onPageFinished(view, url);
                                     if(isTablet && isFullScreen) {
                                       loadingDialog.dismiss();
                                     } else {
                                       progressBar.setVisibility(View.GONE);
                                     }

                                   }
                                 }
        );

        View contentView = findViewById(R.id.main_layout);
        ViewGroup videoView = findViewById(R.id.video_layout);
        View loadingView = getLayoutInflater().inflate(R.layout.loading_view, null);

        // The chrome client is given the main layout, the video container, a loading view inflated
        // without a parent, and the WebView; this listener reacts to its full-screen changes.
        fullScreenHelper = new FullScreenWebChromeClient(contentView, videoView, loadingView, webView);
        fullScreenHelper.setFullScreenListener(new FullScreenWebChromeClient.FullScreenListener() {
            @Override
            public void onFullScreenChanged(boolean enable) {
                if(enable) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // OR adds the two flags and leaves the others set; in the else branch, AND
                    // with the complement clears only these two.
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
            }
        });
        webView.setWebChromeClient(fullScreenHelper);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void addTitleBar()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View titleBar = inflater.inflate(R.layout.title_bar, null,false);
        ((RelativeLayout) titleBar.findViewById(R.id.main_layout)).setPaddingRelative(0, spacerSize, 0, 0);
        title_text_view.setText(title);
        // Index 0 places the title bar ahead of the container's existing children.
        container_linear_layout.addView(titleBar,0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
      try
      {
        // The static field's value is saved under the same key that onCreate reads. A value that
        // is not Serializable makes the cast throw, while null is stored as null.
        outState.putSerializable(StateKeys.SAVED_STATE,
                (Serializable) ((Class<?>) ClassLookup.find(62, 4, (char) 44058))
                        .getField("setHideOnContentScrollEnabled").get(null));
        super.onSaveInstanceState(outState);
      }
      catch ( Throwable t )
      {
        throw sneakyThrow(t);
      }
    }

    @Override
    public void onConfigurationChanged( Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        //lockdown on configuration.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume()
    {
        nightMode = -1;
        super.onResume();

        // The extras are read again on each resume, so the static url and title follow this
        // activity's intent.
        WebViewActivity.launchIntent = getIntent();
        url = launchIntent.getStringExtra("url");
        title = launchIntent.getStringExtra("title");

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View titleBar = inflater.inflate(R.layout.title_bar, null,false);
        ((RelativeLayout) titleBar.findViewById(R.id.main_layout)).setPaddingRelative(0, spacerSize, 0, 0);
        // useCustomFont is inherited, and applyCustomFont returns early when the font name is
        // empty.
        if(useCustomFont) applyCustomFont();
        title_text_view.setText(title);

        // Each resume restarts the WebView and loads the URL again. A failure here is only logged,
        // and the activity stays open.
        if (webEnabled) {
            try {
                webView.onResume();
                new LoadUrlTask().execute();
            } catch (Exception e) {
                Log.e("EmbeddedBrowser.onResume", e.getMessage(), e);
            }
        }
    }

  /*
  Set the title font from the font asset named in the resources
  */
  private void applyCustomFont() {
    String fontPath = getResources().getString(R.string.title_font);
    AssetManager amanager = getResources().getAssets();
    if (TextUtils.isEmpty(fontPath)) return;

    try {
      // Opening the stream first confirms that the asset exists. A missing asset throws, the error
      // is printed, and the title keeps its current font.
      InputStream ims = amanager.open(fontPath);
      if (ims != null) {
        ims.close();
        Typeface customFont = Typeface.createFromAsset(getAssets(), fontPath);
        title_text_view.setTypeface(customFont);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

    @Override
    public void onPause()
    {
        super.onPause();

        if (webEnabled) {
            try {
                webView.onPause();
                // Any load still in progress is stopped when the activity leaves the foreground.
                webView.stopLoading();
            } catch (Exception e) {
                Log.e("EmbeddedBrowser.onPause", e.getMessage(), e);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (webEnabled && webView != null) {
            // The WebView is detached from its parent before destroy is called on it.
            ViewGroup parent = (ViewGroup)webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes the
        // compiler unchecked. The RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * onPreExecute runs on the main thread and may cancel the task; doInBackground reads the
     * static URL, and onPostExecute loads it on the main thread.
     */
    class LoadUrlTask extends AsyncTask<Void, Void, Object>
    {
        private LoadUrlTask() {
        }

        @Override
        protected Object doInBackground(Void... params)
        {
            return readUrl(params);
        }

        @Override
        protected void onPreExecute()
        {
          try {
            super.onPreExecute();

            boolean canLoad;
            try {
              canLoad = (Boolean) ((Class<?>) ClassLookup.find(62, 4, (char) 44058))
                      .getMethod("MediaDescriptionCompat", Context.class)
                      .invoke(null, new Object[]{WebViewActivity.this});
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // A refused load shows the network error message, then cancels the task. Under
            // AsyncTask's rules, onPostExecute then does not run and no URL is loaded.
            if(!canLoad)
            {
              String message = getResources().getString(R.string.network_error_message);
              try {
                ((Class<?>) ClassLookup.find(62, 4, (char) 44058))
                        .getMethod("write", Activity.class, String.class, boolean.class)
                        .invoke(null, new Object[]{WebViewActivity.this, message, true});
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              this.cancel(true);
            }
          } catch (Throwable t) {
            throw sneakyThrow(t);
          }
        }

        protected Object readUrl(Void... unused)
        {
            try {
                // An empty string returned from the catch is treated by onPostExecute the same as
                // a missing URL.
                return WebViewActivity.getUrl();
            } catch (Exception e) {
                Log.e("EmbeddedBrowser.LoadURL.doInBackground", e.getMessage(), e);
                return "";
            }
        }

        @Override
        protected void onPostExecute(Object urlResponse)
        {
          try {
            super.onPostExecute(urlResponse);

            String url = "";

            // && binds tighter than ||, so this branch covers null or an empty String, while a
            // non-empty String goes to the next branch.
            if (urlResponse == null || urlResponse instanceof String && ((String) urlResponse).isEmpty()) {
                Log.e("EmbeddedBrowserLoadURL.onPostExecute", "url was null or empty. App was probably misconfigured. Loading blank page.");
                try {
                  ((Class<?>) ClassLookup.find(62, 4, (char) 44058))
                          .getMethod("write", Activity.class, String.class, boolean.class)
                          .invoke(null, new Object[]{WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false});
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
            }
            else if (urlResponse instanceof String) {
                url = (String)urlResponse;
            }
            else
            {
                Log.e("EmbeddedBrowser.LoadURL.onPostExecute", "url returned was not an instance of a String. Loading blank page.");
                try {
                  ((Class<?>) ClassLookup.find(62, 4, (char) 44058))
                          .getMethod("write", Activity.class, String.class, boolean.class)
                          .invoke(null, new Object[]{WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false});
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
            }
            // In both error branches url is still "", so loadUrl is called with an empty string
            // after the message is shown.
            webView.loadUrl(url);
          } catch (Throwable t) {
            throw sneakyThrow(t);
          }
        }

        /**
         * This works the same way as the activity's own sneakyThrow, so the task's callbacks can
         * rethrow any throwable.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
