package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FileUsage extends FileCheckResult {
    FileUsage(CheckResult found) {
        super(found);
    }

    public List<String> dirNames() {
        return actualEntries;
    }

    public List<String> fileNames() {
        return expectedEntries;
    }

    public int total() {
        return expected;
    }

    public int used() {
        return actual;
    }
}
