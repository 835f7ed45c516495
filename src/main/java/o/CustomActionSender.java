/*
 * Declares how to send named, typed bundles or results, and how to subscribe a callback that
 * receives a result code and a bundle.
 */
package o;

import android.os.Bundle;

public interface CustomActionSender {

    interface Callback {
        void onResult(int resultCode, Bundle bundle);
    }

    interface Receiver {
    }

    void sendBundle(String name, String type, Bundle bundle);

    void sendResult(String name, String type, java.lang.Object value);

    Receiver subscribe(String name, Callback callback);
}
