package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ProbeResult extends CheckResult {
    ProbeResult(CheckResult found) {
        super(found);
    }

    public int previousState() {
        return expected;
    }

    public String write() {
        return detail;
    }
}
