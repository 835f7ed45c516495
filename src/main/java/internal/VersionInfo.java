package internal;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class VersionInfo extends o.CheckResult {
    VersionInfo(o.CheckResult found) {
        super(found);
    }

    public int getSavedVersion() {
        return expected;
    }

    public int getVersion() {
        return actual;
    }
}
