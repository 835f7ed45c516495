/*
 * Maps one saved card JSON object onto a new PaymentCard, or returns null when the object is null.
 */
package o;

import org.json.JSONObject;

public class SavedPaymentCardParser {
  public static PaymentCard parse(JSONObject obj) {
    if (obj == null)
      return null;

    PaymentCard paymentCard = new PaymentCard();
    // Only the exact text "[]" counts as no default usages. A missing key gives "", which sets
    // true.
    if (obj.optString("defaultUsages").equalsIgnoreCase("[]")) {
      paymentCard.setHasDefaultUsages(false);
    } else {
      paymentCard.setHasDefaultUsages(true);
    }
    paymentCard.setType(obj.optString("type"));
    paymentCard.setCardType(obj.optString("cardType"));
    // A missing or non-numeric value makes Integer.valueOf throw NumberFormatException, which
    // escapes parse.
    paymentCard.setExpirationMonth(Integer.valueOf(obj.optString("expirationMonth")));
    paymentCard.setExpirationYear(Integer.valueOf(obj.optString("expirationYear")));
    paymentCard.setLastFour(obj.optString("lastFour"));
    paymentCard.setNickname(obj.optString("nickname"));
    paymentCard.setPaymentTokenType(obj.optString("paymentTokenType"));
    paymentCard.setSavedCardCode(obj.optString("savedCardCode"));
    paymentCard.setTokenLastFour(obj.optString("tokenLastFour"));
    return paymentCard;
  }
}
