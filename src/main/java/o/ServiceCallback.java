/*
 * Declares the calls a client makes on a remote service through a binder, grouped under a few verb
 * names whose overloads differ only by parameters. Every method returns void, so nothing comes
 * back to the caller except through the receiver or callback objects passed in, or a thrown
 * RemoteException. Implementations must also supply asBinder, inherited from IInterface.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder interface. Every call can throw RemoteException when the remote side fails or its process
 * dies. The methods are overloaded only by parameter types, so the static argument types pick the
 * target. A bare null argument, for example to reply(BundleReceiver) versus reply(StatusCallback),
 * does not compile without a cast.
 */
public interface ServiceCallback extends IInterface {
    /**
     * reply(long), deliver(long) and fetch(long) share one parameter list, so only the method name
     * tells these calls apart.
     */
    void reply(long timestamp) throws RemoteException;

    void reply(BundleReceiver callback) throws RemoteException;

    void reply(StatusCallback callback) throws RemoteException;

    /**
     * The (ObjectWrapper, long) form exists under reply, deliver, apply, fetch and store alike.
     */
    void reply(ObjectWrapper handle, long timestamp) throws RemoteException;

    void reply(ObjectWrapper handle, Bundle bundle, long timestamp) throws RemoteException;

    void deliver(long timestamp) throws RemoteException;

    void deliver(String name, String value, Bundle bundle) throws RemoteException;

    void deliver(String name, BundleReceiver callback) throws RemoteException;

    void deliver(BundleReceiver callback) throws RemoteException;

    void deliver(ObjectWrapper handle, long timestamp) throws RemoteException;

    void deliver(ObjectWrapper handle, SessionParams params, long timestamp) throws RemoteException;

    /**
     * cancel and prepare each take just a BundleReceiver, the same single-argument shape that also
     * appears under reply, deliver, apply, fetch and store.
     */
    void cancel(BundleReceiver callback) throws RemoteException;

    void prepare(BundleReceiver callback) throws RemoteException;

    void apply(String name, long timestamp) throws RemoteException;

    void apply(String name, String value, boolean flag, BundleReceiver callback) throws RemoteException;

    void apply(EventCallback listener) throws RemoteException;

    void apply(BundleReceiver callback) throws RemoteException;

    /**
     * The extra int is the only difference from apply(BundleReceiver).
     */
    void apply(BundleReceiver callback, int type) throws RemoteException;

    void apply(ObjectWrapper handle, long timestamp) throws RemoteException;

    void apply(ObjectWrapper handle, BundleReceiver callback, long timestamp) throws RemoteException;

    void apply(boolean flag, long timestamp) throws RemoteException;

    void fetch(long timestamp) throws RemoteException;

    void fetch(String name, long timestamp) throws RemoteException;

    void fetch(EventCallback listener) throws RemoteException;

    void fetch(BundleReceiver callback) throws RemoteException;

    void fetch(ObjectWrapper handle, long timestamp) throws RemoteException;

    void fetch(ObjectWrapper handle, String name, String value, long timestamp) throws RemoteException;

    /**
     * The only method with a String message and three ObjectWrapper handles passed side by side.
     */
    void store(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;

    void store(Bundle bundle, long timestamp) throws RemoteException;

    void store(Bundle bundle, BundleReceiver callback, long timestamp) throws RemoteException;

    void store(String name, long timestamp) throws RemoteException;

    void store(String origin, String name, Bundle bundle, BundleReceiver callback, long timestamp) throws RemoteException;

    void store(String origin, String name, Bundle bundle, boolean flag, boolean otherFlag, long timestamp) throws RemoteException;

    void store(String origin, String name, BundleReceiver callback) throws RemoteException;

    void store(String origin, String name, ObjectWrapper handle, boolean flag, long timestamp) throws RemoteException;

    /**
     * Takes a raw Map, so the compiler checks neither key nor value types.
     */
    void store(Map values) throws RemoteException;

    void store(EventCallback listener) throws RemoteException;

    void store(BundleReceiver callback) throws RemoteException;

    void store(ObjectWrapper handle, long timestamp) throws RemoteException;

    void store(boolean flag) throws RemoteException;
}
