/*
 * Builds an AgeVerification from a JSON object; any exception is logged, and the partly filled
 * object is still returned.
 */
package o;

import android.util.Log;

import org.json.JSONObject;

public class TransactionDetailJson {

    public static AgeVerification fromJson(JSONObject j){
        AgeVerification tdj = new AgeVerification();
        try {
            Boolean isFull = JsonFields.getBoolean(j, "ageOver21");
            tdj.setAgeOver21(isFull);
            // The same ageOver21 key is stored twice, once as a Boolean and once as text.
            tdj.setAgeOver21Text(JsonFields.getString(j, "ageOver21"));
            tdj.setExpires(JsonFields.getString(j, "expires"));
        } catch (Exception e) {
            Log.e("TransHistoryDetailJSON", "Exception in TransactionHistoryDetailJSON" + e);
        }
        return tdj;
    }
}
