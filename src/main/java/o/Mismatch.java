package o;

/** An integrity report (see CheckReport) under the name its callers use. */
public class Mismatch extends CheckReport {
    public Mismatch(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }
}
