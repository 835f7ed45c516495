package o;

import android.os.IInterface;

/**
 * The install referrer service of the app store, as a binder interface.
 */
public interface IGetInstallReferrerService extends IInterface {
}
