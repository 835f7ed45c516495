package app;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class VersionResult extends o.CheckResult {
    VersionResult(o.CheckResult found) {
        super(found);
    }

    public int getCode() {
        return expected;
    }

    public String getLabel() {
        return detail;
    }

    public int getStoredCode() {
        return actual;
    }
}
