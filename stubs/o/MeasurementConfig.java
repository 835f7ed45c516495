// Stand-in: the per-app measurement configuration that the device's configuration service would
// serve; that service is not part of this app, so each flag reads its default.
package o;

final class MeasurementConfig {
    boolean getBoolean(String appName, Flag<Boolean> flag) {
        return flag.get();
    }
}
