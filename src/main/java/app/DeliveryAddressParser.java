package app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the account's saved delivery addresses ("deliveryaddresses") with the keys the delivery
 * address screen sends them back under.
 */
public class DeliveryAddressParser {

    /** One item per entry, in order; a reply without the list gives null. */
    public static List<AddressItem> parseList(JSONObject json) {
        JSONArray array = json.optJSONArray("deliveryaddresses");
        if (array == null) {
            return null;
        }
        List<AddressItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            AddressItem item = new AddressItem();
            item.setId(entry.optLong("id"));
            item.setStreet(entry.optString("streetaddress"));
            item.setBuilding(entry.optString("building"));
            item.setCity(entry.optString("city"));
            item.setZipCode(entry.optString("zipcode"));
            item.setPhone(entry.optString("phonenumber"));
            item.setSpecialInstructions(entry.optString("specialinstructions"));
            items.add(item);
        }
        return items;
    }
}
