package app;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class ProbeRecord extends o.CheckReport {
    public ProbeRecord(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public ProbeRecord(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
