/*
 * Builds a Shift from JSON and returns null for a null input. Most fields are copied as strings,
 * including the open and close times. isReturn is read as a boolean, and revenue center number and
 * seat count are read as longs.
 */
package o;

import org.json.JSONObject;

public class ShiftMapper {

    public static Shift fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        
        Shift shift = new Shift();
        shift.setCashier(JsonFields.getString(jsonObject,"cashier"));
        shift.setCloseTime(JsonFields.getString(jsonObject,"closeTime"));
        // The JSON key isReturn feeds the setter setReturn.
        shift.setReturn(JsonFields.getBoolean(jsonObject,"isReturn"));
        shift.setNumber(JsonFields.getString(jsonObject,"number"));
        shift.setOpenTime(JsonFields.getString(jsonObject,"openTime"));
        shift.setTableNumber(JsonFields.getString(jsonObject,"tableNumber"));
        shift.setUniqueIdentifier(JsonFields.getString(jsonObject,"uniqueIdentifier"));
        shift.setRevenueCenterNumber(JsonFields.getLong(jsonObject,"revenueCenterNumber"));
        shift.setSeatCount(JsonFields.getLong(jsonObject,"seatCount"));
        return shift ;
    }

}
