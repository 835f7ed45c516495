/*
 * Writes a PaymentCard's eight properties, including the card number and security code, into a new
 * JSON object under fixed key names.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCardJson {

    /**
     * to get Json for Payment Card Information.
     * @throws JSONException
     */
    public static JSONObject toJson(PaymentCard paymentCard)
            throws JSONException {
        JSONObject iPaymentCard = new JSONObject();

        // put is used for every key; in org.json, a null object value removes the key instead of
        // storing it, so a null property is left out of the result.
        iPaymentCard.put("paymentMethodType", paymentCard.getPaymentMethodType());
        iPaymentCard.put("cardType", paymentCard.getCardType());
        iPaymentCard.put("cardholderName", paymentCard.getCardholderName());
        iPaymentCard.put("cardNumber", paymentCard.getCardNumber());
        iPaymentCard.put("expirationMonth", paymentCard.getExpirationMonth());
        iPaymentCard.put("expirationYear", paymentCard.getExpirationYear());
        iPaymentCard.put("cardSecurityCode", paymentCard.getCardSecurityCode());
        // saveCard is written last, next to the card data, in the same object.
        iPaymentCard.put("saveCard", paymentCard.getSaveCard());
        
        return iPaymentCard;
    }
}
