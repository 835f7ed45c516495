/*
 * Converts one subscription JSON object into a Subscription: three top-level strings plus the
 * nested "subscription" and "paymentInfo" objects, copied into SubscriptionDetails and
 * PaymentCardInfo with opt* accessors. AccountInfoParser reads the same keys inside
 * "accountSubscriptionInfo", so a renamed key has to change in both. A null input yields null, and
 * nothing here throws for missing keys.
 */
package o;

import org.json.JSONObject;

public class SubscriptionInfoParser {

    public static Subscription parse(JSONObject object){

        if(object ==null) {
            return null;
        }

        Subscription subscription = new Subscription();
        // optJSONObject returns null for a missing key or for a value that is not an object; both
        // cases skip the matching block below.
        JSONObject payInfo = object.optJSONObject("paymentInfo");
        JSONObject subInfo = object.optJSONObject("subscription");

        subscription.setExpirationDate(object.optString("expirationDate"));
        subscription.setSubscribeDatetime(object.optString("subscribeDatetime"));
        subscription.setSubscriptionStatus(object.optString("subscriptionStatus"));

        // Both child objects are built and attached whatever the JSON holds, so callers always get
        // non-null subscription and payment info, left unfilled when their JSON is absent.
        SubscriptionDetails subDetail = new SubscriptionDetails();
        PaymentCardInfo parnerInfo = new PaymentCardInfo();

        //sub details
        if(subInfo != null) {
            // optBoolean gives false when the key is missing, which cannot be told apart from an
            // explicit false.
            subDetail.setAcceptEnrollees(subInfo.optBoolean("acceptEnrollees"));
            subDetail.setCode(subInfo.optString("code"));
            subDetail.setLabel(subInfo.optString("label"));
            // optInt gives 0 when the key is absent and coerces numeric strings, so "30" becomes
            // 30.
            subDetail.setMinRedemptionInterval(subInfo.optInt("minRedemptionInterval"));
            subDetail.setNumberOfPeriod(subInfo.optInt("numberOfPeriod"));
            subDetail.setPeriodicType(subInfo.optString("periodicType"));
            subDetail.setPrice(subInfo.optString("price"));
        }

        //payment info
        if(payInfo != null) {
            parnerInfo.setCcExpirationMonth(payInfo.optInt("ccExpirationMonth"));
            parnerInfo.setCcExpirationYear(payInfo.optInt("ccExpirationYear"));
            parnerInfo.setCcLastFour(payInfo.optString("ccLastFour"));
            parnerInfo.setCreditCardType(payInfo.optString("creditCardType"));
            parnerInfo.setNickname(payInfo.optString("nickname"));
            parnerInfo.setPaymentMethodType(payInfo.optString("paymentMethodType"));
            parnerInfo.setPaymentTokenType(payInfo.optString("paymentTokenType"));
            parnerInfo.setSavedCardCode(payInfo.optString("savedCardCode"));
            parnerInfo.setTokenLastFour(payInfo.optString("tokenLastFour"));
        }

        subscription.setPaymentInfo(parnerInfo);
        subscription.setSubscription(subDetail);

        return subscription;
    }
}
