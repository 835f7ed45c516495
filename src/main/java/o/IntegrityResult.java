package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class IntegrityResult extends CheckResult {
    IntegrityResult(CheckResult found) {
        super(found);
    }
}
