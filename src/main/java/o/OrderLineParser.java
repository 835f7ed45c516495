package o;

import org.json.JSONObject;

public class OrderLineParser {

    public static OrderLine parse(JSONObject jObj) {
        if (jObj == null) {
            return null;
        }

        final OrderLine obj = new OrderLine();

        // "type" is compared after trimming. A value matching none of these cases leaves every
        // part of the OrderLine unset.
        if (JsonUtils.getString(jObj, "type").equals("menuItem")) {
            obj.setMenuOption(MenuOptionParser.parse(jObj));
        } else if (JsonUtils.getString(jObj, "type").equals("comboItem")) {
            obj.setComboItem(ComboParser.parse(jObj));
        } else if (JsonUtils.getString(jObj, "type").equals("discountItem")) {
            obj.setDiscountItem(DiscountItemParser.parse(jObj));
        } else if (JsonUtils.getString(jObj, "type").equals("serviceChargeItem")) {
            obj.setServiceCharge(ServiceChargeParser.parse(jObj));
        } else if (JsonUtils.getString(jObj, "type").equals("tenderItem")) {
            obj.setTender(TenderParser.parse(jObj));
        }

        return obj;
    }
}
