package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FileProbeResult extends FileCheckResult {
    FileProbeResult(CheckResult found) {
        super(found);
    }

    public List<String> cachedPages() {
        return actualEntries;
    }

    public int previousState() {
        return expected;
    }

    public List<String> requestedPages() {
        return expectedEntries;
    }
}
