/*
 * Covers the embedded web pieces. WebLoginActivity loads a URL from its intent and finishes with
 * the token once a callback URL is reached. UrlValidator checks the configured browser URL against
 * the single sign-on flag, and UrlWebViewClient keeps clicked links in the same WebView.
 * FullScreenWebChromeClient swaps the page for a video view and back. ConfiguredActivity lets a
 * test change the URL string and the flag that its resource lookups return.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web content inside the app: the login page, the configured URL's rules, links and full-screen video. */
@RunWith(RobolectricTestRunner.class)
public class WebContentTest {

    @Test
    public void theLoginPageLoadsItsUrlAndReturnsTheTokenOfTheCallback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLoginActivity.class)
                .putExtra(WebLoginActivity.EXTRA_URL, "https://example.com/login");
        // setup takes the activity through create and resume, and by then the URL from the extra
        // has been loaded.
        WebLoginActivity activity = Robolectric.buildActivity(WebLoginActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("https://example.com/login", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A URL under the login path returns false, so the WebView loads it itself. A callback URL
        // with oauth_token is taken over: the activity finishes with RESULT_OK and the token as an
        // extra.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/login/step2"));
        assertFalse(activity.isFinishing());

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/login/callback?oauth_token=T1"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("T1", shadowOf(activity).getResultIntent().getStringExtra("oauth_token"));
    }

    @Test
    public void theLoginPageClosesWithoutAUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLoginActivity.class);
        // Without the URL extra, the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(WebLoginActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void theConfiguredUrlIsValidWithASubstitutionOrWithoutSingleSignOn() {
        // A plain Activity reads the shipped resources, and the shipped configuration validates.
        Activity shipped = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new UrlValidator(shipped).validate());

        ConfiguredActivity plain = Robolectric.buildActivity(ConfiguredActivity.class).setup().get();
        // Without single sign-on, a plain URL passes. With it set, a URL holding the $PCN
        // substitution passes.
        plain.url = "https://example.com/page";
        plain.sso = false;
        assertTrue(new UrlValidator(plain).validate());
        plain.sso = true;
        plain.url = "https://example.com/page?card=$PCN";
        assertTrue(new UrlValidator(plain).validate());
    }

    @Test
    public void aClickedLinkStaysInTheSameWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The client returns true after loading the URL into the given WebView itself.
        assertTrue(new UrlWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/next"));
        assertEquals("https://example.com/next", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aFullScreenVideoCoversThePageUntilItIsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View page = new View(activity);
        FrameLayout videoContainer = new FrameLayout(activity);
        FullScreenWebChromeClient client = new FullScreenWebChromeClient(page, videoContainer, null, new WebView(activity));
        List<Boolean> changes = new ArrayList<>();
        client.setFullScreenListener(changes::add);
        int[] hidden = {0};
        WebChromeClient.CustomViewCallback callback = () -> hidden[0]++;

        // A plain View leaves the page visible. A FrameLayout is placed in the container and hides
        // the page.
        client.onShowCustomView(new View(activity), callback);
        assertEquals(View.VISIBLE, page.getVisibility());

        FrameLayout video = new FrameLayout(activity);
        client.onShowCustomView(video, callback);
        assertEquals(View.INVISIBLE, page.getVisibility());
        assertEquals(video, videoContainer.getChildAt(0));

        // Hiding twice runs the callback once, empties the container, and reports full screen once
        // each way, true then false.
        client.onHideCustomView();
        client.onHideCustomView();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(0, videoContainer.getChildCount());
        assertEquals(1, hidden[0]);
        assertEquals(List.of(true, false), changes);
    }

    /** A screen whose configured URL and single sign-on flag a test sets. */
    public static class ConfiguredActivity extends Activity {
        /**
         * When left null, the real string resource is returned.
         */
        String url;
        boolean sso;
        /**
         * Built on first use and then reused, so every later lookup reads the current url and sso
         * fields.
         */
        private Resources configured;

        @Override
        public Resources getResources() {
            if (configured == null) {
                Resources base = super.getResources();
                // Shares the base assets, display metrics and configuration, and overrides only
                // the browser URL string and the single sign-on flag.
                configured = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.embedded_browser_url && url != null ? url : super.getString(id);
                    }

                    @Override
                    public boolean getBoolean(int id) {
                        return id == R.bool.is_sso_configured ? sso : super.getBoolean(id);
                    }
                };
            }
            return configured;
        }
    }
}
