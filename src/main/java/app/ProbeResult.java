package app;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ProbeResult extends o.CheckResult {
    ProbeResult(o.CheckResult found) {
        super(found);
    }
}
