/*
 * Immutable pair of non-null start and end instants; the constructor rejects null for either but
 * never checks that start precedes end.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

public final class Range {
    private final Instant end;
    private final Instant start;

    public Range(Instant start, Instant end) {
        Intrinsics.checkNotNull(start, "start");
        Intrinsics.checkNotNull(end, "end");

        this.start = start;
        this.end = end;
    }

    public final Instant getStart() {
        return start;
    }

    public final Instant getEnd() {
        return end;
    }
}
