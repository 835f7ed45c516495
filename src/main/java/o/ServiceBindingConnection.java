/*
 * Tracks one service binding for a ConnectionManager key and fans its connect and disconnect
 * callbacks out to a set of listener ServiceConnections. bind starts the binding through the
 * manager's ConnectionTracker and posts a delayed message 1 carrying the key; a connect, a
 * disconnect or unbind removes that message. The connection callbacks run under the manager's lock
 * and update binder, component name and state. State is 2 when idle or disconnected, 3 after bind
 * starts and 1 once connected.
 */
package o;

import com.google.android.gms.common.stats.ConnectionTracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class ServiceBindingConnection implements ServiceConnection {
    private ComponentName componentName;
    /**
     * A HashSet, so adding the same connection twice registers it once and notifies it once.
     */
    private final Set<ServiceConnection> listeners;
    private int state;
    private final ConnectionManager owner;
    private IBinder binder;
    private final ServiceSupervisor.ServiceKey key;
    /**
     * Set by a successful bindService and cleared by unbind; a disconnect leaves it unchanged.
     */
    private boolean bound;

    public ServiceBindingConnection(ConnectionManager c2DMConnectionManager, ServiceSupervisor.ServiceKey componentNameBasedServiceKey) {
        this.owner = c2DMConnectionManager;
        this.key = componentNameBasedServiceKey;
        this.listeners = new HashSet();
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (ConnectionManager.getLock(this.owner)) {
            // Drops the delayed message posted by bind, since the binding has answered.
            this.owner.handler.removeMessages(1, this.key);
            this.binder = service;
            this.componentName = name;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(name, service);
            }
            // state turns 1 only after every listener has been told, all while the lock is held.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (ConnectionManager.getLock(this.owner)) {
            this.owner.handler.removeMessages(1, this.key);
            // binder is cleared but bound stays as it is, since Android keeps the binding and may
            // reconnect it.
            this.binder = null;
            this.componentName = name;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }

    public final void bind(String str) {
        this.state = 3;
        this.bound = this.owner.tracker.bindService(this.owner.context, this.key.toIntent(this.owner.context), this, this.key.getBindFlags());
        // The message is posted only when bindService reports success, delayed by the manager's
        // bindTimeoutMillis.
        if (this.bound) {
            Message obtainMessage = this.owner.handler.obtainMessage(1, this.key);
            this.owner.handler.sendMessageDelayed(obtainMessage, this.owner.bindTimeoutMillis);
            return;
        }
        // On failure the state returns to 2 and unbindService is still called, ignoring the
        // IllegalArgumentException that Android throws for a connection it does not hold.
        this.state = 2;
        try {
            this.owner.tracker.unbindService(this.owner.context, this);
        } catch (IllegalArgumentException e) {
        }
    }

    public final void unbind(String str) {
        this.owner.handler.removeMessages(1, this.key);
        this.owner.tracker.unbindService(this.owner.context, this);
        this.bound = false;
        this.state = 2;
    }

    public final void addListener(ServiceConnection serviceConnection, String str) {
        ConnectionTracker tracker = this.owner.tracker;
        Context context = this.owner.context;
        this.key.toIntent(this.owner.context);
        this.listeners.add(serviceConnection);
    }

    public final void removeListener(ServiceConnection serviceConnection, String str) {
        ConnectionTracker tracker = this.owner.tracker;
        Context context = this.owner.context;
        this.listeners.remove(serviceConnection);
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean hasListener(ServiceConnection serviceConnection) {
        return this.listeners.contains(serviceConnection);
    }

    public final boolean hasNoListeners() {
        return this.listeners.isEmpty();
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }
}
