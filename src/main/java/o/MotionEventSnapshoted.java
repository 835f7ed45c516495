package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class MotionEventSnapshoted extends CheckResult {
    MotionEventSnapshoted(CheckResult found) {
        super(found);
    }

    public int getDefaultValue() {
        return expected;
    }
}
