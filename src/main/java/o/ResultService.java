/*
 * Contract for a connectable service that reports results to a registered callback.
 */
package o;

import android.os.Bundle;

public interface ResultService {
    boolean isConnected();

    void registerCallback(ResultCallback resultCallback);

    interface ResultCallback {
        void onResult(int i, Bundle bundle);
    }
}
