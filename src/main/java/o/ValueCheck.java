package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ValueCheck extends CheckResult {
    ValueCheck(CheckResult found) {
        super(found);
    }
}
