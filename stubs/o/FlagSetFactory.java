// Stand-in: the defaults of flags that the device's configuration service would serve; that
// service is not part of this app, so every switch is off.
package o;

final class FlagSetFactory implements InstanceProvider<FlagSet> {
    @Override
    public FlagSet get() {
        return new FlagSet() {
            @Override
            public boolean isPrimaryEnabled() {
                return false;
            }

            @Override
            public boolean isSecondaryEnabled() {
                return false;
            }
        };
    }
}
