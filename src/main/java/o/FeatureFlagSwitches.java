package o;

/**
 * The four switches that FeatureFlags reads.
 */
interface FeatureFlagSwitches {
    boolean isFeatureOne();

    boolean isFeatureTwo();

    boolean isFeatureThree();

    boolean isFeatureFour();
}
