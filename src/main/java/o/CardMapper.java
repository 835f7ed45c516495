/*
 * Builds a Card holding only the printed and masked card numbers, returning null for a null input,
 * so callers can pass optJSONObject results straight in.
 */
package o;

import org.json.JSONObject;

public class CardMapper {

    public static Card fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        Card object_ = new Card();
        object_.setPrintedCardNumber(JsonFields.getString(json, "printedCardNumber"));
        object_.setMaskedCardNumber(JsonFields.getString(json, "maskedCardNumber"));
        return object_;
    }

}
