package app;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class VersionFilesResult extends o.FileCheckResult {
    VersionFilesResult(o.CheckResult found) {
        super(found);
    }

    public int getCode() {
        return expected;
    }

    public List<String> getLabels() {
        return actualEntries;
    }

    public List<String> getNames() {
        return expectedEntries;
    }

    public int getStoredCode() {
        return actual;
    }
}
