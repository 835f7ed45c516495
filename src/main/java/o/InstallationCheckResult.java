package o;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class InstallationCheckResult extends ChecksumResult {
    InstallationCheckResult(CheckResult found) {
        super(found);
    }
}
