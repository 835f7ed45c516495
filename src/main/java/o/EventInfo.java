/*
 * Holds the category, action, label and value of an event, which toString renders through the
 * inherited format(). mergeInto copies only the fields that are set onto another EventInfo, so
 * unset fields never overwrite the target.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class EventInfo extends HitParams {
    private String category;
    private String action;
    private String label;
    private long value;

    @Override
    public final String toString() {
        Map<String, Object> params = new HashMap<>();
        params.put("category", category);
        params.put("action", action);
        params.put("label", label);
        // The long is boxed and always included, even when it is 0.
        params.put("value", value);
        return format(params);
    }

    /**
     * Returns the event category.
     */
    public final String getCategory() {
        return category;
    }

    /**
     * Returns the event action.
     */
    public final String getAction() {
        return action;
    }

    /**
     * Returns the event label.
     */
    public final String getLabel() {
        return label;
    }

    /**
     * Returns the event value.
     */
    public final long getValue() {
        return value;
    }

    @Override
    public final void mergeInto(HitParams other) {
        EventInfo eventInfo = (EventInfo) other;

        // TextUtils.isEmpty treats both null and "" as unset, so neither can clear a target field.
        if (!TextUtils.isEmpty(category)) {
            eventInfo.category = category;
        }

        if (!TextUtils.isEmpty(action)) {
            eventInfo.action = action;
        }

        if (!TextUtils.isEmpty(label)) {
            eventInfo.label = label;
        }

        // Zero counts as unset, so a source value of 0 leaves a target value of 5 at 5.
        if (value != 0L) {
            eventInfo.value = value;
        }
    }
}
