/*
 * Builds a Credential whose subject is parsed from the nested "credentialSubject" object. Any
 * failure is logged, and a Credential without a subject is returned instead of an exception.
 */
package o;

import android.util.Log;

import org.json.JSONObject;

public class CredentialJson {

    public static Credential fromJson(JSONObject paymentMethod) {
        Credential credential = new Credential();
        try {
            // getJSONObject throws when the key is absent or not an object, which lands in the
            // catch below.
            JSONObject txn = paymentMethod.getJSONObject("credentialSubject");
            credential.setCredentialSubject(TransactionDetailJson.fromJson(txn));
        } catch (Exception e) {
            Log.e("TransactionsJSON", "Exception in TransactionsJSON" + e);
        }

        return credential;
    }
}
