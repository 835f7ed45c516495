package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class Counter extends CheckResult {
    Counter(CheckResult found) {
        super(found);
    }

    public int getCurrent() {
        return expected;
    }

    public int getPrevious() {
        return actual;
    }
}
