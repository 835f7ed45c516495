package o;

import android.app.Activity;
import android.os.Bundle;

/** The sign-on test screen: sign on with the default account, or with a configured multi-account API. */
public class DebugActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        findViewById(R.id.default_login_button).setOnClickListener(new DecodeClickListener(this));
        findViewById(R.id.multi_login_button).setOnClickListener(new LoginClickListener(this));
        findViewById(R.id.sso_launch_button).setOnClickListener(new SsoLaunchClickListener(this));
    }
}
