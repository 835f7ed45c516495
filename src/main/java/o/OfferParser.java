/*
 * Copies the five string fields of an offer JSON object (code, description, imageUrl, label,
 * thumbnailImageUrl) into a new Offer through JsonFields.getString.
 */
package o;

import org.json.JSONObject;

public class OfferParser {
  public static Offer parse(JSONObject json){
    Offer offer = new Offer();
    offer.setCode(JsonFields.getString(json, "code"));
    offer.setDescription(JsonFields.getString(json, "description"));
    offer.setImageUrl(JsonFields.getString(json, "imageUrl"));
    offer.setLabel(JsonFields.getString(json, "label"));
    offer.setThumbnailImageUrl(JsonFields.getString(json, "thumbnailImageUrl"));
    return offer;
  }
}
