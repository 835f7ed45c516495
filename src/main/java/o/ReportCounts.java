package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ReportCounts extends CheckResult {
    ReportCounts(CheckResult found) {
        super(found);
    }
}
