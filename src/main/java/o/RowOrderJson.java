package o;

import org.json.JSONObject;

public class RowOrderJson {

    /**
     * Null gives null. Otherwise the whole object is mapped as the line item; no nested key is
     * read.
     */
    public static LineItemEntry fromJson(JSONObject lineItem) {
        if (lineItem == null) {
            return null;
        }
        LineItemEntry item = new LineItemEntry();
        item.setLineItem(LineItemMapper.fromJson(lineItem));

        return item;
    }
}
