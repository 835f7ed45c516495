/*
 * Builds an Expiration from a decimal amount and a date read through JsonFields, or returns null
 * for a null object.
 */
package o;

import org.json.JSONObject;

public class ExpirationMapper {
    public static Expiration fromJson(JSONObject jsonObject){

        if(null == jsonObject){
            return null;
        }
        Expiration expiration = new Expiration();
        expiration.setAmount(JsonFields.getDecimal(jsonObject,"amount"));
        expiration.setExpirationDate(JsonFields.getDate(jsonObject, "expirationDate"));

        return expiration;
    }
}
