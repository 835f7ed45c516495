package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class DetailedIntegrityReport extends CheckResult {
    DetailedIntegrityReport(CheckResult found) {
        super(found);
    }

    public int getChecksum() {
        return actual;
    }

    public int getCount() {
        return expected;
    }

    public String getLabel() {
        return detail;
    }
}
