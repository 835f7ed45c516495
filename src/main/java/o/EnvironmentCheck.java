package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class EnvironmentCheck extends CheckResult {
    EnvironmentCheck(CheckResult found) {
        super(found);
    }
}
