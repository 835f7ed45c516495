package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class setMotionEventSplittingEnabled extends CheckResult {
    setMotionEventSplittingEnabled(CheckResult found) {
        super(found);
    }

    public int MediaBrowserCompat$CustomActionResultReceiver() {
        return expected;
    }
}
