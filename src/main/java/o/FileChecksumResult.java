package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FileChecksumResult extends FileCheckResult {
    FileChecksumResult(CheckResult found) {
        super(found);
    }

    public int getNewChecksum() {
        return actual;
    }

    public int getOldChecksum() {
        return expected;
    }
}
