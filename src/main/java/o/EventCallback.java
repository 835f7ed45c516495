package o;

import android.os.IInterface;

/**
 * Binder interface of a listener for events of the remote service.
 */
public interface EventCallback extends IInterface {
}
