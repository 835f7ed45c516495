package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class CodeCheck extends CheckResult {
    CodeCheck(CheckResult found) {
        super(found);
    }
}
