package app;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class DetailedCheckResult extends o.FileCheckResult {
    DetailedCheckResult(o.CheckResult found) {
        super(found);
    }

    public List<String> getPrimaryFindings() {
        return expectedEntries;
    }

    public List<String> getSecondaryFindings() {
        return actualEntries;
    }
}
