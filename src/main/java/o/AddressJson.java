/*
 * Turns an Address and a Contact into org.json objects, one static method each, with no shared
 * state. Both use putOpt, so a property whose value is null is left out of the result rather than
 * written as JSON null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressJson {

    /**
     * @throws JSONException
     */
    public static JSONObject toJson(Address address) throws JSONException {
        JSONObject iAddress = new JSONObject();

        iAddress.putOpt("address1", address.getAddress1());
        iAddress.putOpt("address2", address.getAddress2());
        iAddress.putOpt("stateProvince", address.getStateProvince());
        iAddress.putOpt("country", address.getCountry());
        iAddress.putOpt("city", address.getCity());
        iAddress.putOpt("postalCode", address.getPostalCode());
        iAddress.putOpt("phone", address.getPhone());
        // The street key repeats address1, so the object carries the same value under two keys.
        iAddress.putOpt("street", address.getAddress1());

        return iAddress;
    }

    /**
     * @throws JSONException
     */
    public static JSONObject toJson(Contact iContact) throws JSONException {
        JSONObject contact = new JSONObject();

        contact.putOpt("firstName", iContact.getFirstName());
        contact.putOpt("lastName", iContact.getLastName());
        contact.putOpt("email", iContact.getEmail());
        contact.putOpt("phone", iContact.getPhone());

        return contact;
    }

}
