package o;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class IntegrityMismatch extends CheckReport {
    public IntegrityMismatch(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public IntegrityMismatch(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
