/*
 * Builds a CardSummary from JSON by copying five string fields: the printed and short card
 * numbers, store code, store name and expiration time. A null input gives null, and the expiration
 * time stays a string with no date parsing here.
 */
package o;

import org.json.JSONObject;

public class CardSummaryMapper {
    
    public static CardSummary fromJson(JSONObject json) {
        
        if (json == null) {
            return null;
        }
        
        CardSummary cardSummary = new CardSummary();
       cardSummary.setPrintedCardNumber(JsonFields.getString(json, "printedCardNumber" ));
       cardSummary.setShortCardNumber(JsonFields.getString( json, "shortCardNumber" ));
       cardSummary.setStoreCode(JsonFields.getString(json, "storeCode" ));
       cardSummary.setStoreName(JsonFields.getString(json, "storeName"));
       cardSummary.setExpirationTime(JsonFields.getString(json, "expirationTime"));
               
        
        return cardSummary;
    }
}
