/*
 * Four static factories, each running one IntegrityChecker check with the given expected value and
 * wrapping its CheckResult. The file check alone yields a ReportGroup; the other three yield a
 * ReportCounts.
 */
package o;

import android.content.Context;

/**
 * Integrity checks under the name its callers use: each runs one of IntegrityChecker's
 * inspections.
 */
public final class ReportFactory {
    private ReportFactory() {
    }

    public static ReportCounts runContextCheck(Context context, int expected) {
        return new ReportCounts(IntegrityChecker.checkSignature(context, expected));
    }

    /**
     * ReportGroup extends FileCheckResult, so callers get the file-check form of the result.
     */
    public static ReportGroup runFileCheck(Context context, int expected) {
        return new ReportGroup(IntegrityChecker.checkFiles(context, expected));
    }

    public static ReportCounts runPackageCheck(Context context, int expected) {
        return new ReportCounts(IntegrityChecker.checkApplication(context, expected));
    }

    public static ReportCounts runStateCheck(int expected) {
        return new ReportCounts(IntegrityChecker.checkRuntime(expected));
    }
}
