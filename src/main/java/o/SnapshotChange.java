package o;

/** An integrity report (see CheckReport) under the name its callers use. */
public class SnapshotChange extends CheckReport {
    public SnapshotChange(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }
}
