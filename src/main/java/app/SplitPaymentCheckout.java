/*
 * Fills an intent for PaymentSummaryActivity with the store, the gift and credit card details and
 * the amounts, then starts it from the given activity; the extra keys are what that screen
 * receives.
 */
package app;

import android.app.Activity;
import android.content.Intent;

import o.PaymentSummaryActivity;
import o.Store;

/**
 * Goes on to the order review when the gift card pays part of the basket and a credit card the
 * rest.
 */
public final class SplitPaymentCheckout {
    private SplitPaymentCheckout() {
    }

    public static void open(Activity activity, Store store,
            GiftCardPaymentActivity.GiftCardInfo giftCardInfo, String giftCardNumber,
            String giftCardSuffix, String creditCardSuffix, String paymentMethods,
            double payableTotal, double giftBalance, boolean isNewCard, String giftCardPin) {
        Intent intent = new Intent(activity, PaymentSummaryActivity.class);
        // Store and GiftCardInfo travel as extras, so they must be Parcelable or Serializable.
        intent.putExtra("Store", store);
        intent.putExtra("GiftCardInfo", giftCardInfo);
        // Derived here rather than passed in: a null or empty number, such as "", gives false.
        intent.putExtra("IsNewGiftCard", giftCardNumber != null && !giftCardNumber.isEmpty());
        intent.putExtra("GiftCardNumber", giftCardNumber);
        intent.putExtra("GiftCardPinNumber", giftCardPin);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        intent.putExtra("creditCardSuffixValue", creditCardSuffix);
        intent.putExtra("multiplePaymentDetails", paymentMethods);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("giftBalance", giftBalance);
        intent.putExtra("IsNewCard", isNewCard);
        // Always true here, since a credit card pays the rest of the total.
        intent.putExtra("IsCreditCard", true);
        activity.startActivity(intent);
    }
}
