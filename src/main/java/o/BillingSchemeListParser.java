/*
 * Turns the "billingschemes" array of a JSON response into a list of BillingScheme records, one
 * per element. The nested "accounts" and "fields" data is handed to other parsers. A missing array
 * gives an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillingSchemeListParser {

	public static List<BillingScheme> parseBillingSchemes(JSONObject json) {

		List<BillingScheme> records = new ArrayList<BillingScheme>();

		JSONArray jsonArray = json.optJSONArray("billingschemes");

		if (jsonArray != null) {

			for (int i = 0; i < jsonArray.length(); ++i) {

				JSONObject jsonObject = jsonArray.optJSONObject(i);

				BillingScheme record = new BillingScheme();

				// isNull is true both for an absent key and for a JSON null, so the nested parser
				// runs only when "accounts" holds a value.
				if(!jsonObject.isNull("accounts")){
					record.setAccount(AccountParser.parseAccounts(jsonObject));
				}
				
				record.setCanCheckBalance(jsonObject
						.optBoolean("cancheckbalance"));
				
				if(!jsonObject.isNull("fields")){
					record.setFields(FieldParser.parseFields(jsonObject));
				}
				
				record.setId(jsonObject.optLong("id"));
				record.setName(jsonObject.optString("name"));
				record.setSupportsFullAddressCollection(jsonObject
						.optString("supportsfulladdresscollection"));
				record.setType(jsonObject.optString("type"));
				
				// The same "accounts" data is parsed a second time, by AccountListParser, into the
				// record's list-valued setter.
				if(!jsonObject.isNull("accounts")){
					record.setAccounts(AccountListParser.parseAccounts(jsonObject));
				}

				records.add(record);

			}

		}

		return records;

	}

}
