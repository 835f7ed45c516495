/*
 * Turns one receipt line JSON object into a ReceiptLine. It chooses which single part to fill from
 * the "type" field and hands the whole object to that part's parser.
 */
package o;

import org.json.JSONObject;

public class OrderLineParser {

    public static ReceiptLine parse(JSONObject jObj) {
        // Null input returns null, and ReceiptParser stores that null in its list as it is.
        if (jObj == null) {
            return null;
        }

        final ReceiptLine obj = new ReceiptLine();

        // "type" is compared after trimming. A value matching none of these cases leaves every
        // part of the ReceiptLine unset.
        if (JsonUtils.getString(jObj, "type").equals("menuItem")) {
            // At most one setter runs per line. For example, "tenderItem" fills only the tender
            // and leaves the menu option, combo, discount and service charge unset.
            obj.setMenuOption(SimpleMenuItemParser.parse(jObj));
        } else if (JsonUtils.getString(jObj, "type").equals("comboItem")) {
            obj.setComboItem(ItemsJson.fromJson(jObj));
        } else if (JsonUtils.getString(jObj, "type").equals("discountItem")) {
            obj.setDiscountItem(OptionJson.fromJson(jObj));
        } else if (JsonUtils.getString(jObj, "type").equals("serviceChargeItem")) {
            obj.setServiceCharge(LineItemMapper.fromJson(jObj));
        } else if (JsonUtils.getString(jObj, "type").equals("tenderItem")) {
            obj.setTender(TenderItemJsonParser.parse(jObj));
        }

        return obj;
    }
}
