package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FileIntegrityResult extends FileIntegrityReport {
    FileIntegrityResult(CheckResult found) {
        super(found);
    }

    public List<String> getOtherNames() {
        return actualEntries;
    }

    public List<String> getPlanNames() {
        return expectedEntries;
    }
}
