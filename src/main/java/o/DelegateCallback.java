/*
 * Binder-style callback interface; onDelegate delivers one WrappedDelegate value.
 */
package o;

import android.os.IInterface;

public interface DelegateCallback extends IInterface {
    void onDelegate(WrappedDelegate value);
}
