package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class RemoteSettings extends CheckResult {
    RemoteSettings(CheckResult found) {
        super(found);
    }

    public String getName() {
        return detail;
    }

    public int getRevision() {
        return actual;
    }

    public int getVersion() {
        return expected;
    }
}
