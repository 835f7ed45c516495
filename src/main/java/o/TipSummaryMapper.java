/*
 * Builds a TipSummary from JSON: available rewards become WalletItems through WalletItemMapper,
 * the base tip amount stays a string, and the check is parsed by ReceiptParser. A null input
 * returns null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TipSummaryMapper {

    public static TipSummary fromJson(JSONObject json) throws JSONException {
        
        if (json == null) {
            return null;
        }
        TipSummary tipSummary = new TipSummary();
        
        JSONArray availableRewardsJsonArray = json.optJSONArray("availableRewards");
        if (availableRewardsJsonArray != null) {
            List <WalletItem> walletItems = new ArrayList<WalletItem>();
            for (int i = 0; i< availableRewardsJsonArray.length(); i++) {
                // A non-object element becomes null here, and WalletItemMapper returns null for
                // it, so the list keeps one entry per element.
                JSONObject walletItemJsonObject = availableRewardsJsonArray.optJSONObject(i);
                WalletItem walletItem = WalletItemMapper.fromJson(walletItemJsonObject);
                walletItems.add(walletItem);
            }
            tipSummary.setAvailableRewards(walletItems);
        }
        tipSummary.setBaseTipAmount(JsonFields.getString(json, "baseTipAmount" ));
        // getJSONObject throws JSONException when check is missing or not an object, so unlike the
        // rewards array this key is required.
        tipSummary.setCheck(ReceiptParser.parse(json.getJSONObject("check")));
        
        return tipSummary  ;
    }
}
