package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ForegroundStateGroup extends FileCheckResult {
    ForegroundStateGroup(CheckResult found) {
        super(found);
    }

    public List<String> getActiveNames() {
        return expectedEntries;
    }

    public int getCount() {
        return expected;
    }

    public List<String> getPendingNames() {
        return actualEntries;
    }

    public int getState() {
        return actual;
    }
}
