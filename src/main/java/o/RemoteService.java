package o;

import android.os.IInterface;

/**
 * The binder interface of a connected remote service.
 */
interface RemoteService extends IInterface {
}
