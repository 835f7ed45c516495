// Stand-in: the default of a switch that the device's configuration service would serve; that
// service is not part of this app, so the switch is off.
package o;

final class DefaultGlDecoderSwitch implements GlDecoderSwitch {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
