package o;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class CheckEvent extends CheckReport {
    public CheckEvent(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public CheckEvent(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
