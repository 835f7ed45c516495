package o;

/**
 * A measurement feature switch.
 */
public interface AnalyticsFixConfig {
    boolean isEnabled();
}
