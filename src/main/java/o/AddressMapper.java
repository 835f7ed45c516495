/*
 * Converts Address objects to and from JSON using the same five keys: street, city, stateProvince,
 * postalCode and country. fromJson returns null for a null input, and toJson writes each getter's
 * value with JSONObject.put.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressMapper {

    public static JSONObject toJson(Address object_) throws JSONException {
        JSONObject json = new JSONObject();
        // JSONObject.put with a null value removes the key instead of storing it, so null address
        // parts are left out of the output.
        json.put("street", object_.getStreet());
        json.put("city", object_.getCity());
        json.put("stateProvince", object_.getStateProvince());
        json.put("postalCode", object_.getPostalCode());
        json.put("country", object_.getCountry());
        return json;
    }

    public static Address fromJson(JSONObject json) {
        if ( json == null) {
            return null;
        }
        Address object_ = new Address();

        object_.setStreet(JsonFields.getString(json,"street"));
        object_.setCity(JsonFields.getString(json,"city"));
        object_.setStateProvince(JsonFields.getString(json,"stateProvince"));
        object_.setPostalCode(JsonFields.getString(json,"postalCode"));
        object_.setCountry(JsonFields.getString(json,"country"));
        
        return object_;
    }

}
