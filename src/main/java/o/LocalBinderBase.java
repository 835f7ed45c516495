package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of a local binder service: the binder is its own interface, registered under the given
 * descriptor when there is one.
 */
public abstract class LocalBinderBase extends Binder implements IInterface {
    protected LocalBinderBase(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
