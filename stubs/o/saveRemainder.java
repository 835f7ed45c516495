// Stand-in: the defaults of switches that the device's configuration service would serve; that
// service is not part of this app, so every switch is off.
package o;

final class saveRemainder implements restoreRemainder {
    @Override
    public boolean read() {
        return false;
    }

    @Override
    public boolean RemoteActionCompatParcelizer() {
        return false;
    }
}
