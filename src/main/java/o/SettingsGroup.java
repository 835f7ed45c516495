package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class SettingsGroup extends FileCheckResult {
    SettingsGroup(CheckResult found) {
        super(found);
    }

    public List<String> getItems() {
        return expectedEntries;
    }

    public int getRevision() {
        return actual;
    }

    public List<String> getTags() {
        return actualEntries;
    }

    public int getVersion() {
        return expected;
    }
}
