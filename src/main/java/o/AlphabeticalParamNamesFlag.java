/*
 * Exposes one boolean measurement flag: isEnabled returns the current value of a named flag built
 * from a package-scoped source, with false passed at creation.
 */
package o;

public final class AlphabeticalParamNamesFlag implements AnalyticsFixConfig {
    private static final Flag<Boolean> flag = new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement"))
            .createFlag("measurement.sdk.collection.validate_param_names_alphabetical", false);

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
