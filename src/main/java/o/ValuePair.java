package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ValuePair extends CheckResult {
    ValuePair(CheckResult found) {
        super(found);
    }
}
