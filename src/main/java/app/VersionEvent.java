package app;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class VersionEvent extends o.CheckReport {
    public VersionEvent(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public VersionEvent(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
