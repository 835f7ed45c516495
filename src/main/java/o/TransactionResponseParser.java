/*
 * Builds a TransactionResponse from a status code and an optional "transaction" object. When that
 * object is present, its fields and its nested "payment_method" object are copied key by key,
 * using snake_case keys, into a Transaction and a PaymentMethod. Reads use opt* defaults ("" for
 * strings, 0 for ints, false for booleans), except for the payment method lookup, which is
 * required inside a transaction.
 */
package o;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionResponseParser implements Serializable{
    private static final long serialVersionUID = 8879651335542544520L;

    public static TransactionResponse parse(JSONObject object) throws JSONException {

        if(object == null) {
            return null;
        }

        TransactionResponse response = new TransactionResponse();
        // optInt returns 0 when "status" is missing, so an absent status reads the same as 0.
        response.setStatus(object.optInt("status"));

        // Without a "transaction" object, only the status is set on the response.
        JSONObject txn = object.optJSONObject("transaction");

        if(txn != null){
            Transaction transaction = new Transaction();
            transaction.setToken(txn.optString("token"));
            // Timestamps are kept as the raw strings from the JSON, with no date parsing here.
            transaction.setCreatedAt(txn.optString("created_at"));
            transaction.setUpdatedAt(txn.optString("updated_at"));
            // A missing "succeeded" yields false, the same as an explicit false.
            transaction.setSucceeded(txn.optBoolean("succeeded"));
            transaction.setTransactionType(txn.optString("transaction_type"));
            transaction.setRetained(txn.optBoolean("retained"));
            transaction.setMessage(txn.optString("message"));
            transaction.setMessageKey(txn.optString("message_key"));

            PaymentMethod payment = new PaymentMethod();
            // getJSONObject throws JSONException when "payment_method" is absent or not an object,
            // so such a transaction fails the whole parse instead of giving a partial response.
            JSONObject pay = txn.getJSONObject("payment_method");
            payment.setToken(pay.optString("token"));
            payment.setBlankFieldOne(pay.optString(""));
            payment.setBlankFieldTwo(pay.optString(""));
            payment.setStorageState(pay.optString("storage_state"));
            payment.setEmail(pay.optString("email"));
            payment.setCreatedAt(pay.optString("created_at"));
            payment.setUpdatedAt(pay.optString("updated_at"));
            payment.setPaymentMethodType(pay.optString("payment_method_type"));
            payment.setFirstName(pay.optString("first_name"));
            payment.setLastName(pay.optString("last_name"));
            payment.setFullName(pay.optString("full_name"));
            payment.setCardType(pay.optString("card_type"));
            payment.setLastFourDigits(pay.optString("last_four_digits"));
            payment.setFirstSixDigits(pay.optString("first_six_digits"));
            // month and year default to 0 when missing, and optInt also accepts numeric strings,
            // so "07" becomes 7.
            payment.setMonth(pay.optInt("month"));
            payment.setYear(pay.optInt("year"));
            payment.setAddress1(pay.optString("address1"));
            payment.setAddress2(pay.optString("address2"));
            payment.setCity(pay.optString("city"));
            payment.setState(pay.optString("state"));
            payment.setZip(pay.optString("zip"));
            payment.setCountry(pay.optString("country"));
            payment.setPhoneNumber(pay.optString("phone_number"));
            payment.setEligibleForCardUpdater(pay.optBoolean("eligible_for_card_updater"));
            payment.setShippingAddress1(pay.optString("shipping_address1"));
            payment.setShippingAddress2(pay.optString("shipping_address2"));
            payment.setShippingCity(pay.optString("shipping_city"));
            payment.setShippingState(pay.optString("shipping_state"));
            payment.setShippingZip(pay.optString("shipping_zip"));
            payment.setShippingCountry(pay.optString("shipping_country"));
            payment.setShippingPhoneNumber(pay.optString("shipping_phone_number"));
            payment.setCompany(pay.optString("company"));
            payment.setVerificationValue(pay.optString("verification_value"));
            payment.setNumber(pay.optString("number"));
            payment.setFingerprint(pay.optString("fingerprint"));
            // If the payment_method lookup above threw, this line is never reached and no response
            // is returned at all.
            transaction.setPaymentMethod(payment);

            response.setTransaction(transaction);
        }
        return response;
    }
}
