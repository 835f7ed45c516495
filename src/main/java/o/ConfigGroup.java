package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ConfigGroup extends FileCheckResult {
    ConfigGroup(CheckResult found) {
        super(found);
    }

    public List<String> actualValues() {
        return actualEntries;
    }

    public List<String> expectedValues() {
        return expectedEntries;
    }
}
