/*
 * Serializes a Customer into a JSONObject by copying its scalar fields and converting the perk and
 * external-account lists through their own converters. putOpt skips null values, so unset fields
 * are left out of the output rather than written as null. A JSONException from any converter, such
 * as an external account with no integration, aborts the whole call.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerJson {

    public static JSONObject toJson(Customer customer) throws JSONException {
        JSONObject json = new JSONObject();

        // optIn and the two dates are written as their toString text. The null check comes first
        // because toString on null would throw.
        json.putOpt("optIn", customer.getOptIn() == null ? null : customer.getOptIn().toString());
        json.putOpt("salutation", customer.getSalutation());
        json.putOpt("firstName", customer.getFirstName());
        json.putOpt("lastName", customer.getLastName());
        json.putOpt("companyName", customer.getCompanyName());
        json.putOpt("email", customer.getEmail());
        json.putOpt("address1", customer.getAddress1());
        json.putOpt("address2", customer.getAddress2());
        json.putOpt("city", customer.getCity());
        json.putOpt("stateProvince", customer.getStateProvince());
        json.putOpt("phone", customer.getPhone());
        json.putOpt("fax", customer.getFax());
        json.putOpt("mobilePhone", customer.getMobilePhone());
        json.putOpt("dateOfBirth", customer.getDateOfBirth() == null ? null : customer.getDateOfBirth().toString());
        json.putOpt("anniversaryDate", customer.getAnniversaryDate() == null ? null : customer.getAnniversaryDate().toString());
        json.putOpt("country", customer.getCountry());
        json.putOpt("passwordHintQuestion", customer.getPasswordHintQuestion());
        json.putOpt("passwordHintAnswer", customer.getPasswordHintAnswer());
        json.putOpt("custom1", customer.getCustom1());
        json.putOpt("custom2", customer.getCustom2());
        json.putOpt("custom3", customer.getCustom3());
        json.putOpt("custom4", customer.getCustom4());
        json.putOpt("custom5", customer.getCustom5());
        json.putOpt("custom6", customer.getCustom6());
        json.putOpt("username", customer.getUsername());
        json.putOpt("password", customer.getPassword());
        json.putOpt("customerNumber", customer.getCustomerNumber());

        // A null list leaves the "perks" key out entirely, while an empty list still yields an
        // empty array.
        if (customer.getPerks() != null) {
            JSONArray perks = new JSONArray();
            for (Perk perk : customer.getPerks()) {
                perks.put(PerkJsonConverter.serialize(perk));
            }
            // put is enough here because the array was just created and is never null.
            json.put("perks", perks);
        }

        if (customer.getExternalAccounts() != null) {
            JSONArray externalAccounts = new JSONArray();
            for (ExternalAccount account : customer.getExternalAccounts()) {
                // ExternalAccountJson.toJson throws for an account whose integration is null, and
                // that exception propagates out of this method.
                externalAccounts.put(ExternalAccountJson.toJson(account));
            }
            json.put("externalAccounts", externalAccounts);
        }

        json.putOpt("printedCardNumber", customer.getPrintedCardNumber());
        json.putOpt("registrationCode", customer.getRegistrationCode());
        json.putOpt("externalAccountCode", customer.getExternalAccountCode());
        json.putOpt("externalIdentifier", customer.getExternalIdentifier());
        json.putOpt("externalAccessToken", customer.getExternalAccessToken());

        return json;
    }
}
