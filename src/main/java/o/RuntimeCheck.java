package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class RuntimeCheck extends CheckResult {
    RuntimeCheck(CheckResult found) {
        super(found);
    }
}
