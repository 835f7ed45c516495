package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FileCheck extends FileCheckResult {
    FileCheck(CheckResult found) {
        super(found);
    }

    public List<String> expectedFiles() {
        return expectedEntries;
    }

    public List<String> foundFiles() {
        return actualEntries;
    }
}
