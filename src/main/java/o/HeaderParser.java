/*
 * Builds a Header from a JSON object by passing the whole object to LineItemMapper and reading
 * fullPrice; null input yields null.
 */
package o;

import org.json.JSONObject;

public class HeaderParser {
    public static Header parse(JSONObject jsonObject) {
        if (jsonObject != null) {
            Header header = new Header();
            header.setLineItem(LineItemMapper.fromJson(jsonObject));
            header.setFullPrice(JsonFields.getString(jsonObject, "fullPrice"));
            return header;
        }
        return null;
    }
}
