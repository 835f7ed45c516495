package o;

/**
 * The switch that LazyConfigHolder reads.
 */
interface LazyConfig {
    boolean isEnabled();
}
