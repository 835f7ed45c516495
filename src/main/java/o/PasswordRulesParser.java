/*
 * Builds a PasswordRule from a JSON object, reading a type string and four minimum character
 * counts, and always stamps it with the given rulesId.
 */
package o;

import org.json.JSONObject;

public class PasswordRulesParser {

    public static PasswordRule parse(JSONObject jsonObject, Long rulesId) {
        PasswordRule passwordRule = new PasswordRule();
        // With null JSON the rule keeps only rulesId; the type and counts stay at PasswordRule's
        // defaults.
        if (jsonObject != null) {
            passwordRule.setType(JsonFields.getString(jsonObject, "type"));
            // Each count is read twice, and when getInteger gives null the count becomes 0; for
            // example {"minimumNumbers": 2} yields lowercase 0, uppercase 0, numbers 2, special 0.
            if (JsonFields.getInteger(jsonObject, "minimumLowercase") != null) {
                passwordRule.setMinimumLowercase(JsonFields.getInteger(jsonObject, "minimumLowercase").intValue());
            } else {
                passwordRule.setMinimumLowercase(0);
            }
            if (JsonFields.getInteger(jsonObject, "minimumUppercase") != null) {
                passwordRule.setMinimumUppercase(JsonFields.getInteger(jsonObject, "minimumUppercase").intValue());
            } else {
                passwordRule.setMinimumUppercase(0);
            }
            if (JsonFields.getInteger(jsonObject, "minimumNumbers") != null) {
                passwordRule.setMinimumNumbers(JsonFields.getInteger(jsonObject, "minimumNumbers").intValue());
            } else {
                passwordRule.setMinimumNumbers(0);
            }
            if (JsonFields.getInteger(jsonObject, "minimumSpecialCharacters") != null) {
                passwordRule.setMinimumSpecialCharacters(JsonFields.getInteger(jsonObject, "minimumSpecialCharacters").intValue());
            } else {
                passwordRule.setMinimumSpecialCharacters(0);
            }
        }
        passwordRule.setRulesId(rulesId);
        return passwordRule;
    }
}
