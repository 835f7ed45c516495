// Stand-in: the defaults of flags that the device's configuration service would serve; that
// service is not part of this app, so every switch is off.
package o;

final class DefaultFeatureFlagSwitches implements FeatureFlagSwitches {
    @Override
    public boolean isFeatureOne() {
        return false;
    }

    @Override
    public boolean isFeatureTwo() {
        return false;
    }

    @Override
    public boolean isFeatureThree() {
        return false;
    }

    @Override
    public boolean isFeatureFour() {
        return false;
    }
}
