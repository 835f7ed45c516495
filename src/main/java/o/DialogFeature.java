package o;

/**
 * A share dialog feature: the protocol version it needs and its action.
 */
public interface DialogFeature {
    int getMinVersion();

    String getAction();
}
