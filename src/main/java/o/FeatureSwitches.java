package o;

/**
 * The two switches that FeatureFlagsProvider reads.
 */
interface FeatureSwitches {
    boolean isAvailable();

    boolean isEnabled();
}
