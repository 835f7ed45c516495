package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class VersionSettings extends FileCheckResult {
    VersionSettings(CheckResult found) {
        super(found);
    }

    public int getCurrentVersion() {
        return expected;
    }

    public List<String> getErrors() {
        return expectedEntries;
    }

    public int getLatestVersion() {
        return actual;
    }

    public List<String> getWarnings() {
        return actualEntries;
    }
}
