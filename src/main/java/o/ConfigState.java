package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ConfigState extends CheckResult {
    ConfigState(CheckResult found) {
        super(found);
    }

    public String write() {
        return detail;
    }
}
