// Stand-in: the defaults of flags that the device's configuration service would serve; that
// service is not part of this app, so every switch is off.
package o;

final class DefaultFeatureFlagValues implements FeatureFlagValues {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
