package app;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class GroupCheckResult extends o.FileCheckResult {
    GroupCheckResult(o.CheckResult found) {
        super(found);
    }

    public List<String> firstItems() {
        return expectedEntries;
    }

    public List<String> secondItems() {
        return actualEntries;
    }
}
