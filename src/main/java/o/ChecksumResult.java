package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ChecksumResult extends CheckResult {
    ChecksumResult(CheckResult found) {
        super(found);
    }

    public int getNewChecksum() {
        return actual;
    }

    public int getOldChecksum() {
        return expected;
    }
}
