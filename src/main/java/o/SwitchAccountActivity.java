package o;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ListView;

/** The saved-account list (home menu row "switch"): switch to or delete an account. */
public class SwitchAccountActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_account);
        titleView.setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        ((ListView) findViewById(R.id.account_list)).setAdapter(new AccountSwitcher(this, webView));
    }
}
