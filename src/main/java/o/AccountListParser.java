package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountListParser {

	/**
	 * Builds one BillingAccount per element of "accounts". The array must be present and each element an
	 * object. Missing fields take the opt defaults: 0, "" or false.
	 */
	public static List<BillingAccount> parseAccounts(JSONObject json) {

		List<BillingAccount> accounts = new ArrayList<BillingAccount>();

		JSONArray jsonArray = json.optJSONArray("accounts");

		for (int i = 0; i < jsonArray.length(); ++i) {

			JSONObject jsonObject = jsonArray.optJSONObject(i);

			BillingAccount account = new BillingAccount();

			account.setAccountId(jsonObject.optLong("accountid"));
			account.setAccountType(jsonObject.optString("accounttype"));
			// The address parser receives the whole account object, not a nested value.
			account.setAddress(AddressMapper.fromJson(jsonObject));
			account.setCardSuffix(jsonObject.optString("cardsuffix"));
			account.setCardType(jsonObject.optString("cardtype"));
			account.setDescription(jsonObject.optString("description"));
			account.setExpiration(jsonObject.optString("expiration"));
			account.setRemovable(jsonObject.optBoolean("removable"));

			accounts.add(account);

		}

		return accounts;

	}

}
