// Stand-in: the defaults of flags that the device's configuration service would serve; that
// service is not part of this app, so every switch is off.
package o;

final class mark implements markSupported {
    @Override
    public boolean read() {
        return false;
    }

    @Override
    public boolean RemoteActionCompatParcelizer() {
        return false;
    }

    @Override
    public boolean write() {
        return false;
    }

    @Override
    public boolean IconCompatParcelizer() {
        return false;
    }
}
