/*
 * Turns product JSON into a SessionRecord, and flattens the item lists of profiles.
 * parseSessionRecord first invokes a reflective hook and then reads a backend value reflectively.
 * PRIMARY selects an id-and-items layout. Any other backend runs a second hook, and a reflectively
 * read boolean then picks an option-group layout or a calorie-and-image layout. Each reflective
 * failure surfaces as its underlying cause, and rethrow lets checked throwables leave the method
 * undeclared. ProfileComparator orders the merged PRIMARY entries by sequence.
 */
package o;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a SessionRecord from one of three JSON shapes. Which shape applies is decided by reflective
 * calls at run time, not by anything in the JSON.
 */
public class ProductJsonParser {
    /**
     * The str argument is used only by the third layout, where it picks the selected image by
     * group name. Absent keys give opt* defaults instead of errors: 0 for numbers, an empty
     * string, false, or NaN for optDouble.
     */
    public static SessionRecord parseSessionRecord(JSONObject jSONObject, String str) {
        try {
            SessionRecord sessionRecord = new SessionRecord();
            // The counter i is shared between layouts. The PRIMARY parent loop and the third
            // layout's label loop both start it at 0, because no earlier loop on those paths moves
            // it. The option layout resets it explicitly.
            int i = 0;
            // Holds the first image whose group matches str; it stays null when none matches.
            ResourceInfo fiVar = null;
            // The format switches are resolved reflectively; the cause of a failed call is rethrown as is.
            try {
                java.lang.Class<?> cls = (java.lang.Class<?>) ClassResolver.resolve(38 - View.resolveSize(0, 0),
                        52 - AndroidCharacter.getMirror('0'), (char) (26676 - TextUtils.indexOf("", "", 0)));
                // The hook is invoked only for its effect and its return value is dropped. Any
                // failure aborts the whole parse.
                cls.getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable th) {
                // Reflection wraps an exception thrown by the invoked method in an
                // InvocationTargetException. Throwing the cause lets callers see the original
                // error; a failure with no cause is thrown as it is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            java.lang.Object backend;
            try {
                backend = ((java.lang.Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 38,
                        TextUtils.getOffsetBefore("", 0) + 4, (char) (TextUtils.indexOf("", '0', 0, 0) + 26677)))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The backend is compared by identity, so the reflective read must return the enum
            // constant itself.
            if (backend == ApiConfig.Backend.PRIMARY) {
                sessionRecord.setId(jSONObject.optInt("id"));
                sessionRecord.setName(jSONObject.optString("name"));
                sessionRecord.setDescription(jSONObject.optString("description"));
                sessionRecord.setActive(jSONObject.optBoolean("isActive"));
                sessionRecord.setImage(jSONObject.optString("image"));
                sessionRecord.setAbbreviation(jSONObject.optString("abbreviation"));
                sessionRecord.setAlias(jSONObject.optString("alias"));
                sessionRecord.setSequence(jSONObject.optInt("sequence"));
                JSONObject optJSONObject = jSONObject.optJSONObject("items");
                if (optJSONObject != null) {
                    List arrayList2 = new ArrayList();
                    JSONArray optJSONArray = optJSONObject.optJSONArray("item");
                    if (optJSONArray != null) {
                        for (int i1 = 0; i1 < optJSONArray.length(); i1++) {
                            // Only items flagged availableOnline are kept. An element that is not
                            // an object makes optJSONObject return null, and the optBoolean call
                            // then throws.
                            if (optJSONArray.optJSONObject(i1).optBoolean("availableOnline")) {
                                arrayList2.add(ItemJsonParser.parse(optJSONArray.optJSONObject(i1), "item"));
                            }
                        }
                    }
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("parent");
                    if (optJSONArray2 != null) {
                        while (i < optJSONArray2.length()) {
                            // A parent is kept only when it has at least one child item. The same
                            // element is parsed again for each check and once more for the add.
                            if (!(ItemJsonParser.parse(optJSONArray2.optJSONObject(i), "parent").getItems() == null || ItemJsonParser.parse(optJSONArray2.optJSONObject(i), "parent").getItems().size() <= 0)) {
                                arrayList2.add(ItemJsonParser.parse(optJSONArray2.optJSONObject(i), "parent"));
                            }
                            i++;
                        }
                    }
                    // Items and parents are merged first and then sorted by sequence.
                    // Collections.sort is stable, so with equal sequences, for example 3 and 3,
                    // items stay ahead of parents.
                    Collections.sort(arrayList2, new ProfileComparator());
                    // Entries are set only when an items object is present; otherwise they are
                    // left unset.
                    sessionRecord.setEntries(arrayList2);
                }
            } else {
                try {
                    // Runs a second hook with the same error handling as the first, before the
                    // layout flag is read.
                    int i1 = View.resolveSizeAndState(0, 0, 0) + 38;
                    int i2 = 4 - TextUtils.indexOf("", "", 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class<?>) ClassResolver.resolve(i1, i2,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26675)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                boolean isOptionFormat;
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The result is unboxed into a boolean, so a null return throws
                    // NullPointerException.
                    isOptionFormat = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve((currentThreadTimeMillis
                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 37, 4 - View.getDefaultSize(0, 0),
                            (char) (26676 - (KeyEvent.getMaxKeyCode() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (isOptionFormat) {
                    List arrayList;
                    boolean z;
                    // This layout keeps the id as a string external id, whereas the other two
                    // layouts read numeric ids.
                    sessionRecord.setExternalId(jSONObject.optString("id"));
                    sessionRecord.setName(jSONObject.optString("name"));
                    sessionRecord.setDescription(jSONObject.optString("description"));
                    // isNull is true both for a missing key and for a JSON null value, so either
                    // case skips the image URLs.
                    if (!jSONObject.isNull("images")) {
                        JSONArray optJSONArray3 = jSONObject.optJSONArray("images");
                        arrayList = new ArrayList();
                        i = 0;
                        while (i < optJSONArray3.length()) {
                            arrayList.add(optJSONArray3.optString(i));
                            i++;
                        }
                        sessionRecord.setImageUrls(arrayList);
                    }
                    if (jSONObject.has("option_groups")) {
                        JSONArray optJSONArray4 = jSONObject.optJSONArray("option_groups");
                        // An absent or empty array leaves option groups unset. A JSONException
                        // from one group is printed and only that group is skipped; the rest are
                        // still added.
                        if (optJSONArray4 != null && optJSONArray4.length() > 0) {
                            arrayList = new ArrayList();
                            int i3 = 0;
                            while (i3 < optJSONArray4.length()) {
                                try {
                                    arrayList.add(FormFieldParser.parseOrderOption(optJSONArray4.getJSONObject(i3)));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                i3++;
                            }
                            sessionRecord.setOptionGroups(arrayList);
                        }
                    }
                    if (jSONObject.has("alcohol")) {
                        sessionRecord.setAlcohol(jSONObject.optBoolean("alcohol"));
                    }
                    if (jSONObject.has("is_sold_out")) {
                        sessionRecord.setSoldOut(jSONObject.optBoolean("is_sold_out"));
                    }
                    if (jSONObject.has("can_order")) {
                        sessionRecord.setCanOrder(jSONObject.optBoolean("can_order"));
                    }
                    // Here "active" is numeric: only 1 means active, and 0 or 2 both give false.
                    if (jSONObject.has("active")) {
                        if (jSONObject.optInt("active") == 1) {
                            z = true;
                        } else {
                            z = false;
                        }
                        sessionRecord.setActive(z);
                    }
                    JSONArray optJSONArray5 = jSONObject.optJSONArray("item_slots");
                    // Item slots are set only when the array exists and is non-empty.
                    if (optJSONArray5 != null && optJSONArray5.length() > 0) {
                        arrayList = new ArrayList();
                        for (i = 0; i < optJSONArray5.length(); i++) {
                            arrayList.add(ItemSlotParser.parse(optJSONArray5.optJSONObject(i)));
                        }
                        sessionRecord.setItemSlots(arrayList);
                    }
                    if (jSONObject.has("prices")) {
                        JSONArray optJSONArray6 = jSONObject.optJSONArray("prices");
                        new StringBuilder();
                        new StringBuilder();
                        if (optJSONArray6 == null || optJSONArray6.length() < 1) {
                            for (i = 0; optJSONArray6 != null && i < optJSONArray6.length(); i++) {
                                try {
                                    JSONObject jSONObject2 = (JSONObject) optJSONArray6.get(i);
                                    sessionRecord.setPriceText(jSONObject2.optDouble("price") > 0.0d ? "$ " + jSONObject2.optDouble("price") : "");
                                    sessionRecord.setPrice(jSONObject2.optDouble("price") > 0.0d ? jSONObject2.optDouble("price") : 0.0d);
                                } catch (JSONException e2) {
                                    e2.printStackTrace();
                                }
                            }
                        } else {
                            ArrayList arrayList3 = new ArrayList();
                            for (int i2 = 0; i2 < optJSONArray6.length(); i2++) {
                                JSONObject optJSONObject2 = optJSONArray6.optJSONObject(i2);
                                // Each price above zero becomes a PriceLine, rounded to two
                                // decimals through Locale.US text so the decimal point always
                                // parses; for example, 4.499 becomes "4.50" and then 4.5. Missing
                                // prices give NaN, and NaN > 0 is false, so those are dropped
                                // along with zero and negative prices.
                                if (optJSONObject2.optDouble("price") > 0.0d) {
                                    arrayList3.add(new PriceLine(optJSONObject2.optString("name"), java.lang.Double.parseDouble(String.format(Locale.US, "%.2f", new java.lang.Object[]{java.lang.Double.valueOf(optJSONObject2.optDouble("price"))}))));
                                }
                            }
                            // The list is set even when every price was dropped, which leaves it
                            // empty.
                            sessionRecord.setPrices(arrayList3);
                        }
                    }
                    // Each of the four flags below is set explicitly to false when its key is
                    // absent, rather than left as it was.
                    if (jSONObject.has("combo_only")) {
                        sessionRecord.setComboOnly(jSONObject.optBoolean("combo_only"));
                    } else {
                        sessionRecord.setComboOnly(false);
                    }
                    if (jSONObject.has("skip_steps")) {
                        sessionRecord.setSkipSteps(jSONObject.optBoolean("skip_steps"));
                    } else {
                        sessionRecord.setSkipSteps(false);
                    }
                    if (jSONObject.has("skip_popup")) {
                        sessionRecord.setSkipPopup(jSONObject.optBoolean("skip_popup"));
                    } else {
                        sessionRecord.setSkipPopup(false);
                    }
                    if (jSONObject.has("use_step_description")) {
                        sessionRecord.setUseStepDescription(jSONObject.optBoolean("use_step_description"));
                    } else {
                        sessionRecord.setUseStepDescription(false);
                    }
                } else {
                    String str2;
                    // This layout reads the id as a long product id and also reads calorie, hour
                    // and quantity fields.
                    sessionRecord.setProductId(jSONObject.optLong("id"));
                    sessionRecord.setName(jSONObject.optString("name"));
                    sessionRecord.setDescription(jSONObject.optString("description"));
                    if (jSONObject.optString("basecalories") == null) {
                        str2 = "";
                    } else {
                        str2 = jSONObject.optString("basecalories");
                    }
                    sessionRecord.setBaseCalories(str2);
                    if (jSONObject.optString("caloriesseparator") == null) {
                        str2 = "";
                    } else {
                        str2 = jSONObject.optString("caloriesseparator");
                    }
                    sessionRecord.setCaloriesSeparator(str2);
                    sessionRecord.setChainProductId(jSONObject.optLong("chainproductid"));
                    // optDouble gives NaN when "cost" is absent, so the cost becomes NaN rather
                    // than 0.
                    sessionRecord.setCost(jSONObject.optDouble("cost"));
                    if (jSONObject.optString("displayid") == null) {
                        str2 = "";
                    } else {
                        str2 = jSONObject.optString("displayid");
                    }
                    sessionRecord.setDisplayId(str2);
                    sessionRecord.setEndHour(jSONObject.optLong("endhour"));
                    sessionRecord.setImage(jSONObject.optString("imagefilename"));
                    sessionRecord.setMaxCalories(jSONObject.optString("maxcalories") == null ? "" : jSONObject.optString("maxcalories"));
                    sessionRecord.setMaximumQuantity(jSONObject.optLong("maximumquantity"));
                    sessionRecord.setMinimumQuantity(jSONObject.optLong("minimumquantity"));
                    sessionRecord.setStartHour(jSONObject.optLong("starthour"));
                    List arrayList4 = new ArrayList();
                    JSONArray optJSONArray7 = jSONObject.optJSONArray("images");
                    if (optJSONArray7 != null) {
                        for (int i1 = 0; i1 < optJSONArray7.length(); i1++) {
                            arrayList4.add(ImageParser.parse(optJSONArray7.optJSONObject(i1)));
                        }
                    }
                    // The image list is always set, and it is empty when there is no "images"
                    // array.
                    sessionRecord.setImages(arrayList4);
                    if (optJSONArray7 != null) {
                        for (int i1 = 0; i1 < optJSONArray7.length(); i1++) {
                            ResourceInfo imageEntry = ImageParser.parse(optJSONArray7.optJSONObject(i1));
                            // A match needs a non-empty str and a non-empty group name that are
                            // equal ignoring case. For example, "large" matches "LARGE". The first
                            // match wins.
                            if (!(TextUtils.isEmpty(str) || TextUtils.isEmpty(imageEntry.getGroupName()) || !str.equalsIgnoreCase(imageEntry.getGroupName()))) {
                                fiVar = imageEntry;
                                break;
                            }
                        }
                        // The selected image is set only when an images array exists. Without a
                        // match it falls back to getFallbackImage().
                        sessionRecord.setSelectedImage(fiVar != null ? fiVar.getUrl() : sessionRecord.getFallbackImage());
                    }
                    List arrayList5 = new ArrayList();
                    JSONArray optJSONArray8 = jSONObject.optJSONArray("menuitemlabels");
                    // Labels are parsed from "menuitemlabels" in order and are always set,
                    // possibly as an empty list.
                    if (optJSONArray8 != null && optJSONArray8.length() > 0) {
                        while (i < optJSONArray8.length()) {
                            arrayList5.add(ImageGroupParser.parse(optJSONArray8.optJSONObject(i)));
                            i++;
                        }
                    }
                    sessionRecord.setLabels(arrayList5);
                }
            }
            return sessionRecord;
        } catch (Throwable th) {
            // Any throwable, checked or unchecked, leaves the method unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Joins each profile's items in list order; for example, profiles holding [a, b] and [c] give
     * [a, b, c]. A null list or a null items list throws NullPointerException.
     */
    public static List<SessionRecord> flattenSessionRecords(List<Profile> list) {
        List<SessionRecord> arrayList = new ArrayList<>();
        new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<SessionRecord> records = list.get(i).getItems();
            int i2 = 0;
            while (i2 < records.size()) {
                arrayList.add(records.get(i2));
                i2++;
            }
        }
        return arrayList;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself is thrown. The
        // RuntimeException return type lets callers write "throw rethrow(th)", so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    // Orders entries by ascending sort order.
    static class ProfileComparator implements Comparator {
        @Override
        public int compare(java.lang.Object obj, java.lang.Object obj2) {
            // Elements that are not MenuEntry instances throw ClassCastException.
            return compareEntries((MenuEntry) obj, (MenuEntry) obj2);
        }

        public int compareEntries(MenuEntry menuEntry, MenuEntry menuEntry2) {
            // The result is negative when the first entry has the lower sequence; for example, 2 -
            // 5 = -3 puts sequence 2 first.
            return menuEntry.getSequence() - menuEntry2.getSequence();
        }
    }
}
