/*
 * Marks an object that can be passed across a binder under the dynamic object-wrapper descriptor,
 * with Stub as the local side and Proxy as the remote one.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    public static class Stub extends BaseBinder implements ObjectWrapper
    {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
        
        /**
         * A null binder gives null, a local ObjectWrapper is cast and returned, and any other
         * binder is wrapped in a new Proxy.
         */
        public static ObjectWrapper asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        public static final class Proxy extends RemoteServiceProxy implements ObjectWrapper
        {
            Proxy(final IBinder binder) {
                super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
