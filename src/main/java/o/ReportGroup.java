package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ReportGroup extends FileCheckResult {
    ReportGroup(CheckResult found) {
        super(found);
    }
}
