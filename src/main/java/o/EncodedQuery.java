package o;

/**
 * An image for a map element, held as the remote object that stands for it.
 */
public final class EncodedQuery {
    private final ObjectWrapper remoteObject;

    public EncodedQuery(ObjectWrapper remoteObject) {
        this.remoteObject = remoteObject;
    }

    public ObjectWrapper getRemoteObject() {
        return remoteObject;
    }
}
