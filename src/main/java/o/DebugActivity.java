package o;

import android.app.Activity;
import android.os.Bundle;

/**
 * The sign-on test screen: sign on with the default account, or with a configured multi-account API;
 * it also opens the height, width, text-select, default and route screens.
 */
public class DebugActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        findViewById(R.id.default_login_button).setOnClickListener(new DecodeClickListener(this));
        findViewById(R.id.multi_login_button).setOnClickListener(new LoginClickListener(this));
        findViewById(R.id.sso_launch_button).setOnClickListener(new SsoLaunchClickListener(this));
        // the screens this test screen opens
        findViewById(R.id.height_button).setOnClickListener(new HeightClickListener(this));
        findViewById(R.id.width_button).setOnClickListener(new WidthClickListener(this));
        findViewById(R.id.text_select_button).setOnClickListener(new TextSelectClickListener(this));
        findViewById(R.id.default_screen_button).setOnClickListener(new DefaultClickListener(this));
        findViewById(R.id.route_button).setOnClickListener(new RouteClickListener(this));
    }
}
