package o;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class CheckFailure extends CheckReport {
    public CheckFailure(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public CheckFailure(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
