package o;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class ChildEvent extends CheckReport {
    public ChildEvent(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
