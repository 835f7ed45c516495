package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The client that owns a connection: the calls it has made, the scopes the connection validated,
 * and what it is told when the connection is made or fails.
 */
public abstract class ConnectionOwner {
    final Set<ApiCalls.Call<?, ?>> callRegistry = Collections.newSetFromMap(new WeakHashMap<ApiCalls.Call<?, ?>, Boolean>());
    Set<Scope> validatedScopes = Collections.emptySet();

    public abstract void onConnected(Bundle connectionHint);

    public abstract void onConnectionFailed(ConnectionResult result);
}
