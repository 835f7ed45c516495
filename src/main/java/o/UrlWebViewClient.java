package o;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every clicked link inside the same WebView. Returning true tells the system the load was
 * already handled.
 */
public class UrlWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        view.loadUrl(url);
        return true;
    }
}
