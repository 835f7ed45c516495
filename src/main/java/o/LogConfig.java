package o;

/**
 * Settings of the analytics log.
 */
final class LogConfig {
    /** The logcat tag of the analytics log. */
    static final Flag<String> TAG = new Flag<>("analytics.log_tag", "GAv4");

    private LogConfig() {
    }
}
