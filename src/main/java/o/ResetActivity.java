package o;

import android.os.Bundle;

/**
 * The PIN reset screen that the pump screen opens with the extra "iFrame": "fromReset". The
 * address of the reset page is not in these sources, so it shows the app's frame and its title.
 */
public class ResetActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText(R.string.pump_reset_pin);
    }
}
