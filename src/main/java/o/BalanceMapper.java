/*
 * Builds a Balance from JSON, including an optional list of Expiration entries parsed by
 * ExpirationMapper; a null input returns null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BalanceMapper {

    public static Balance fromJson(JSONObject json) throws JSONException {
        
        if (json == null) {
            return null;
        }
        
        Balance object_ = new Balance();
        // optLong yields 0 when walletCode is missing or not numeric, whereas the other fields go
        // through JsonFields.
        object_.setWalletCode(json.optLong( "walletCode"));
        object_.setName(JsonFields.getString(json, "name"));
        object_.setBalance(JsonFields.getNumber(json, "balance"));
        object_.setLongName(JsonFields.getString(json, "longName"));
        object_.setImageCode(JsonFields.getString(json, "imageCode"));
        object_.setShortName(JsonFields.getString(json, "shortName"));
        
        JSONArray expirationsJsonArray = json.optJSONArray("expirations");
        if ( expirationsJsonArray != null) {
            List<Expiration> expirations = new ArrayList<Expiration>();
            object_.setExpirations(expirations);
            for (int i = 0; i < expirationsJsonArray.length(); i++) {
                // getJSONObject throws JSONException for an element that is not an object, so one
                // bad entry aborts the whole balance instead of adding a null, unlike the card and
                // balance loops in AccountMapper.
                JSONObject expirationJsonObject = expirationsJsonArray.getJSONObject(i);
                Expiration expiration = ExpirationMapper.fromJson(expirationJsonObject);
                expirations.add(expiration);
            }
        }
        return object_;
    }

}
