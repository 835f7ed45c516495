/*
 * Converts billing details between a BillingInfo object and a JSONObject in both directions. parse
 * copies each known key through the JsonFields getters for strings, booleans and dates into a new
 * BillingInfo. toJson writes the same keys back with putOpt, adds a fixed "style" entry and writes
 * the boolean and the dates as their toString text. The key strings are repeated in both methods,
 * so a key renamed in only one of them stops the two from matching.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingInfoJson {
	public static BillingInfo parse(JSONObject addressJSON) {
		// Null input gives null, not an empty BillingInfo.
		if (addressJSON == null) { return null; }
		BillingInfo billingInfo = new BillingInfo();
		billingInfo.setOptIn(JsonFields.getBoolean(addressJSON, "optIn"));
		billingInfo.setSalutation(JsonFields.getString(addressJSON, "salutation"));
		billingInfo.setFirstName(JsonFields.getString(addressJSON, "firstName"));
		billingInfo.setLastName(JsonFields.getString(addressJSON, "lastName"));
		billingInfo.setCompanyName(JsonFields.getString(addressJSON, "companyName"));
		billingInfo.setEmail(JsonFields.getString(addressJSON, "email"));
		billingInfo.setAddress1(JsonFields.getString(addressJSON, "address1"));
		billingInfo.setAddress2(JsonFields.getString(addressJSON, "address2"));
		billingInfo.setCity(JsonFields.getString(addressJSON, "city"));
		billingInfo.setStateProvince(JsonFields.getString(addressJSON, "stateProvince"));
		billingInfo.setPostalCode(JsonFields.getString(addressJSON, "postalCode"));
		billingInfo.setPhone(JsonFields.getString(addressJSON, "phone"));
		billingInfo.setFax(JsonFields.getString(addressJSON, "fax"));
		billingInfo.setMobilePhone(JsonFields.getString(addressJSON, "mobilePhone"));
		// Both dates come through JsonFields.getDate, while every other field here is read as a
		// string or a boolean.
		billingInfo.setDateOfBirth(JsonFields.getDate(addressJSON, "dateOfBirth"));
		billingInfo.setAnniversaryDate(JsonFields.getDate(addressJSON, "anniversaryDate"));
		billingInfo.setCountry(JsonFields.getString(addressJSON, "country"));
		billingInfo.setPasswordHintQuestion(JsonFields.getString(addressJSON, "passwordHintQuestion"));
		billingInfo.setPasswordHintAnswer(JsonFields.getString(addressJSON, "passwordHintAnswer"));
		billingInfo.setCustom1(JsonFields.getString(addressJSON, "custom1"));
		billingInfo.setCustom2(JsonFields.getString(addressJSON, "custom2"));
		billingInfo.setCustom3(JsonFields.getString(addressJSON, "custom3"));
		billingInfo.setCustom4(JsonFields.getString(addressJSON, "custom4"));
		billingInfo.setCustom5(JsonFields.getString(addressJSON, "custom5")); 
		billingInfo.setCustom6(JsonFields.getString(addressJSON, "custom6"));
		billingInfo.setUsername(JsonFields.getString(addressJSON, "username"));
		billingInfo.setPassword(JsonFields.getString(addressJSON, "password"));
		// emailVerified is read here, but toJson writes no such key.
		billingInfo.setEmailVerified(JsonFields.getBoolean(addressJSON, "emailVerified"));
		
		return billingInfo;
	}


	/**
	 * billingInfo must not be null, because the first getter call dereferences it and would throw
	 * a NullPointerException.
	 */
	public static JSONObject toJson(BillingInfo billingInfo) throws JSONException {

		JSONObject billingInfoJSON = new JSONObject();
		// This constant entry is always written, and parse never reads it.
		billingInfoJSON.put("style", "strings");

		// putOpt skips null values, so unset fields are left out of the object instead of being
		// written as JSON null. optIn goes out as the text "true" or "false", not as a JSON
		// boolean.
		billingInfoJSON.putOpt("optIn", billingInfo.getOptIn() == null ? null : billingInfo.getOptIn().toString());
		
		billingInfoJSON.putOpt("salutation", billingInfo.getSalutation()); 
		billingInfoJSON.putOpt("firstName", billingInfo.getFirstName());
		billingInfoJSON.putOpt("lastName", billingInfo.getLastName());
		billingInfoJSON.putOpt("companyName", billingInfo.getCompanyName());
		billingInfoJSON.putOpt("email", billingInfo.getEmail());
		billingInfoJSON.putOpt("address1", billingInfo.getAddress1());
		billingInfoJSON.putOpt("address2", billingInfo.getAddress2());
		billingInfoJSON.putOpt("city", billingInfo.getCity());
		billingInfoJSON.putOpt("stateProvince", billingInfo.getStateProvince());
		billingInfoJSON.putOpt("postalCode", billingInfo.getPostalCode());
		billingInfoJSON.putOpt("phone", billingInfo.getPhone());
		billingInfoJSON.putOpt("fax", billingInfo.getFax());
		billingInfoJSON.putOpt("mobilePhone", billingInfo.getMobilePhone());
		// Dates are written as their toString text, so the string's form depends on the date type
		// the getter returns.
		billingInfoJSON.putOpt("dateOfBirth", billingInfo.getDateOfBirth() == null ? null : billingInfo.getDateOfBirth().toString());
		billingInfoJSON.putOpt("anniversaryDate", billingInfo.getAnniversaryDate() == null ? null : billingInfo.getAnniversaryDate().toString());
		billingInfoJSON.putOpt("country", billingInfo.getCountry());
		billingInfoJSON.putOpt("passwordHintQuestion", billingInfo.getPasswordHintQuestion());
		billingInfoJSON.putOpt("passwordHintAnswer", billingInfo.getPasswordHintAnswer());
		billingInfoJSON.putOpt("custom1", billingInfo.getCustom1());
		billingInfoJSON.putOpt("custom2", billingInfo.getCustom2());
		billingInfoJSON.putOpt("custom3", billingInfo.getCustom3());
		billingInfoJSON.putOpt("custom4", billingInfo.getCustom4());
		billingInfoJSON.putOpt("custom5", billingInfo.getCustom5());
		billingInfoJSON.putOpt("custom6", billingInfo.getCustom6());
		billingInfoJSON.putOpt("username",  billingInfo.getUsername());
		billingInfoJSON.putOpt("password", billingInfo.getPassword());

		return billingInfoJSON;
	}
}
