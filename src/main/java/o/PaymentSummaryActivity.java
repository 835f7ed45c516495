package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Locale;

/**
 * The order review that the payment screens end on (the phone-number screen and gift-card payment
 * hand their choice on here): the store, how the order is paid and the amount left to pay.
 */
public class PaymentSummaryActivity extends StoreActivity {

    public static void start(Context context, Store store, CardInfo cardInfo, boolean isNewCard,
            String giftCardSuffixValue, double payableTotal, String multiplePaymentDetails,
            double giftBalance) {
        Intent intent = new Intent(context, PaymentSummaryActivity.class);
        intent.putExtra("Store", store);
        intent.putExtra("CardInfo", cardInfo);
        intent.putExtra("IsNewCard", isNewCard);
        intent.putExtra("IsCreditCard", cardInfo != null);
        intent.putExtra("creditCardSuffixValue", cardInfo != null ? cardInfo.getLastFour() : null);
        intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        intent.putExtra("giftBalance", giftBalance);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_summary);
        Intent intent = getIntent();
        Store store = (Store) intent.getSerializableExtra("Store");
        ((TextView) findViewById(R.id.ellipsis_text)).setText(store != null ? store.getName() : "");
        ((TextView) findViewById(R.id.summary_payment)).setText(describePayment(intent));
        ((TextView) findViewById(R.id.summary_total)).setText(
                String.format(Locale.US, "$%.2f", intent.getDoubleExtra("payableTotal", 0)));
    }

    /** Cash, or the card or gift card paid with, by the suffix of its number. */
    String describePayment(Intent intent) {
        if ("Cash".equalsIgnoreCase(intent.getStringExtra("ScreenType"))
                || intent.getBooleanExtra("isOnlyCash", false)) {
            return getString(R.string.payment_cash);
        }
        boolean card = intent.getBooleanExtra("IsCreditCard", false);
        String suffix = intent.getStringExtra(
                card ? "creditCardSuffixValue" : "giftCardSuffixValue");
        return getString(card ? R.string.summary_card : R.string.summary_gift_card,
                TextUtils.isEmpty(suffix) ? "" : suffix);
    }
}
