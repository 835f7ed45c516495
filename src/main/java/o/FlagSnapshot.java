package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class FlagSnapshot extends CheckResult {
    FlagSnapshot(CheckResult found) {
        super(found);
    }

    public int currentVersion() {
        return actual;
    }

    public int savedVersion() {
        return expected;
    }

    public String stringValue() {
        return detail;
    }
}
