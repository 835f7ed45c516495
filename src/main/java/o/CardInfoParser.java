package o;

import org.json.JSONObject;

public class CardInfoParser {
    public CardInfoParser() {
    }

    /**
     * Builds DisplayCard from BarCodeFormat, CardNumber and Token, matching the JsonName keys
     * DisplayCard declares.
     */
    public static DisplayCard parse(JSONObject jsonObject) {
        int barCodeFormat = JsonFieldReader.getInt(jsonObject, "BarCodeFormat");
        String cardNumber = JsonFieldReader.getString(jsonObject, "CardNumber");
        String token = JsonFieldReader.getString(jsonObject, "Token");
        return new DisplayCard(barCodeFormat, cardNumber, token);
    }
}
