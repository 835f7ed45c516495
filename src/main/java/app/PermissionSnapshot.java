package app;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class PermissionSnapshot extends o.CheckResult {
    PermissionSnapshot(o.CheckResult found) {
        super(found);
    }

    public int getMinimumVersion() {
        return actual;
    }

    public int getVersion() {
        return expected;
    }
}
