package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FileIntegrityReport extends FileCheckResult {
    FileIntegrityReport(CheckResult found) {
        super(found);
    }

    public int getChecksum() {
        return actual;
    }

    public int getCount() {
        return expected;
    }

    public List<String> getExtra() {
        return actualEntries;
    }

    public List<String> getMissing() {
        return expectedEntries;
    }
}
