package app;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class TraceGroup extends o.FileCheckResult {
    TraceGroup(o.CheckResult found) {
        super(found);
    }

    public List<String> getNames() {
        return expectedEntries;
    }

    public List<String> getTags() {
        return actualEntries;
    }
}
