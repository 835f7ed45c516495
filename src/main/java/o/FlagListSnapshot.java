package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FlagListSnapshot extends FileCheckResult {
    FlagListSnapshot(CheckResult found) {
        super(found);
    }

    public List<String> addedFlags() {
        return expectedEntries;
    }

    public int currentVersion() {
        return actual;
    }

    public List<String> removedFlags() {
        return actualEntries;
    }

    public int savedVersion() {
        return expected;
    }
}
