package app;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class TamperReport extends o.CheckReport {
    public TamperReport(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public TamperReport(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
