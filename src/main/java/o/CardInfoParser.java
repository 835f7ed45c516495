package o;

import org.json.JSONObject;

public class CardInfoParser {
    public CardInfoParser() {
    }

    /**
     * Builds CardDetails from BarCodeFormat, CardNumber and Token, matching the JsonName keys
     * CardDetails declares.
     */
    public static CardDetails parse(JSONObject jsonObject) {
        int barCodeFormat = JsonFieldReader.getInt(jsonObject, "BarCodeFormat");
        String cardNumber = JsonFieldReader.getString(jsonObject, "CardNumber");
        String token = JsonFieldReader.getString(jsonObject, "Token");
        return new CardDetails(barCodeFormat, cardNumber, token);
    }
}
