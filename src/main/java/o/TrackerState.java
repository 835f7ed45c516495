package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class TrackerState extends CheckResult {
    TrackerState(CheckResult found) {
        super(found);
    }
}
