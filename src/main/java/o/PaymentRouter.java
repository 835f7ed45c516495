package o;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the payment screen (PaymentPhoneActivity) for a basket once its vehicle details are sent
 * (VehicleSelectionActivity), with the basket, the store and its totals under the keys the order
 * screens pass them by. Written from its callers.
 */
public final class PaymentRouter {
    private PaymentRouter() {
    }

    public static void start(Context context, String basketId, boolean showCouponLayout, DataBundle basket, Store store) {
        Intent intent = new Intent(context, PaymentPhoneActivity.class);
        intent.putExtra("BasketID", basketId);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("basket", basket);
        intent.putExtra("Store", store);
        context.startActivity(intent);
    }

    public static void startWithTotals(Context context, boolean showCouponLayout, boolean isMayWeSuggest,
            String payableTotal, String balancePayable, String total, Store store, DataBundle basket) {
        Intent intent = new Intent(context, PaymentPhoneActivity.class);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("isMayWeSuggest", isMayWeSuggest);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("balancePayable", balancePayable);
        intent.putExtra("total", total);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
    }
}
