package o;

/** An integrity report (see CheckReport) under the name its callers use. */
public class setTransitionName extends CheckReport {
    public setTransitionName(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }
}
