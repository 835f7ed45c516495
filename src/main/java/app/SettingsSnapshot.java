package app;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class SettingsSnapshot extends o.CheckResult {
    SettingsSnapshot(o.CheckResult found) {
        super(found);
    }

    public int getMinimumVersion() {
        return actual;
    }

    public String getParams() {
        return detail;
    }

    public int getSettingsVersion() {
        return expected;
    }
}
