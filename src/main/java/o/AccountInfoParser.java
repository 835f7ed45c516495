/*
 * Builds an AccountInfoResponse from a JSON object: the top-level "result" string plus a nested
 * "accountSubscriptionInfo" object whose "subscription" and "paymentInfo" children are copied into
 * SubscriptionDetails and PaymentCardInfo. Missing values come back as org.json defaults ("" for
 * strings, 0 for ints, false for booleans) rather than nulls, and a null input yields null.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

public class AccountInfoParser implements Serializable {

    /**
     * Every read goes through an opt* accessor, so no JSONException can arise and nothing here
     * throws for absent or mistyped keys.
     */
    public static AccountInfoResponse parse(JSONObject object) {

        if (object == null) {
            return null;
        }

        AccountInfoResponse response = new AccountInfoResponse();
        response.setResult(object.optString("result"));

        // optJSONObject returns null both when the key is absent and when its value is not an
        // object, so a malformed "accountSubscriptionInfo" takes the same path as a missing one.
        JSONObject accInfo = object.optJSONObject("accountSubscriptionInfo");

        JSONObject payInfo = accInfo != null ? accInfo.optJSONObject("paymentInfo") : null;
        JSONObject subInfo = accInfo != null ? accInfo.optJSONObject("subscription") : null;

        // Created even when accInfo is null, so the response always carries a non-null
        // AccountSubscriptionInfo; in that case none of its setters are called.
        AccountSubscriptionInfo accSubInfo = new AccountSubscriptionInfo();

        if (accInfo != null) {
            accSubInfo.setExpirationDate(accInfo.optString("expirationDate"));
            accSubInfo.setSubscribeDatetime(accInfo.optString("subscribeDatetime"));
            accSubInfo.setSubscriptionStatus(accInfo.optString("subscriptionStatus"));

            SubscriptionDetails subDetail = new SubscriptionDetails();
            PaymentCardInfo parnerInfo = new PaymentCardInfo();

            //sub details
            if (subInfo != null) {
                subDetail.setAcceptEnrollees(subInfo.optBoolean("acceptEnrollees"));
                subDetail.setCode(subInfo.optString("code"));
                subDetail.setLabel(subInfo.optString("label"));
                subDetail.setMinRedemptionInterval(subInfo.optInt("minRedemptionInterval"));
                subDetail.setNumberOfPeriod(subInfo.optInt("numberOfPeriod"));
                subDetail.setPeriodicType(subInfo.optString("periodicType"));
                subDetail.setPrice(subInfo.optString("price"));
            }

            //payment info
            if (payInfo != null) {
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
            // Both child objects are attached whenever accInfo exists, even if "subscription" or
            // "paymentInfo" was missing, so callers then get unfilled objects rather than null.
            accSubInfo.setPaymentInfo(parnerInfo);

            accSubInfo.setSubscription(subDetail);
        }
        response.setAccountSubscriptionInfo(accSubInfo);
        return response;
    }
}
