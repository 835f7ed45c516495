/*
 * isEnabled reads a static boolean flag for measurement upload file truncation, created with false
 * as its second argument.
 */
package o;

public final class UploadTruncateFixFlag implements AnalyticsFixConfig {
    private static final Flag<Boolean> flag = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.upload.file_truncate_fix", false);

    @Override
    public final boolean isEnabled() {
        return flag.get();
    }
}
