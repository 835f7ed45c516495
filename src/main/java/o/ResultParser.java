/*
 * Copies the Code, Message, CardNumber, Status and Url string fields of a JSON reply into a new
 * CardResult. Each is read with JsonFieldReader and set through the matching setter.
 */
package o;

import org.json.JSONObject;

public class ResultParser {
    public static CardResult parse(JSONObject jsonObject) {
        CardResult result = new CardResult();
        String code = JsonFieldReader.getString(jsonObject, "Code");
        result.setCode(code);
        String message = JsonFieldReader.getString(jsonObject, "Message");
        result.setMessage(message);
        String cardNumber = JsonFieldReader.getString(jsonObject, "CardNumber");
        result.setCardNumber(cardNumber);
        String status = JsonFieldReader.getString(jsonObject, "Status");
        result.setStatus(status);
        String url = JsonFieldReader.getString(jsonObject, "Url");
        result.setUrl(url);
        return result;
    }
}
