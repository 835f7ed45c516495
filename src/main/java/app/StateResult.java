package app;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class StateResult extends o.CheckResult {
    StateResult(o.CheckResult found) {
        super(found);
    }
}
