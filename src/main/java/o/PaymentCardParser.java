/*
 * Turns a payment-card JSON object into a PaymentCard, using its "type" field to decide which one
 * card slot is filled.
 */
package o;

import org.json.JSONObject;

public class PaymentCardParser {

  public static PaymentCard parse(JSONObject json){

    if(json == null) {
      return null;
    }

    PaymentCard paymentCard = new PaymentCard();

    // "creditCard" goes to CardJson.fromJson, while "giftCard" and "loyaltyCard" both parse the
    // same object with PxTransactionParser; any other type returns a PaymentCard with no slot set.
    if(JsonFields.getString(json, "type").equals( "creditCard")){
      paymentCard.setCreditCard(CardJson.fromJson(json));
    } else if (JsonFields.getString(json, "type").equals( "giftCard")){
      paymentCard.setGiftCard(PxTransactionParser.parse(json));
    } else if (JsonFields.getString(json, "type").equals( "loyaltyCard")){
      paymentCard.setLoyaltyCard(PxTransactionParser.parse(json));
    }

    return paymentCard;
  }

}
