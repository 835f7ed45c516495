package app;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class TraceInfo extends o.CheckResult {
    TraceInfo(o.CheckResult found) {
        super(found);
    }
}
