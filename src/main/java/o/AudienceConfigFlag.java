/*
 * Exposes one boolean feature flag, defaulting to true, which is fetched from a package-scoped
 * flag source on each isEnabled call.
 */
package o;

public final class AudienceConfigFlag implements AudienceConfigSwitch {
    private static final Flag<Boolean> flag = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement"))
            .createFlag("measurement.service.audience.invalidate_config_cache_after_app_unisntall", true);

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
