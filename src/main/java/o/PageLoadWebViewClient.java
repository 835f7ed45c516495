package o;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageLoadWebViewClient extends WebViewClient {
    final AccountSwitcher.LoginTask reader;
    
    PageLoadWebViewClient(final AccountSwitcher.LoginTask reader) {
        this.reader = reader;
    }
    
    @Override
    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
    }
    
    @Override
    public void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
        // Only the first finished page schedules the follow-up.
        if (!this.reader.switcher.pageLoaded) {
            this.reader.switcher.pageLoaded = true;
            // Runs 2.5 seconds later on the looper of the thread calling onPageFinished.
            new Handler().postDelayed(new PageLoadRunnable(this), 2500L);
        }
    }
}
