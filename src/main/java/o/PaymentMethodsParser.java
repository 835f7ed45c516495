/*
 * Turns a payment methods response into PaymentCards and hands each array element to
 * SavedPaymentCardParser.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodsParser {
  public static PaymentCards parse(JSONObject json) throws JSONException {
    if (json == null)
      return null;

    PaymentCards paymentCards = new PaymentCards();
    // optString yields an empty string when "result" is absent.
    paymentCards.setResult(json.optString("result"));

    JSONArray array = json.optJSONArray("paymentMethods");
    // When the array is missing, the payment methods stay unset.
    if (array != null) {
      ArrayList<PaymentCard> cards = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        // An element that is not a JSON object makes getJSONObject throw JSONException, and that
        // exception propagates out of parse.
        cards.add(SavedPaymentCardParser.parse(array.getJSONObject(i)));
      }

      paymentCards.setPaymentMethods(cards);
    }

    return paymentCards;
  }
}
