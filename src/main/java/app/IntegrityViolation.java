package app;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class IntegrityViolation extends o.CheckReport {
    public IntegrityViolation(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public IntegrityViolation(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
