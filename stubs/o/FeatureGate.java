// Stand-in: a measurement switch that the device's configuration service would serve; that
// service is not part of this app, so the switch is off.
package o;

final class FeatureGate {
    private FeatureGate() {
    }

    static boolean isEnabled() {
        return false;
    }
}
