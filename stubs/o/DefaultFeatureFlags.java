// Stand-in: the defaults of flags that the device's configuration service would serve; that
// service is not part of this app, so every switch is off.
package o;

final class DefaultFeatureFlags implements FeatureSwitches {
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
