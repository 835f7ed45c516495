package app;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FileProbeResult extends o.FileCheckResult {
    FileProbeResult(o.CheckResult found) {
        super(found);
    }

    public List<String> getDirectories() {
        return actualEntries;
    }

    public List<String> getFiles() {
        return expectedEntries;
    }
}
