package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An analytics hit: one instance of each parameter group, filled by merging the groups that the
 * app builds, then handed to an AnalyticsTransport.
 */
public final class AnalyticsHit {
    private final Map<Class<? extends HitParams>, HitParams> params = new LinkedHashMap<>();

    /**
     * Merges the set values of the given group into this hit's own group of that class.
     */
    public void add(HitParams group) {
        HitParams own = params.get(group.getClass());
        if (own == null) {
            try {
                own = group.getClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No default constructor: " + group.getClass(), e);
            }
            params.put(group.getClass(), own);
        }
        group.mergeInto(own);
    }

    public Collection<HitParams> getParams() {
        return new ArrayList<>(params.values());
    }
}
