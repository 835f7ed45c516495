/*
 * Converts an order JSON object into an OrderItem in one of two layouts. The layout is chosen by
 * comparing an object read by reflection, from a class EncodedClassResolver returns, against
 * OrderStatus.Kind.GROUP. The group layout carries discounts and an "items" array, and each
 * element is parsed recursively by parseOrder. The other layout carries option details and
 * "customfields", and each entry becomes a CustomField through parseKeyValue. First a static
 * no-argument method is invoked, and every exception is unwrapped and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderParser {

    public static OrderItem parseOrder(JSONObject json) {
        try {
            OrderItem product = new OrderItem();

            // A class resolved at runtime decides which JSON layout the order uses.
            try {
                // Resolver arguments come from platform calls, and the invoked method's return
                // value is discarded.
                int offset = KeyEvent.normalizeMetaState(0) + 38;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) EncodedClassResolver.resolve(offset,
                        4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (Color.rgb(0, 0, 0) + 16803892)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object orderKind;
            try {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The kind is returned by a static method named read.
                orderKind = ((Class) EncodedClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 38,
                        AndroidCharacter.getMirror('0') - 44,
                        (char) (26676 - TextUtils.indexOf("", "", 0, 0)))).getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The comparison is by identity, so only the GROUP constant itself selects the group
            // layout. Any other value, null included, selects the option layout.
            if (orderKind == OrderStatus.Kind.GROUP) {
                // Charges and discounts are read with optInt, so a missing value becomes 0 and a
                // fractional number is truncated, for example 2.5 to 2.
                product.setUpCharge(json.optInt("upCharge"));
                product.setId(json.optString("itemId"));
                product.setNotes(json.optString("note"));
                product.setCouponDiscount(json.optInt("couponDiscount"));
                product.setName(json.optString("itemName"));
                // Quantity is kept as the string sent, which is empty when absent.
                product.setQuantity(json.optString("quantity"));
                product.setOrderDiscount(json.optInt("orderDiscount"));
                product.setItemDiscount(json.optInt("itemDiscount"));
                product.setDiscountType(json.optInt("discountType"));
                JSONArray jsonArray = json.optJSONArray("items");
                List<OrderItem> jsonObjects = new ArrayList<OrderItem>();
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each nested item goes through this same method, so it repeats the
                        // reflective calls and can itself take the group layout.
                        OrderItem jsonObject = OrderParser.parseOrder(jsonArray.optJSONObject(i));
                        jsonObjects.add(jsonObject);
                    }
                }
                // An empty list is set even when "items" is absent.
                product.setItems(jsonObjects);
            } else {
                product.setId(json.optString("id"));
                product.setName(json.optString("name"));

                List<CustomField> customFields = new ArrayList<CustomField>();
                JSONArray customFieldArray = json.optJSONArray("customfields");

                // A missing or empty "customfields" array still leaves an empty list set below.
                if (customFieldArray != null && customFieldArray.length() > 0) {
                    for (int i = 0; i < customFieldArray.length(); i++) {
                        CustomField customField = OrderParser.parseKeyValue(customFieldArray.optJSONObject(i));
                        customFields.add(customField);
                    }
                }

                product.setCustomFields(customFields);

                // Cost, price, quantity and level stay strings exactly as sent, and missing keys
                // give empty strings.
                product.setCost(json.optString("cost"));
                product.setIndent(json.optString("indent"));
                product.setMetric(json.optString("metric"));
                product.setOptionId(json.optString("optionid"));
                product.setQuantity(json.optString("quantity"));
                product.setPrice(json.optString("price"));
                product.setLevel(json.optString("level"));
                // "o" is read as a long and is 0 when absent.
                product.setO(json.optLong("o"));
                product.setGroupName(json.optString("group_name"));
                product.setOptionName(json.optString("option_name"));
            }

            return product;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * Maps one object with "fieldid" and "value" into a CustomField. Missing keys become empty
     * strings.
     */
    public static CustomField parseKeyValue(JSONObject json) {

        CustomField customField = new CustomField();
        customField.setFieldId(json.optString("fieldid"));
        customField.setValue(json.optString("value"));

        return customField;

    }

    /**
     * The unchecked cast to the erased T lets a checked Throwable escape undeclared. The method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
