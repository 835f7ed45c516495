package o;

/**
 * Supplies a value of type V on each get call.
 */
public interface CameraUnavailableException<V> {
    V get();
}
