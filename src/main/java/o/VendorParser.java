/*
 * Builds a Vendor from JSON by reading its fields through JsonFieldReader, which picks the long,
 * string or boolean accessor for each one.
 */
package o;

import org.json.JSONObject;

public class VendorParser {

    public static Vendor parse(JSONObject jsonObject) {
        Vendor vendor = new Vendor();
        vendor.setId(JsonFieldReader.getLong(jsonObject, "id"));
        vendor.setName(JsonFieldReader.getString(jsonObject, "name"));
        vendor.setVendorId(JsonFieldReader.getLong(jsonObject, "vendorid"));
        vendor.setVendorName(JsonFieldReader.getString(jsonObject, "vendorname"));
        vendor.setDisabled(JsonFieldReader.getBoolean(jsonObject, "disabled"));
        vendor.setOnline(JsonFieldReader.getBoolean(jsonObject, "online"));
        return vendor;
    }
}
