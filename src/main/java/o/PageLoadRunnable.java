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
        if (this.client.reader.this$0.showingProgress && this.client.reader.this$0.sharedProgress) {
            this.client.reader.this$0.progressDialog.dismiss();
        }
        else if (this.client.reader.loadingDialog != null) {
            this.client.reader.loadingDialog.dismiss();
            this.client.reader.loadingDialog = null;
        }
        // Saved before starting WebViewActivity, which receives this bundle as the "loadWebview"
        // extra.
        this.client.reader.this$0.webView.saveState(this.client.reader.this$0.webViewState);
        if (!this.client.reader.this$0.context.getResources().getBoolean(R.bool.skip_webview_activity)) {
            this.client.reader.this$0.context.startActivity(new Intent(this.client.reader.this$0.context, WebViewActivity.class).putExtra("loadWebview", this.client.reader.this$0.webViewState).addFlags(32768).addFlags(268435456));
        }
    }
}
