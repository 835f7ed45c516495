/*
 * Converts ExternalAccount objects to and from JSON using the same five keys in both directions.
 * Reading returns null for a null object. Writing requires an integration and throws JSONException
 * without one; other null fields are just omitted.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalAccountJson {
    public static ExternalAccount fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        ExternalAccount account = new ExternalAccount();
        account.setIntegration(JsonFields.getString(json, "integration"));
        account.setAccountCode(JsonFields.getString(json, "accountCode"));
        account.setAccessToken(JsonFields.getString(json, "accessToken"));
        account.setAppIdentifier(JsonFields.getString(json, "appIdentifier"));
        account.setIntegrationDetail(JsonFields.getString(json, "integrationDetail"));

        return account;
    }

    public static JSONObject toJson(ExternalAccount account) throws JSONException {
        JSONObject json = new JSONObject();
        // The check runs before any key is written, so a failing account produces no partial
        // object.
        if (account.getIntegration() == null){
            throw new JSONException("ExternalAccount.integration may not be null");
        }
        json.putOpt("integration", account.getIntegration());
        // putOpt drops null values, so only integration is guaranteed to appear in the output.
        json.putOpt("accountCode", account.getAccountCode());
        json.putOpt("accessToken", account.getAccessToken());
        json.putOpt("appIdentifier", account.getAppIdentifier());
        json.putOpt("integrationDetail", account.getIntegrationDetail());

        return json;
    }
}
