package o;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class IntegrityReport extends CheckReport {
    public IntegrityReport(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public IntegrityReport(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
