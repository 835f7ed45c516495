package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class LocalSettings extends CheckResult {
    LocalSettings(CheckResult found) {
        super(found);
    }

    public int getRevision() {
        return actual;
    }

    public int getVersion() {
        return expected;
    }
}
