/*
 * Maps a selection-group JSON object onto a SelectionGroup, copying scalar settings with org.json
 * defaults for missing keys, then parsing each subItems entry through ItemDetailsParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class SelectionGroupParser {

    /**
     * Builds a SelectionGroup. Its sub-items are parsed by ItemDetailsParser.parse, which can in
     * turn reach this method again.
     */
    public static SelectionGroup parse(JSONObject selectionGroupJson) {
        SelectionGroup selectionGroup = new SelectionGroup();
        selectionGroup.setName(selectionGroupJson.optString("name"));
        selectionGroup.setSequence(selectionGroupJson.optInt("sequence"));
        selectionGroup.setDisallowFrontEnd(selectionGroupJson.optInt("disallowFrontEnd"));
        // Read as an int and widened to long, so a missing key gives 0.
        selectionGroup.setDisallowBackEnd((long) selectionGroupJson.optInt("disallowBackEnd"));
        selectionGroup.setInputType(selectionGroupJson.optString("inputType"));
        // Selection and quantity limits are kept as strings, and missing keys give "". The
        // quantity keys are read exactly as maxQuanity and minQuanity, so the JSON must use those
        // spellings.
        selectionGroup.setMaxSelections(selectionGroupJson.optString("maxSelections"));
        selectionGroup.setMinSelections(selectionGroupJson.optString("minSelections"));
        selectionGroup.setMaxQuantity(selectionGroupJson.optString("maxQuanity"));
        selectionGroup.setMinQuantity(selectionGroupJson.optString("minQuanity"));

        List<ItemDetails> subItems = new ArrayList<>();
        JSONArray jsonSubItems = selectionGroupJson.optJSONArray("subItems");
        // A missing, non-array or empty subItems value leaves the list empty, so setItems never
        // receives null.
        if (jsonSubItems != null) {
            if (jsonSubItems.length() > 0) {
                for (int index = 0; index < jsonSubItems.length(); index++) {
                    subItems.add(ItemDetailsParser.parse(jsonSubItems.optJSONObject(index)));
                }
            }
        }
        selectionGroup.setItems(subItems);
        return selectionGroup;
    }
}
