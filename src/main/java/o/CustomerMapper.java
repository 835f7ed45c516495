/*
 * Converts a Customer to and from JSON, passing perks to PerkJsonConverter and external accounts
 * to ExternalAccountJson. fromJson copies the customer number and favorite store and builds each
 * list only when its array exists. toJson writes the same parts plus a fixed style marker. For the
 * favorite store, toJson writes a one-element array of objects holding the code, while fromJson
 * reads the favoriteStore key with JsonFields.getString.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerMapper {

    public static Customer fromJson(JSONObject jsonObject) throws JSONException {
        
        if (jsonObject == null) {
            return null;
        }
        
        Customer object_ = new Customer();
        
        object_.setCustomerNumber(JsonFields.getString(jsonObject, "customerNumber"));

        // optJSONArray gives null when perks is missing or not an array, so in that case the perks
        // list stays unset.
        final JSONArray perksJsonArray = jsonObject.optJSONArray("perks");
        if (perksJsonArray != null) {
            List<Perk> perks = new ArrayList<Perk>();
            object_.setPerks(perks);
            for (int i = 0; i < perksJsonArray.length(); i++) {
                // getJSONObject throws JSONException when an element is not an object, and the
                // exception leaves fromJson, so one bad perk fails the whole customer.
                final JSONObject perkJsonObject = perksJsonArray.getJSONObject(i);
                final Perk perk = PerkJsonConverter.parse(perkJsonObject);
                perks.add(perk);
            }
        }

        final JSONArray externalAccountsJsonArray = jsonObject.optJSONArray("externalAccounts");
        if (externalAccountsJsonArray != null) {
            List<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
            object_.setExternalAccounts(externalAccounts);
            for (int i = 0; i < externalAccountsJsonArray.length(); i++) {
                // External accounts follow the same rule: a non-object element throws instead of
                // being skipped.
                final JSONObject externalAccountJson = externalAccountsJsonArray.getJSONObject(i);
                final ExternalAccount externalAccount = ExternalAccountJson.fromJson(externalAccountJson);
                externalAccounts.add(externalAccount);
            }
        }

        object_.setFavoriteStore(JsonFields.getString(jsonObject, "favoriteStore"));
        return object_;
    }

    public static JSONObject toJson(Customer customer) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Every serialized customer carries style set to typed, even when no other field is
        // present.
        jsonObject.put("style", "typed");
        
        JsonFields.putString(jsonObject, "customerNumber", customer.getCustomerNumber());
        if (customer.getPerks() != null) {
            JSONArray perks = new JSONArray();
            for (Perk perk : customer.getPerks()) {
                perks.put(PerkJsonConverter.serialize(perk));
            }
            // putOpt stores any non-null array, so an empty perks list is written as an empty
            // array, while a null list leaves the key out.
            jsonObject.putOpt("perks", perks);
        }
        if (customer.getExternalAccounts() != null) {
            JSONArray externalAccounts = new JSONArray();
            for (ExternalAccount externalAccount : customer.getExternalAccounts()) {
                externalAccounts.put(ExternalAccountJson.toJson(externalAccount));
            }
            jsonObject.putOpt("externalAccounts", externalAccounts);
        }
        // the favourite store is written as a list holding one object with its code
        if (customer.getFavoriteStore() != null && !customer.getFavoriteStore().equals("")) {
            // Null and the empty string both skip the key, so only a non-empty code such as S12
            // produces favoriteStore: [{code: S12}].
            JSONArray favoririteStores = new JSONArray();
            JSONObject store = new JSONObject();
            store.put("code", customer.getFavoriteStore());
            favoririteStores.put(store);
            jsonObject.putOpt("favoriteStore", favoririteStores);
        }

        
        return jsonObject;
    }
}
