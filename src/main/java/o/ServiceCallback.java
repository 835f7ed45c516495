package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder interface. Every call can throw RemoteException when the remote side fails or its process
 * dies. The methods are overloaded only by parameter types, so the static argument types pick the
 * target. A bare null argument, for example to reply(ResultCallback) versus reply(StatusCallback),
 * does not compile without a cast.
 */
public interface ServiceCallback extends IInterface {
    void reply(long timestamp) throws RemoteException;

    void reply(ResultCallback callback) throws RemoteException;

    void reply(StatusCallback callback) throws RemoteException;

    void reply(ObjectHandle handle, long timestamp) throws RemoteException;

    void reply(ObjectHandle handle, Bundle bundle, long timestamp) throws RemoteException;

    void deliver(long timestamp) throws RemoteException;

    void deliver(String name, String value, Bundle bundle) throws RemoteException;

    void deliver(String name, ResultCallback callback) throws RemoteException;

    void deliver(ResultCallback callback) throws RemoteException;

    void deliver(ObjectHandle handle, long timestamp) throws RemoteException;

    void deliver(ObjectHandle handle, SessionParams params, long timestamp) throws RemoteException;

    void cancel(ResultCallback callback) throws RemoteException;

    void prepare(ResultCallback callback) throws RemoteException;

    void apply(String name, long timestamp) throws RemoteException;

    void apply(String name, String value, boolean flag, ResultCallback callback) throws RemoteException;

    void apply(EventCallback listener) throws RemoteException;

    void apply(ResultCallback callback) throws RemoteException;

    void apply(ResultCallback callback, int type) throws RemoteException;

    void apply(ObjectHandle handle, long timestamp) throws RemoteException;

    void apply(ObjectHandle handle, ResultCallback callback, long timestamp) throws RemoteException;

    void apply(boolean flag, long timestamp) throws RemoteException;

    void fetch(long timestamp) throws RemoteException;

    void fetch(String name, long timestamp) throws RemoteException;

    void fetch(EventCallback listener) throws RemoteException;

    void fetch(ResultCallback callback) throws RemoteException;

    void fetch(ObjectHandle handle, long timestamp) throws RemoteException;

    void fetch(ObjectHandle handle, String name, String value, long timestamp) throws RemoteException;

    /**
     * Takes an int level, a message and three handles in a fixed order. Callers must keep that
     * order because the handles share one type and the compiler cannot catch a swap.
     */
    void store(int level, String message, ObjectHandle first, ObjectHandle second, ObjectHandle third) throws RemoteException;

    void store(Bundle bundle, long timestamp) throws RemoteException;

    void store(Bundle bundle, ResultCallback callback, long timestamp) throws RemoteException;

    void store(String name, long timestamp) throws RemoteException;

    void store(String origin, String name, Bundle bundle, ResultCallback callback, long timestamp) throws RemoteException;

    void store(String origin, String name, Bundle bundle, boolean flag, boolean otherFlag, long timestamp) throws RemoteException;

    void store(String origin, String name, ResultCallback callback) throws RemoteException;

    void store(String origin, String name, ObjectHandle handle, boolean flag, long timestamp) throws RemoteException;

    /**
     * Raw Map, so key and value types are not checked at compile time.
     */
    void store(Map values) throws RemoteException;

    void store(EventCallback listener) throws RemoteException;

    void store(ResultCallback callback) throws RemoteException;

    void store(ObjectHandle handle, long timestamp) throws RemoteException;

    void store(boolean flag) throws RemoteException;
}
