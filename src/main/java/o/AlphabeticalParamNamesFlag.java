package o;

public final class AlphabeticalParamNamesFlag implements FeatureFlag {
    private static final Flag<Boolean> flag = new FlagFactory(FlagSource.of("com.google.android.gms.measurement"))
            .createFlag("measurement.sdk.collection.validate_param_names_alphabetical", false);

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
