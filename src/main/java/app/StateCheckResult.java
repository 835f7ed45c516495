package app;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class StateCheckResult extends o.CheckResult {
    StateCheckResult(o.CheckResult found) {
        super(found);
    }
}
