package o;

/** An integrity report (see CheckReport) under the name its callers use. */
public class MismatchReport extends CheckReport {
    public MismatchReport(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }
}
