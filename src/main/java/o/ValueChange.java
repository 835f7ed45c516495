package o;

/** An integrity report (see CheckReport) under the name its callers use. */
public class ValueChange extends CheckReport {
    public ValueChange(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }
}
