package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class CountSnapshot extends CheckResult {
    CountSnapshot(CheckResult found) {
        super(found);
    }

    public String describe() {
        return detail;
    }

    public int total() {
        return expected;
    }

    public int used() {
        return actual;
    }
}
