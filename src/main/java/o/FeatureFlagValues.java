package o;

/**
 * The switch that FeatureFlag reads.
 */
interface FeatureFlagValues {
    boolean isEnabled();
}
