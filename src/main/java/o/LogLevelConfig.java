package o;

/**
 * The switch that LogLevelProvider reads.
 */
interface LogLevelConfig {
    boolean isEnabled();
}
