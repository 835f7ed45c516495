/*
 * Maps integer metric indices to double values. toString renames each key to "metric" plus its
 * index, so index 3 becomes "metric3". mergeInto copies all entries into the other instance,
 * overwriting matching indices.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetricParams extends HitParams {

    private Map<Integer, Double> metrics = new HashMap<>(4);

    @Override
    public final String toString() {
        Map<String, Object> params = new HashMap<>();

        for (Map.Entry<Integer, Double> entry : metrics.entrySet()) {
            String key = String.valueOf(entry.getKey());

            params.put("metric" + key, entry.getValue());
        }

        return format(params);
    }

    public final Map<Integer, Double> getMetrics() {
        return Collections.unmodifiableMap(metrics);
    }

    @Override
    public final void mergeInto(HitParams editor) {
        ((MetricParams) editor).metrics.putAll(metrics);
    }

}
