package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class CounterState extends CheckResult {
    CounterState(CheckResult found) {
        super(found);
    }

    public int getCurrent() {
        return expected;
    }

    public String getLast() {
        return detail;
    }

    public int getPrevious() {
        return actual;
    }
}
