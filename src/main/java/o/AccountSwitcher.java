package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The saved accounts: one row per stored identity, by its card number, in the identity store's
 * order (the order AppDataStore.findIdentityIndex counts in). Tapping a row switches to that
 * account (LoginTask); its delete button asks first (ClearDataClickListener).
 */
public class AccountSwitcher extends BaseAdapter {
    final Context context;
    final Activity activity;
    final List<String> accounts;
    final WebView webView;
    final Bundle webViewState = new Bundle();
    boolean switchingAccount;
    AsyncTask<String, Void, Void> loginTask;
    boolean pageLoaded;
    boolean showingProgress;
    boolean sharedProgress;
    Dialog progressDialog;

    public AccountSwitcher(Activity activity, WebView webView) {
        this.activity = activity;
        this.context = activity;
        this.webView = webView;
        this.accounts = new AppDataStore(activity).getAllCardNumbers();
    }

    void refreshAccounts() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.item_account, parent, false);
        }
        ((TextView) row.findViewById(R.id.account_name)).setText(accounts.get(position));
        row.findViewById(R.id.account_delete).setOnClickListener(new ClearDataClickListener(this, activity, position));
        row.setOnClickListener(v -> {
            switchingAccount = true;
            loginTask = new LoginTask(accounts.get(position)).execute();
        });
        return row;
    }

    /**
     * Signs in as a stored account: it becomes the default identity, then the home page loads in
     * the web view; PageLoadWebViewClient hands the loaded page on to the web view screen.
     */
    class LoginTask extends AsyncTask<String, Void, Void> {
        final AccountSwitcher switcher;
        final String account;
        Dialog loadingDialog;

        LoginTask(String account) {
            this.switcher = AccountSwitcher.this;
            this.account = account;
        }

        @Override
        protected void onPreExecute() {
            loadingDialog = ProgressDialog.show(activity, null, context.getString(R.string.switch_account_loading));
        }

        @Override
        protected Void doInBackground(String... unused) {
            AppDataStore store = new AppDataStore(context);
            ScheduleEntry identity = store.getIdentity(null, account);
            if (identity != null) {
                store.saveDefaultIdentity(identity.courseCode, identity.section);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            pageLoaded = false;
            webView.setWebViewClient(new PageLoadWebViewClient(this));
            webView.loadUrl(context.getString(R.string.base_url));
        }
    }
}
