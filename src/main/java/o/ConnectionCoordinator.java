/*
 * Coordinates a set of API client connections that share one lock. The constructor builds an
 * ApiConnection per client, connect asks AvailabilityTracker to check them all, and
 * ConnectionResultCallback later fills results and overallResult on the looper thread. Until
 * results arrive, enqueue holds calls in a FIFO queue. Once the check passes, the callback
 * refreshes the owner's validated scopes and drainQueue runs the held calls. The shared state
 * (started, results, cachedResults, overallResult) is read and written under lock; disconnect
 * clears it, cancels held calls and wakes threads waiting on the condition.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.signin.SignInOptions;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import android.os.Bundle;

public final class ConnectionCoordinator implements ApiConnectionManager {
    /**
     * Per-connection outcome of the latest availability check. It is null until the callback
     * stores it, and that null is what isConnecting and isConnected test.
     */
    Map<ConnectionKey<?>, ConnectionResult> results;
    /**
     * True only when some, but not all, clients require an account and every account-requiring
     * client's API is auto-managed. In that case the callback builds results connection by
     * connection instead of taking the exception's map.
     */
    final boolean hasPartialResults;
    final Map<ApiSpec.ClientKey<?>, ApiConnection<?>> connections = new HashMap();
    boolean started;
    Map<ConnectionKey<?>, ConnectionResult> cachedResults;
    final Lock lock;
    /**
     * Failure chosen by selectBestResult. Non-null means the attempt failed, so isConnected
     * reports false.
     */
    ConnectionResult overallResult;
    private final Looper looper;
    private final GoogleApiAvailabilityLight snapshot;
    private final ConnectionSettings settings;
    private final ConnectionOwner connectionOwner;
    private final Condition condition;
    private final Map<ApiSpec<?>, Boolean> autoManaged;
    private final Map<ApiSpec.ClientKey<?>, ApiConnection<?>> optionalConnections = new HashMap();
    private final AvailabilityTracker failureTracker;
    /**
     * Holds calls enqueued before results exist. drainQueue runs them in insertion order, or
     * disconnect cancels them.
     */
    private final Queue<ApiCalls.Call<?, ?>> queuedCalls = new LinkedList();
    /**
     * When true, calls whose connection result has error code 4 are failed on submission instead
     * of being run.
     */
    private final boolean eagerCheck;
    private PendingTask pendingWork;

    /**
     * Builds one ApiConnection per clientsMap entry, finding its ApiSpec by client key through
     * autoManaged's keys and its ConnectionInfo by ApiSpec. For example, clients A (needs an
     * account, auto-managed) and B (no account) make hasPartialResults true. It would be false if
     * B also needed an account, or if A were not auto-managed.
     */
    public ConnectionCoordinator(Context context, Lock lock2, Looper looper2, GoogleApiAvailabilityLight snapshot2, Map<ApiSpec.ClientKey<?>, ApiSpec.Client> clientsMap, ConnectionSettings settings2, Map<ApiSpec<?>, Boolean> autoManaged2, ApiSpec.ClientBuilder<? extends AccountClient, SignInOptions> builder, ArrayList<ConnectionInfo> connectionInfos, ConnectionOwner connectionOwner2, boolean eagerCheck2) {
        this.lock = lock2;
        this.looper = looper2;
        this.condition = lock2.newCondition();
        this.snapshot = snapshot2;
        this.connectionOwner = connectionOwner2;
        this.autoManaged = autoManaged2;
        this.settings = settings2;
        this.eagerCheck = eagerCheck2;
        HashMap hashMap = new HashMap();
        for (ApiSpec next : autoManaged2.keySet()) {
            hashMap.put(next.getClientKey(), next);
        }
        // Indexes ConnectionInfo by API; an API without one gets null passed to its ApiConnection.
        HashMap hashMap2 = new HashMap();
        int size = connectionInfos.size();
        int i = 0;
        while (i < size) {
            java.lang.Object obj = connectionInfos.get(i);
            i++;
            ConnectionInfo info = (ConnectionInfo) obj;
            hashMap2.put(info.api, info);
        }
        boolean anyRequiresAccount = false;
        boolean allRequireAccount = true;
        boolean anyNotAutoManaged = false;
        for (Map.Entry next2 : clientsMap.entrySet()) {
            ApiSpec api = (ApiSpec) hashMap.get(next2.getKey());
            ApiSpec.Client client = (ApiSpec.Client) next2.getValue();
            if (client.requiresAccount()) {
                anyRequiresAccount = true;
                if (!this.autoManaged.get(api).booleanValue()) {
                    anyNotAutoManaged = true;
                }
            } else {
                allRequireAccount = false;
            }
            ApiConnection connection = new ApiConnection(context, api, looper2, client, (ConnectionInfo) hashMap2.get(api), settings2, builder);
            this.connections.put((ApiSpec.ClientKey) next2.getKey(), connection);
            if (client.isOptional()) {
                this.optionalConnections.put((ApiSpec.ClientKey) next2.getKey(), connection);
            }
        }
        this.hasPartialResults = anyRequiresAccount && !allRequireAccount && !anyNotAutoManaged;
        this.failureTracker = AvailabilityTracker.getInstance();
    }

    /**
     * With eager checking, a call whose connection already failed with code 4 is failed and
     * returned. Before connection, the call is queued and returned untouched. Otherwise it is
     * recorded in the owner's call registry and handed to its client's connection.
     */
    @Override
    public final <A extends ApiSpec.BaseClient, R extends Result, T extends ApiCalls.Call<R, A>> T enqueue(T t) {
        if (this.eagerCheck && failIfUnavailable(t)) {
            return t;
        }
        if (!isConnected()) {
            this.queuedCalls.add(t);
            return t;
        }
        this.connectionOwner.callRegistry.add(t);
        return this.connections.get(t.getClientKey()).enqueue(t);
    }

    /**
     * Unlike enqueue, this does not wait for the connection: after the same eager code 4 check,
     * the call goes straight to its connection. drainQueue relies on this so queued calls are not
     * queued again.
     */
    @Override
    public final <A extends ApiSpec.BaseClient, T extends ApiCalls.Call<? extends Result, A>> T execute(T t) {
        ApiSpec.ClientKey<A> clientKey = t.getClientKey();
        if (this.eagerCheck && failIfUnavailable(t)) {
            return t;
        }
        this.connectionOwner.callRegistry.add(t);
        return this.connections.get(clientKey).execute(t);
    }

    // Fails the call right away when its connection result has error code 4.
    private final <T extends ApiCalls.Call<? extends Result, ? extends ApiSpec.BaseClient>> boolean failIfUnavailable(T t) {
        ApiSpec.ClientKey<?> clientKey = t.getClientKey();
        ConnectionResult ConnectionResult = resultFor(clientKey);
        // Before the callback stores results, resultFor returns null, so no call is failed this
        // early.
        if (ConnectionResult == null || ConnectionResult.getErrorCode() != 4) {
            return false;
        }
        AvailabilityTracker tracker = this.failureTracker;
        ConnectionKey connectionKey = this.connections.get(clientKey).getKey();
        // The failure Status carries the tracker's resolution intent, looked up by connection key
        // and the owner's identity hash code.
        int identityHashCode = java.lang.System.identityHashCode(this.connectionOwner);
        t.fail(new Status(4, null, tracker.getResolutionIntent(connectionKey, identityHashCode)));
        return true;
    }

    /**
     * A second call while started is ignored, so only one check runs at a time. Earlier results
     * are cleared and the tracker is reset before the new check, so stale outcomes cannot leak
     * into it. The completion is delivered to ConnectionResultCallback through a HandlerExecutor
     * on the looper.
     */
    @Override
    public final void connect() {
        this.lock.lock();
        try {
            if (!this.started) {
                this.started = true;
                this.results = null;
                this.cachedResults = null;
                this.pendingWork = null;
                this.overallResult = null;
                this.failureTracker.reset();
                this.failureTracker.checkAvailability(this.connections.values()).addOnCompleteListener(new HandlerExecutor(this.looper), new ConnectionResultCallback(this));
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Clearing started turns a completion that arrives later into a no-op in the callback. Queued
     * calls have their tracker cleared before cancel.
     */
    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            this.started = false;
            this.results = null;
            this.cachedResults = null;
            if (this.pendingWork != null) {
                this.pendingWork.cancel();
                this.pendingWork = null;
            }
            this.overallResult = null;
            while (!this.queuedCalls.isEmpty()) {
                ApiCalls.Call remove = this.queuedCalls.remove();
                remove.setTracker((CallTracker) null);
                remove.cancel();
            }
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    public final ConnectionResult resultFor(ApiSpec<?> api) {
        return resultFor(api.getClientKey());
    }

    /**
     * Returns null when no results exist yet or the key has no connection. Callers that already
     * hold the lock, such as updateScopes run from the callback, need it to be reentrant.
     */
    private final ConnectionResult resultFor(ApiSpec.ClientKey<?> clientKey) {
        this.lock.lock();
        try {
            ApiConnection connection = this.connections.get(clientKey);
            if (this.results == null || connection == null) {
                return null;
            }
            return this.results.get(connection.getKey());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        boolean z;
        this.lock.lock();
        try {
            if (this.results == null || this.overallResult != null) {
                z = false;
            } else {
                z = true;
            }
            return z;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnecting() {
        boolean z;
        this.lock.lock();
        try {
            if (this.results == null && this.started) {
                z = true;
            } else {
                z = false;
            }
            return z;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Sets the owner's validated scopes to the required scopes plus those of each optional API
     * whose result succeeded. Without settings, the set is empty.
     */
    private final void updateScopes() {
        if (this.settings == null) {
            this.connectionOwner.validatedScopes = Collections.emptySet();
            return;
        }
        HashSet hashSet = new HashSet(this.settings.getRequiredScopes());
        Map<ApiSpec<?>, ConnectionSettings.ApiScopes> optionalSettings = this.settings.getOptionalApiSettings();
        for (ApiSpec next : optionalSettings.keySet()) {
            ConnectionResult resultFor = resultFor(next);
            if (resultFor != null && resultFor.isSuccess()) {
                hashSet.addAll(optionalSettings.get(next).scopes);
            }
        }
        this.connectionOwner.validatedScopes = hashSet;
    }

    /**
     * Runs queued calls in FIFO order through execute, then reports connection to the owner with a
     * null bundle.
     */
    final void drainQueue() {
        while (!this.queuedCalls.isEmpty()) {
            execute(this.queuedCalls.remove());
        }
        this.connectionOwner.onConnected((Bundle) null);
    }

    /**
     * True for a failure with no resolution, on an auto-managed API whose client needs an account,
     * with an error code the availability snapshot deems user resolvable. The callback then stores
     * code 16 in its place.
     */
    final boolean shouldReplaceResult(ApiConnection<?> connection, ConnectionResult connectionResult) {
        return !connectionResult.isSuccess() && !connectionResult.hasResolution() && this.autoManaged.get(connection.getApi()).booleanValue() && connection.getClient().requiresAccount() && this.snapshot.isUserResolvableError(connectionResult.getErrorCode());
    }

    // Keeps the failure with the lowest priority value; code 4 failures under eager checking are ranked separately.
    final ConnectionResult selectBestResult() {
        int i = 0;
        int i2 = 0;
        ConnectionResult ConnectionResult = null;
        ConnectionResult ConnectionResult2 = null;
        for (ApiConnection connection : this.connections.values()) {
            ApiSpec api = connection.getApi();
            ConnectionResult ConnectionResult3 = this.results.get(connection.getKey());
            // Only failures count. Auto-managed failures count only with a resolution or a
            // user-resolvable code.
            if (!ConnectionResult3.isSuccess() && (!this.autoManaged.get(api).booleanValue() || ConnectionResult3.hasResolution() || this.snapshot.isUserResolvableError(ConnectionResult3.getErrorCode()))) {
                if (ConnectionResult3.getErrorCode() != 4 || !this.eagerCheck) {
                    int priority = api.getDescriptor().getPriority();
                    // Lower priority values win; ties keep whichever came first in the map's
                    // iteration order.
                    if (ConnectionResult == null || i > priority) {
                        ConnectionResult = ConnectionResult3;
                        i = priority;
                    }
                } else {
                    int priority2 = api.getDescriptor().getPriority();
                    if (ConnectionResult2 == null || i2 > priority2) {
                        ConnectionResult2 = ConnectionResult3;
                        i2 = priority2;
                    }
                }
            }
        }
        // The code 4 failure wins only when both kinds exist and its priority value is lower.
        // Priorities 3 and 1 return the code 4 result; 1 and 1 keep the other one. With no other
        // failure this returns null, so code 4 failures alone do not fail the connection; eager
        // checking fails those calls one by one instead.
        if (ConnectionResult == null || ConnectionResult2 == null || i <= i2) {
            return ConnectionResult;
        }
        return ConnectionResult2;
    }

    static Map getResults(ConnectionCoordinator coordinator) {
        return coordinator.results;
    }

    static Map getCachedResults(ConnectionCoordinator coordinator) {
        return coordinator.cachedResults;
    }

    static ConnectionResult getOverallResult(ConnectionCoordinator coordinator) {
        return coordinator.overallResult;
    }

    static void refreshScopes(ConnectionCoordinator coordinator) {
        coordinator.updateScopes();
    }

    /**
     * Always sets started to false and returns false, whatever the argument.
     */
    static boolean clearStarted(ConnectionCoordinator coordinator, boolean started) {
        coordinator.started = false;
        return false;
    }

    static ConnectionOwner getConnectionOwner(ConnectionCoordinator coordinator) {
        return coordinator.connectionOwner;
    }

    static Condition getCondition(ConnectionCoordinator coordinator) {
        return coordinator.condition;
    }

    static Map getOptionalConnections(ConnectionCoordinator coordinator) {
        return coordinator.optionalConnections;
    }

    @Override
    public final void dump(String str, java.io.FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    }

    @Override
    public final void refresh() {
    }
}
