/*
 * Builds a Contact from JSON by copying two address lines, city, state or province, postal code,
 * country and phone as strings through JsonFields. A null input returns null, so a missing contact
 * section stays null for the caller.
 */
package o;

import org.json.JSONObject;

public class ContactMapper {
    public static Contact fromJson ( JSONObject json) {
        if (json == null) {
            return null;
        }
        
        Contact contact = new Contact();
        contact.setAddress1(JsonFields.getString(json, "address1"));
        contact.setAddress2(JsonFields.getString(json, "address2"));
        contact.setCity(JsonFields.getString(json, "city"));
        contact.setStateProvince(JsonFields.getString(json, "stateProvince"));
        contact.setPostalCode(JsonFields.getString(json, "postalCode"));
        contact.setCountry(JsonFields.getString(json, "country"));
        contact.setPhone(JsonFields.getString(json, "phone"));
        
        return contact;
        
    }
}
