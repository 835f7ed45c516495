/*
 * Holds the network, action and target of one tracking event; toString formats them through
 * formatMap, and copyTo merges them into another event.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class TrackingEvent extends TrackingData {
    public String action;
    public String network;
    public String target;

    @Override
    public final String toString() {
        // HashMap gives formatMap no fixed key order.
        Map<String, String> jsonMap = new HashMap<String, String>();
        jsonMap.put("network", network);
        jsonMap.put("action", action);
        jsonMap.put("target", target);
        return formatMap(jsonMap);
    }

    @Override
    public final void copyTo(final TrackingData thatEditor) {
        // The cast throws ClassCastException if the target is another kind of TrackingData.
        final TrackingEvent that = (TrackingEvent) thatEditor;
        // Only non-empty values are copied, so a null or empty field keeps the target's existing
        // value.
        if (!TextUtils.isEmpty(this.network)) { that.network = this.network; }
        if (!TextUtils.isEmpty(this.action)) { that.action = this.action; }
        if (!TextUtils.isEmpty(this.target)) { that.target = this.target; }
    }
}
