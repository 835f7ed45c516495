/*
 * Turns menu JSON into ProductOption objects, each describing a group of selectable choices. parse
 * first makes one reflective call and then reads a reflective boolean flag. That flag picks one of
 * two JSON layouts: one keyed by name, min, max and options or comboOption, the other by id,
 * description and string limits such as minselects. Single choices go to MenuItemParser, nested
 * levels to CategoryParser, and scalar fields to JsonFieldReader. parseSize builds a fixed,
 * mandatory one-of-one Size group from a plain array, and any throwable from parse reaches the
 * caller undeclared through rethrow.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionGroupParser {
    public static ProductOption parse(JSONObject jSONObject) {
        try {
            ProductOption productOption = new ProductOption();
            // The format switch lives in a class resolved at runtime; its static methods are invoked reflectively
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 37;
                int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
                ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) (26676 - TextUtils.indexOf("", "", 0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps a failure of the invoked method in
                // InvocationTargetException, so rethrowing its cause lets the real exception reach
                // the outer catch. A lookup failure has no cause and is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean featureEnabled;
            try {
                // The invoked method's result is cast to Boolean and unboxed, and it chooses the
                // layout used for the whole object below.
                featureEnabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(-16777178
                        - Color.rgb(0, 0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                        (char) (26676 - View.combineMeasuredStates(0, 0))))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Unwrapped the same way as the call above, so the reflected method's own
                // exception is what propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (featureEnabled) {
                productOption.setName(JsonFieldReader.readString(jSONObject, "name"));
                // A true quantities flag overrides categoryType, setting the type to
                // quantityEnabled. The categoryType string is still passed to each choice further
                // down.
                if (jSONObject.optBoolean("quantities", false)) {
                    productOption.setType("quantityEnabled");
                } else {
                    productOption.setType(jSONObject.optString("categoryType"));
                }
                productOption.setAllowDoubling(jSONObject.optBoolean("pizzaAllowDoubling", false));
                productOption.setQuantities(jSONObject.optBoolean("quantities", false));
                // Limits are read as ints and stored as strings only when positive, so min 2
                // stores "2" and min 0 stores nothing.
                if (JsonFieldReader.readInt(jSONObject, "min") > 0) {
                    productOption.setMinSelects(String.valueOf(JsonFieldReader.readInt(jSONObject, "min")));
                }
                if (JsonFieldReader.readInt(jSONObject, "max") > 0) {
                    productOption.setMaxSelects(String.valueOf(JsonFieldReader.readInt(jSONObject, "max")));
                } else if (!jSONObject.optBoolean("multiselect")) {
                    productOption.setMaxSelects("1");
                }
                if (jSONObject.has("option_conditions")) {
                    // Gson reads the array as a list of lists of OptionCondition. The anonymous
                    // TypeToken subclass keeps the nested generic type that erasure would
                    // otherwise drop.
                    productOption.setOptionConditions((List) new Gson().fromJson(jSONObject.optJSONArray("option_conditions").toString(), new TypeToken<List<List<OptionCondition>>>() {
                    }.getType()));
                }
                // Combo groups hold their choices under comboOption, which is read only when
                // options is absent or is not an array.
                JSONArray optJSONArray = jSONObject.optJSONArray("options");
                if (optJSONArray == null) {
                    optJSONArray = jSONObject.optJSONArray("comboOption");
                }
                List<OptionChoice> arrayList = new ArrayList<>();
                if (optJSONArray != null) {
                    try {
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            // Entries flagged is_disabled are dropped, and every other entry is
                            // parsed with this group's categoryType.
                            if (!optJSONArray.optJSONObject(i).optBoolean("is_disabled")) {
                                arrayList.add(MenuItemParser.parse(optJSONArray.optJSONObject(i), jSONObject.optString("categoryType")));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // setOptions is called even when nothing was parsed, so the group then holds an
                // empty list.
                productOption.setOptions(arrayList);
                if (jSONObject.optJSONObject("option_levels") != null) {
                    productOption.setOptionLevels(CategoryParser.parse(jSONObject.optJSONObject("option_levels")));
                }
                if (jSONObject.has("size_conditions")) {
                    ArrayList<String> sizeConditions = new ArrayList<>();
                    if (jSONObject.optJSONArray("size_conditions").length() > 0) {
                        for (int i = 0; i < jSONObject.optJSONArray("size_conditions").length(); i++) {
                            try {
                                // Each size condition is stored in its string form, so a numeric
                                // entry such as 12 becomes "12".
                                sizeConditions.add(jSONObject.optJSONArray("size_conditions").get(i).toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    productOption.setSizeConditions(sizeConditions);
                }
                productOption.setMultiselect(jSONObject.optBoolean("multiselect"));
            } else {
                // This layout takes its name from description rather than name, and the id is
                // unboxed from the reader's Long.
                productOption.setId(JsonFieldReader.readLong(jSONObject, "id").longValue());
                productOption.setName(JsonFieldReader.readString(jSONObject, "description"));
                // Mandatory is set only when the reader yields a value, so an absent key leaves
                // the object's default in place.
                if (JsonFieldReader.readBoolean(jSONObject, "mandatory") != null) {
                    productOption.setMandatory(JsonFieldReader.readBoolean(jSONObject, "mandatory").booleanValue());
                }
                JSONArray optionArray = jSONObject.optJSONArray("options");
                List<OptionChoice> optionList = new ArrayList<>();
                if (optionArray != null) {
                    for (int i = 0; i < optionArray.length(); i++) {
                        // Unlike the other layout, every choice is kept with no disabled filter,
                        // and each is parsed with an empty category type.
                        optionList.add(MenuItemParser.parse(optionArray.optJSONObject(i), ""));
                    }
                }
                productOption.setOptions(optionList);
                productOption.setParentChoiceId(JsonFieldReader.readString(jSONObject, "parentchoiceid"));
                // Each limit below is copied as its raw string only when present, so missing ones
                // stay unset and are not defaulted.
                if (JsonFieldReader.readString(jSONObject, "minselects") != null) {
                    productOption.setMinSelects(JsonFieldReader.readString(jSONObject, "minselects"));
                }
                if (JsonFieldReader.readString(jSONObject, "maxselects") != null) {
                    productOption.setMaxSelects(JsonFieldReader.readString(jSONObject, "maxselects"));
                }
                if (JsonFieldReader.readString(jSONObject, "minaggregatequantity") != null) {
                    productOption.setMinAggregateQuantity(JsonFieldReader.readString(jSONObject, "minaggregatequantity"));
                }
                if (JsonFieldReader.readString(jSONObject, "maxaggregatequantity") != null) {
                    productOption.setMaxAggregateQuantity(JsonFieldReader.readString(jSONObject, "maxaggregatequantity"));
                }
                if (JsonFieldReader.readString(jSONObject, "minchoicequantity") != null) {
                    productOption.setMinChoiceQuantity(JsonFieldReader.readString(jSONObject, "minchoicequantity"));
                }
                if (JsonFieldReader.readString(jSONObject, "maxchoicequantity") != null) {
                    productOption.setMaxChoiceQuantity(JsonFieldReader.readString(jSONObject, "maxchoicequantity"));
                }
                if (JsonFieldReader.readString(jSONObject, "supportschoicequantities") != null) {
                    productOption.setSupportsChoiceQuantities(JsonFieldReader.readBoolean(jSONObject, "supportschoicequantities").booleanValue());
                }
                if (JsonFieldReader.readString(jSONObject, "choicequantityincrement") != null) {
                    productOption.setChoiceQuantityIncrement(JsonFieldReader.readString(jSONObject, "choicequantityincrement"));
                }
            }
            return productOption;
        } catch (Throwable thrown) {
            // rethrow always throws. The throw keyword here only tells the compiler that the
            // method cannot fall through.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a Size group whose bounds and mandatory flag require exactly one choice to be picked.
     */
    public static ProductOption parseSize(JSONArray jSONArray) {
        ProductOption productOption = new ProductOption();
        productOption.setName("Size");
        productOption.setMinSelects("1");
        productOption.setMaxSelects("1");
        productOption.setMandatory(true);
        // For a null or empty array the group is returned without setOptions being called.
        if (jSONArray != null && jSONArray.length() > 0) {
            List<OptionChoice> arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                OptionChoice choice = new OptionChoice();
                choice.setName(optJSONObject.optString("name"));
                // org.json's optDouble gives NaN when price is missing or not numeric.
                choice.setPrice(optJSONObject.optDouble("price"));
                choice.setDefault(optJSONObject.optBoolean("is_default"));
                // Sizes carry no availability rules, so each one always reports itself available.
                choice.setAvailability(new Availability() {
                    @Override
                    public boolean isAvailable() {
                        return true;
                    }
                });
                arrayList.add(choice);
            }
            productOption.setOptions(arrayList);
        }
        return productOption;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable, checked or not, leaves unchanged.
        throw (T) thrown;
    }
}
