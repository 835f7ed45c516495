/*
 * A contract for a group of API connections: connect and disconnect change its state, isConnected
 * and isConnecting report it, and enqueue and execute return a call typed to its client.
 */
package o;

import com.google.android.gms.common.api.Result;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Connects a set of API clients and runs calls on them.
 */
public interface ApiConnectionManager {
    <A extends ApiSpec.BaseClient, R extends Result, T extends ApiCalls.Call<R, A>> T enqueue(T t);

    <A extends ApiSpec.BaseClient, T extends ApiCalls.Call<? extends Result, A>> T execute(T t);

    void connect();

    void disconnect();

    boolean isConnected();

    boolean isConnecting();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    void refresh();
}
