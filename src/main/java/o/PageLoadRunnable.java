/*
 * Runs once the switcher's web view has finished its first page. It closes the progress dialog in
 * use and saves the web view state into the switcher's bundle. Unless skip_webview_activity is
 * set, it then starts WebViewActivity in a fresh task, passing that state under "loadWebview".
 */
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
        // The switcher's shared progress dialog takes precedence when both its flags are set.
        // Otherwise the task's own loadingDialog is dismissed and nulled, so a later run finds
        // nothing to dismiss.
        if (this.client.loginTask.switcher.showingProgress && this.client.loginTask.switcher.sharedProgress) {
            this.client.loginTask.switcher.progressDialog.dismiss();
        }
        else if (this.client.loginTask.loadingDialog != null) {
            this.client.loginTask.loadingDialog.dismiss();
            this.client.loginTask.loadingDialog = null;
        }
        // The state is saved before the activity starts, because the same webViewState bundle is
        // handed over as the intent extra.
        this.client.loginTask.switcher.webView.saveState(this.client.loginTask.switcher.webViewState);
        if (!this.client.loginTask.switcher.context.getResources().getBoolean(R.bool.skip_webview_activity)) {
            this.client.loginTask.switcher.context.startActivity(new Intent(this.client.loginTask.switcher.context, WebViewActivity.class).putExtra("loadWebview", this.client.loginTask.switcher.webViewState).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
