package app;

import android.app.Activity;
import android.content.Intent;

import o.DataBundle;
import o.PaymentSummaryActivity;
import o.Store;

/**
 * Goes on to the order review when the gift card's balance covers the basket: the card is the
 * only payment.
 */
public final class GiftCardCheckout {
    private GiftCardCheckout() {
    }

    public static void open(Activity activity, String giftBalance, String paymentMethods,
            String payableTotal, Store store, DataBundle basket, String giftCardSuffix) {
        Intent intent = new Intent(activity, PaymentSummaryActivity.class);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        intent.putExtra("IsCreditCard", false);
        intent.putExtra("IsOnlyGift", true);
        intent.putExtra("GiftCardDetails", paymentMethods);
        intent.putExtra("giftBalance", Double.parseDouble(giftBalance));
        intent.putExtra("payableTotal", Double.parseDouble(payableTotal));
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        activity.startActivity(intent);
    }
}
