/*
 * Turns a JSON object holding an "accounts" array into a list of AuthSession objects, one for each
 * element and in array order. Each scalar field is copied with the opt getters, and the card data
 * is built by CardMapper from the same element.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountParser {

    public static List<AuthSession> parseAccounts(JSONObject accounts){
        List<AuthSession> accountObjects = new ArrayList<>();
        JSONArray accountObjectArray = accounts.optJSONArray("accounts");

        for (int i = 0; i < accountObjectArray.length(); i++) {
            JSONObject accountObject = accountObjectArray.optJSONObject(i);
            AuthSession account = new AuthSession();
            // An absent key does not raise an error: optLong gives 0, optString gives an empty
            // string and optBoolean gives false.
            account.setAccountId(accountObject.optLong("accountid"));
            account.setAccountType(accountObject.optString("accounttype"));
            account.setCard(CardMapper.fromJson(accountObject));
            account.setCardSuffix(accountObject.optString("cardsuffix"));
            account.setCardType(accountObject.optString("cardtype"));
            account.setDescription(accountObject.optString("description"));
            account.setExpiration(accountObject.optString("expiration"));
            account.setRemovable(accountObject.optBoolean("removable"));
            accountObjects.add(account);
        }
        return accountObjects;
    }
}
