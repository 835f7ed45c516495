/*
 * Reads an order option's flags and its "options" array into an OrderOption. Only the entries that
 * ItemParser does not mark hidden are kept.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormFieldParser {

	public static OrderOption parseOrderOption(JSONObject json) {

		OrderOption orderOption = new OrderOption();

		orderOption.setName(json.optString("name"));
		orderOption.setCanOrder(json.optBoolean("can_order"));
		orderOption.setCategory(json.optString("category"));
		orderOption.setMultiselect(json.optBoolean("multiselect"));
		orderOption.setTimeZone(json.optString("tz"));

		JSONArray options = json.optJSONArray("options");
		JSONObject fieldJSON;
		FieldOption option;
		// With no "options" array, or an empty one, setOptions is never called.
		if (options != null && options.length() > 0) {
			List<FieldOption> formFields = new ArrayList<FieldOption>();
			for (int i = 0; i < options.length(); i++) {
				// A non-object entry makes getJSONObject throw a JSONException. That entry is
				// logged and skipped, and the remaining entries are still parsed.
				try {
					fieldJSON = options.getJSONObject(i);
					option = ItemParser.parseFieldOption(fieldJSON);
					if (!option.isHidden())
						formFields.add(option);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			orderOption.setOptions(formFields);
		}

		return orderOption;

	}

}
