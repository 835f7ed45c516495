package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface, so every call can fail with RemoteException. The requestUpdates overloads
 * differ only in parameter type, which makes the argument type decide which one is called.
 */
public interface LocationServiceBinder extends IInterface {
	void setMockMode(boolean mockMode) throws RemoteException;

	void requestUpdates(LocationUpdateData data) throws RemoteException;

	void connect() throws RemoteException;

	RequestInfo getRequest() throws RemoteException;

	IMapElementDelegate getProvider(ProviderQuery query) throws RemoteException;

	void requestUpdates(IMapElementCheck check) throws RemoteException;

	void setRequest(ApacheClient$GenericHttpRequest request) throws RemoteException;

	void setTag(String tag) throws RemoteException;

	Location getLastLocation() throws RemoteException;

	void requestUpdates(LocationCallbackData data) throws RemoteException;

	void removeUpdates(LocationUpdateData data) throws RemoteException;

	boolean isEnabled() throws RemoteException;

	void requestUpdates(LocationRequestData data) throws RemoteException;

	void requestUpdates(int value) throws RemoteException;
}
