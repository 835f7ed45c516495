package app;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class CheckResult extends o.CheckResult {
    CheckResult(o.CheckResult found) {
        super(found);
    }
}
