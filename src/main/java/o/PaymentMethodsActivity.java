package o;

import android.os.Bundle;

/**
 * The saved payment methods screen that the check payment opens ("from": "PBM") to change its
 * card. Its list comes from the pay-by-mobile service, which these sources reach only through a
 * hidden class lookup, so the screen shows the app's frame and its title; back returns to the
 * payment, which reloads the cards.
 */
public class PaymentMethodsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText(R.string.payment_methods_title);
    }
}
