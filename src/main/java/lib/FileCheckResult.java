package lib;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FileCheckResult extends o.FileCheckResult {
    FileCheckResult(o.CheckResult found) {
        super(found);
    }

    public List<String> getOtherEntries() {
        return actualEntries;
    }
}
