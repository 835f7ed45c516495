// Stand-in: the defaults of switches that the device's configuration service would serve; that
// service is not part of this app, so every switch is off.
package o;

final class DefaultRemainderSwitches implements RemainderSwitches {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
