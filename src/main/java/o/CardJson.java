/*
 * Builds a Card from a JSON object by copying four text keys, then hands the same object to
 * PxTransactionParser for the card's transaction.
 */
package o;

import org.json.JSONObject;

public class CardJson {

    public static Card fromJson(JSONObject jsonCard) {
        if (null == jsonCard) {
            return null;
        }
        Card iCard = new Card();

        // Each setter runs only when the lookup is non-null, so a null lookup leaves the Card's
        // own default in place; each key is read twice.
        if(JsonFields.getString(jsonCard, "cardholder")!=null){
            iCard.setCardholder(JsonFields.getString(jsonCard, "cardholder"));
        }
        if(JsonFields.getString(jsonCard, "cardType")!=null){
            iCard.setCardType(JsonFields.getString(jsonCard, "cardType"));
        }
        if(JsonFields.getString(jsonCard, "expiration")!=null){
            iCard.setExpiration(JsonFields.getString(jsonCard, "expiration"));
        }
        if(JsonFields.getString(jsonCard, "iin")!=null){
            iCard.setIin(JsonFields.getString(jsonCard, "iin"));
        }

        iCard.setTransaction(PxTransactionParser.parse(jsonCard));

        return iCard;
    }
}
