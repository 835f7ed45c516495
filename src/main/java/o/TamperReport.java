package o;

import java.util.List;

/** A CheckReport under the name StartupActivity uses. */
public class TamperReport extends CheckReport {
    public TamperReport(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public TamperReport(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
