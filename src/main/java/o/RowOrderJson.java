/*
 * Wraps a line-item JSON object in an OrderItem whose line item is parsed by LineItemMapper. A
 * null input returns null rather than an empty item.
 */
package o;

import org.json.JSONObject;

public class RowOrderJson {

    public static OrderItem fromJson(JSONObject lineItem) {
        if (lineItem == null) {
            return null;
        }
        OrderItem item = new OrderItem();
        item.setLineItem(LineItemMapper.fromJson(lineItem));

        return item;
    }
}
