package o;

import android.content.Intent;

import app.WebViewActivity;

class PageLoadRunnable implements Runnable {
    final PageLoadWebViewClient client;
    
    PageLoadRunnable(final PageLoadWebViewClient client) {
        this.client = client;
    }
    
    @Override
    public void run() {
        // The shared progress dialog is dismissed only while it is showing; otherwise the task's
        // own dialog is dismissed and cleared so it is not dismissed twice.
        if (this.client.reader.switcher.showingProgress && this.client.reader.switcher.sharedProgress) {
            this.client.reader.switcher.progressDialog.dismiss();
        }
        else if (this.client.reader.loadingDialog != null) {
            this.client.reader.loadingDialog.dismiss();
            this.client.reader.loadingDialog = null;
        }
        // Saved before starting WebViewActivity, which receives this bundle as the "loadWebview"
        // extra.
        this.client.reader.switcher.webView.saveState(this.client.reader.switcher.webViewState);
        if (!this.client.reader.switcher.context.getResources().getBoolean(R.bool.skip_webview_activity)) {
            this.client.reader.switcher.context.startActivity(new Intent(this.client.reader.switcher.context, WebViewActivity.class).putExtra("loadWebview", this.client.reader.switcher.webViewState).addFlags(32768).addFlags(268435456));
        }
    }
}
