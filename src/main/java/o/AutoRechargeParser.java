/*
 * Builds an AutoRecharge from a JSON object. It reads the enabled flag, then the threshold and the
 * minimum and maximum recharge amounts as BigDecimal through JsonUtils, then a list of card types
 * that CodeLabelParser parses one by one in array order.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoRechargeParser {

	public static AutoRecharge parse(JSONObject jsonObject) throws JSONException {

		final AutoRecharge autoRecharge = new AutoRecharge();
		// getBoolean is the strict org.json call, so a missing or non-boolean
		// "autoRechargeEnabled" throws JSONException instead of defaulting.
		autoRecharge.setAutoRechargeEnabled(Boolean.valueOf(jsonObject.getBoolean("autoRechargeEnabled")));
					// A missing or blank amount becomes null, but a malformed one such as "abc"
					// throws NumberFormatException out of parse.
					autoRecharge.setAutoRechargeThreshold(JsonUtils.getBigDecimal(jsonObject, "autoRechargeThreshold"));
				autoRecharge.setRechargeMinAmount(JsonUtils.getBigDecimal(jsonObject, "rechargeMinAmount"));
			autoRecharge.setRechargeMaxAmount(JsonUtils.getBigDecimal(jsonObject, "rechargeMaxAmount"));

		final JSONArray cardTypeJson = jsonObject.getJSONArray("cardTypes");
		if (cardTypeJson != null) {
			ArrayList<CodeLabel> cardTypes = new ArrayList<CodeLabel>();
			for (int i = 0; i < cardTypeJson.length(); i++) {
				cardTypes.add(CodeLabelParser.parse(cardTypeJson.getJSONObject(i)));
			}
			autoRecharge.setCardTypes(cardTypes);
		}

		return autoRecharge;
	}
}
