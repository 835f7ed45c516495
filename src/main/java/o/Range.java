package o;

public final class Range {
    private final DateTime end;
    private final DateTime start;

    /**
     * Both bounds must be non-null. Whether start comes before end is not checked.
     */
    public Range(DateTime start, DateTime end) {
        Preconditions2.checkNotNull(start, "start");
        Preconditions2.checkNotNull(end, "end");

        this.start = start;
        this.end = end;
    }

    public final DateTime getStart() {
        return start;
    }

    public final DateTime getEnd() {
        return end;
    }
}
