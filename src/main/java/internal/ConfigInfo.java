package internal;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ConfigInfo extends o.CheckResult {
    ConfigInfo(o.CheckResult found) {
        super(found);
    }

    public String getName() {
        return detail;
    }

    public int getSavedVersion() {
        return expected;
    }

    public int getVersion() {
        return actual;
    }
}
