/*
 * Copies the success flag, balance, from_gc, from_user and error fields of a gift-card JSON
 * response into a GiftCardResult, using opt getters so missing keys become false or empty strings
 * instead of errors.
 */
package o;

import org.json.JSONObject;

public class GiftCardParser {
    public static GiftCardResult parse(JSONObject object) {
        GiftCardResult giftCardInfo = new GiftCardResult();
        giftCardInfo.setSuccess(object.optBoolean("success"));
        giftCardInfo.setBalance(object.optString("balance"));
        giftCardInfo.setFromGiftCard(object.optString("from_gc"));
        giftCardInfo.setFromUser(object.optString("from_user"));
        giftCardInfo.setError(object.optString("error"));
        return giftCardInfo;
    }
}
