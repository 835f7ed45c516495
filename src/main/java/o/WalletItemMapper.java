/*
 * Builds a WalletItem from JSON and returns null for a null input; walletCode is read as a long,
 * the two balances as doubles and giftable as a boolean.
 */
package o;

import org.json.JSONObject;

public class WalletItemMapper {

    public static WalletItem fromJson(JSONObject jsonObject) {
        
        if (jsonObject == null) {
            return null;
        }
        
        WalletItem result = new WalletItem() ;
        result.setWalletCode(JsonFields.getLong(jsonObject,"walletCode"));
        result.setName(JsonFields.getString(jsonObject,"name"));
        result.setBalance(JsonFields.getDouble(jsonObject,"balance"));
        result.setShortName(JsonFields.getString(jsonObject,"shortName"));
        result.setGiftable(JsonFields.getBoolean(jsonObject,"giftable"));
        // The additional expiring balance is set only when present, so a missing key keeps
        // WalletItem's default instead of overwriting it with null.
        if (JsonFields.getDouble(jsonObject,"additionalExpiringBalance") != null) {
            result.setAdditionalExpiringBalance(JsonFields.getDouble(jsonObject,"additionalExpiringBalance"));
        }
        
        return result;
    }

}
