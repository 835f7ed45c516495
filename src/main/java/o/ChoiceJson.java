/*
 * Builds a Choice from a JSON object's code and label.
 */
package o;

import org.json.JSONObject;

public class ChoiceJson {
    /**
     * mapper to get Choice
     */
    public static Choice fromJson(JSONObject choice) {
        Choice iChoice = new Choice();
        iChoice.setCode(JsonFields.getString(choice, "code"));
        iChoice.setLabel(JsonFields.getString(choice, "label"));
        // Details are always set to null; this mapper never reads them from the JSON.
        iChoice.setDetails(null);
       return iChoice;
    }
}
