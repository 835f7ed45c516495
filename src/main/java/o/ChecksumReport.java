package o;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class ChecksumReport extends CheckReport {
    public ChecksumReport(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public ChecksumReport(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
