/*
 * Builds an Option from a JSON object, reading text, boolean and long keys through JsonFields.
 * Each setter is called only when its lookup is non-null, so absent keys leave the Option's
 * defaults; every key is looked up twice.
 */
package o;

import org.json.JSONObject;

public class LineItemJson {

    /**
     *  mapper to map json response to options
     */
    public static Option fromJson(JSONObject jsonOption) {
        if (null == jsonOption) {
            return null;
        }
        Option option = new Option();

        if(JsonFields.getString(jsonOption, "price")!=null){
            option.setPrice(JsonFields.getString(jsonOption, "price"));
        }
        // The key is matched exactly.
        if(JsonFields.getString(jsonOption, "itemId")!=null){
            option.setItemId(JsonFields.getString(jsonOption, "itemId"));
        }
        if(JsonFields.getString(jsonOption, "name")!=null){
            option.setName(JsonFields.getString(jsonOption, "name"));
        }
        if(JsonFields.getString(jsonOption, "type")!=null){
            option.setType(JsonFields.getString(jsonOption, "type"));
        }
        // The boxed Boolean lets the null check tell a null lookup apart from false.
        if(JsonFields.getBoolean(jsonOption, "isTaxable")!=null){
            option.setTaxable(JsonFields.getBoolean(jsonOption, "isTaxable"));
        }
        if(JsonFields.getBoolean(jsonOption, "isVoided")!=null){
            option.setVoided(JsonFields.getBoolean(jsonOption, "isVoided"));
        }
        // The quantity is kept as text, not converted to a number.
        if(JsonFields.getString(jsonOption, "quantity")!=null){
            option.setQuantity(JsonFields.getString(jsonOption, "quantity"));
        }
        if(JsonFields.getString(jsonOption, "referenceLine")!=null){
            option.setReferenceLine(JsonFields.getString(jsonOption, "referenceLine"));
        }
        // The seat is the only long value here; a null lookup skips the setter.
        if(JsonFields.getLong(jsonOption, "seat")!=null){
            option.setSeat(JsonFields.getLong(jsonOption, "seat"));
        }

        return option;
    }
}
