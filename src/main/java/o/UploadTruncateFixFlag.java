package o;

public final class UploadTruncateFixFlag implements FeatureFlag {
    /**
     * Read from the measurement package's config. The value is false when nothing overrides it.
     */
    private static final ConfigFlag<Boolean> flag = new ConfigFlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.upload.file_truncate_fix", false);

    @Override
    public final boolean isEnabled() {
        return flag.get();
    }
}
