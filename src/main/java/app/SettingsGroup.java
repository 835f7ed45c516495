package app;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class SettingsGroup extends o.FileCheckResult {
    SettingsGroup(o.CheckResult found) {
        super(found);
    }

    public List<String> getCurrentList() {
        return actualEntries;
    }

    public int getGroupVersion() {
        return expected;
    }

    public int getMinimumGroupVersion() {
        return actual;
    }

    public List<String> getOldList() {
        return expectedEntries;
    }
}
