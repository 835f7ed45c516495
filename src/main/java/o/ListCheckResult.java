package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ListCheckResult extends FileCheckResult {
    ListCheckResult(CheckResult found) {
        super(found);
    }

    public List<String> firstDetails() {
        return expectedEntries;
    }

    public List<String> firstEntries() {
        return expectedEntries;
    }

    public List<String> secondDetails() {
        return actualEntries;
    }

    public List<String> secondEntries() {
        return actualEntries;
    }
}
