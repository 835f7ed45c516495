package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class GroupCheckResult extends FileCheckResult {
    GroupCheckResult(CheckResult found) {
        super(found);
    }

    public List<String> getErrors() {
        return expectedEntries;
    }

    public List<String> getFirstValues() {
        return expectedEntries;
    }

    public List<String> getSecondValues() {
        return actualEntries;
    }

    public List<String> getWarnings() {
        return actualEntries;
    }
}
