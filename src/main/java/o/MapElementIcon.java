package o;

/**
 * An image for a map element, held as the remote object that stands for it.
 */
public final class MapElementIcon {
    private final ObjectWrapper remoteObject;

    public MapElementIcon(ObjectWrapper remoteObject) {
        this.remoteObject = remoteObject;
    }

    public ObjectWrapper getRemoteObject() {
        return remoteObject;
    }
}
