package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ActivityHistory extends CheckResult {
    ActivityHistory(CheckResult found) {
        super(found);
    }

    public int currentType() {
        return expected;
    }

    public String getName() {
        return detail;
    }

    public int previousType() {
        return actual;
    }
}
