package o;

/**
 * Gives the measurement configuration of the app.
 */
interface ConfigProvider {
    MeasurementConfig getConfig();
}
