/*
 * Turns an account JSON object into an Account and hands nested parts to other mappers: the fields
 * object goes to CustomerMapper, cards to CardMapper, and the stored-value, charge, reward and
 * point balances to BalanceMapper. A null input yields null. Each nested mapper used here also
 * returns null for a null object, so a missing section leaves that property null. The three
 * optional arrays follow one rule: a missing key leaves that list unset, while a present array,
 * even an empty one, gives a list with one entry per element.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountMapper {
    
    public static Account fromJson(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Account object_ = new Account();
        object_.setUsername(JsonFields.getString(json, "username"));
        object_.setAccountId(JsonFields.getString(json, "accountId"));
        // optBoolean gives false when isRegistered is absent or cannot be read as a boolean, so a
        // missing flag means not registered.
        object_.setRegistered(json.optBoolean("isRegistered"));
        object_.setCardTemplateCode(JsonFields.getLong(json,"cardTemplateCode"));
        object_.setCardTemplateLabel(JsonFields.getString(json,"cardTemplateLabel"));
        object_.setTierCode(JsonFields.getLong(json,"tierCode"));
        object_.setTierLabel(JsonFields.getString(json,"tierLabel"));
        
        // The nested fields object is parsed with the customer mapper, so the account's profile
        // data comes back as a Customer.
        object_.setFields(CustomerMapper.fromJson(json.optJSONObject("fields")));
        

        object_.setPrimaryCard(CardMapper.fromJson(json.optJSONObject("primaryCard")));
        
        JSONArray additionalCardsJsonArray = json.optJSONArray("additionalCards");
        if ( additionalCardsJsonArray != null) {
            List <Card> cards = new ArrayList<Card>();
            // The list is attached before it is filled, and it is the same object, so cards added
            // in the loop still end up on the Account.
            object_.setAdditionalCards(cards);
            for (int i = 0; i < additionalCardsJsonArray.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and CardMapper
                // passes that on as a null entry, so list positions match the array.
                JSONObject cardJsonObject = additionalCardsJsonArray.optJSONObject(i);
                Card card = CardMapper.fromJson(cardJsonObject);
                cards.add(card);
            }
        }
        

        
        object_.setStoredValueBalance(BalanceMapper.fromJson(json.optJSONObject("storedValueBalance")));
        object_.setChargeBalance(BalanceMapper.fromJson(json.optJSONObject("chargeBalance")));
        
        
        JSONArray rewardBalancesJsonArray = json.optJSONArray("rewardBalances");
        if (rewardBalancesJsonArray != null) {
            List <Balance> rewardBalances = new ArrayList<Balance>();
            object_.setRewardBalances(rewardBalances);
            for (int i = 0; i < rewardBalancesJsonArray.length(); i++) {
                // A non-object element becomes a null Balance entry here too, keeping one entry
                // per array element.
                JSONObject rewardBalanceJsonObject = rewardBalancesJsonArray.optJSONObject(i);
                Balance balance = BalanceMapper.fromJson(rewardBalanceJsonObject);
                rewardBalances.add(balance);
            }
        }

        
        JSONArray pointBalancesJsonArray = json.optJSONArray("pointBalances");
        if (pointBalancesJsonArray != null) {
            List <Balance> pointBalances = new ArrayList<Balance>();
            object_.setPointBalances(pointBalances);
            for (int i = 0; i < pointBalancesJsonArray.length(); i++) {
                JSONObject pointBalanceJsonObject = pointBalancesJsonArray.optJSONObject(i);
                Balance balance = BalanceMapper.fromJson(pointBalanceJsonObject);
                pointBalances.add(balance);
            }
        }
        
        return object_;
    }

}
