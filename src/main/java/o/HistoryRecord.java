package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class HistoryRecord extends FileCheckResult {
    HistoryRecord(CheckResult found) {
        super(found);
    }

    public List<String> added() {
        return expectedEntries;
    }

    public int currentVersion() {
        return expected;
    }

    public List<String> removed() {
        return actualEntries;
    }

    public int storedVersion() {
        return actual;
    }
}
