/*
 * Keeps one HeardBeacon per BeaconIdentifiers, in insertion order, and adds each reported count to
 * it. removeExpired drops entries whose HeardBeacon reports itself expired. Both methods lock the
 * synchronized map itself, so the check-then-put in record and the removal pass cannot interleave.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class IdentifierCounts {

    /**
     * getCounts returns this same map, and iterating a synchronizedMap view needs a manual lock on
     * the map.
     */
    private final Map<BeaconIdentifiers, HeardBeacon> counts = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<BeaconIdentifiers, HeardBeacon>());

    public final Map<BeaconIdentifiers, HeardBeacon> getCounts() {
        return this.counts;
    }

    public final void record(BeaconIdentifiers identifiers, int count) {
        Intrinsics.checkNotNullParameter(identifiers, "identifiers");
        synchronized (this.counts) {
        // Creates the entry on first sight so the count below always has a target; the re-read
        // stays inside the same lock.
        if (this.counts.get(identifiers) == null) {
            this.counts.put(identifiers, new HeardBeacon(identifiers));
        }

        HeardBeacon entry = this.counts.get(identifiers);
        if (entry != null) {
            entry.addCount(count);
        }
        }

    }

    public final void removeExpired() {
        synchronized (this.counts) {
        // Removing through entrySet removes from the map itself; the predicate runs once per entry
        // while the lock above is held.
        kotlin.collections.CollectionsKt.removeAll(this.counts.entrySet(), (kotlin.jvm.functions.Function1<Object, Boolean>) (element -> {
            Map.Entry<BeaconIdentifiers, HeardBeacon> it = (Map.Entry<BeaconIdentifiers, HeardBeacon>) element;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getValue().isExpired();
        }));
        }
    }
}
