/*
 * Defines two boolean flags from one package-scoped flag source, each false by default; enabled()
 * answers with the disk-update flag, reading it through get() on each call.
 */
package o;

public final class ConfigFlags implements BooleanFlag {
    private static final Flag<Boolean> ALWAYS_UPDATE_DISK;
    /** Whether an audience result keeps every timestamp of a point, read per app. */
    static final Flag<Boolean> TIMESTAMP_LISTS = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement"))
            .createFlag("measurement.audience.timestamp_lists", false);

    @Override
    public final boolean enabled() {
        return ALWAYS_UPDATE_DISK.get().booleanValue();
    }

    static {
        // Assigned in the static initializer, before any enabled() call can read it.
        ALWAYS_UPDATE_DISK = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.config.string.always_update_disk_on_set", false);
    }
}
