package o;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class ConfigChange extends CheckReport {
    public ConfigChange(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public ConfigChange(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
