package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs each receiver in the map through a check, then either reports one failure code or
 * dispatches every receiver.
 */
final class ReceiverDispatchTask extends computeFreshnessLifetime {
    final AuthenticatorAdapter authenticatorAdapter;
    private final Map<getPublicMethod.ItemReceiver, isCacheable> receiverMap;

    public ReceiverDispatchTask(AuthenticatorAdapter adapter, Map map) {
        authenticatorAdapter = adapter;
        super(adapter);
        receiverMap = map;
    }

    @Override
    public final void write() {
        varyHeaders headers = new varyHeaders(authenticatorAdapter.MediaBrowserCompat$ItemReceiver);
        List list = new ArrayList();
        List list1 = new ArrayList();
        // A receiver goes into list only if MediaMetadataCompat() is true and its map value's flag
        // is false; every other receiver goes into list1.
        for (getPublicMethod.ItemReceiver receiver : receiverMap.keySet()) {
            if (receiver.MediaMetadataCompat() && !receiverMap.get(receiver).MediaBrowserCompat$CustomActionResultReceiver) {
                list.add(receiver);
            } else {
                list1.add(receiver);
            }
        }
        // -1 is what remains when the map is empty, so an empty map takes the failure path below.
        int i = -1;
        if (list.isEmpty()) {
            // Stops at the first receiver that reports success
            Iterator iterator = ((ArrayList) list1).iterator();
            while (iterator.hasNext()) {
                getPublicMethod.ItemReceiver receiver = (getPublicMethod.ItemReceiver) iterator.next();
                i = headers.MediaBrowserCompat$CustomActionResultReceiver(authenticatorAdapter.MediaBrowserCompat$CustomActionResultReceiver, receiver);
                if (i == 0) {
                    break;
                }
            }
        } else {
            // Stops at the first receiver that reports a failure
            Iterator iterator2 = ((ArrayList) list).iterator();
            while (iterator2.hasNext()) {
                getPublicMethod.ItemReceiver receiver2 = (getPublicMethod.ItemReceiver) iterator2.next();
                i = headers.MediaBrowserCompat$CustomActionResultReceiver(authenticatorAdapter.MediaBrowserCompat$CustomActionResultReceiver, receiver2);
                if (i != 0) {
                    break;
                }
            }
        }
        // Any non-zero result, including the -1 start value, posts one failure and returns before
        // any receiver is dispatched.
        if (i != 0) {
            setLengths setlengths = new setLengths(i, null);
            AuthenticatorAdapter.MediaBrowserCompat$CustomActionResultReceiver(authenticatorAdapter).MediaBrowserCompat$CustomActionResultReceiver(new ReceiverDispatchTask$1(this,
                    authenticatorAdapter, setlengths));
            return;
        }
        // Reached only when every receiver in list passed, or when list was empty and some
        // receiver in list1 passed.
        if (authenticatorAdapter.ComponentActivity$3 && AuthenticatorAdapter.MediaBrowserCompat$SearchResultReceiver(authenticatorAdapter) != null) {
            AuthenticatorAdapter.MediaBrowserCompat$SearchResultReceiver(authenticatorAdapter).setCheckable();
        }
        for (getPublicMethod.ItemReceiver receiver3 : receiverMap.keySet()) {
            isEndToEnd.read read = receiverMap.get(receiver3);
            // Each receiver is checked again here; one that fails now gets code 16 posted to its
            // listener instead of being dispatched.
            if (receiver3.MediaMetadataCompat() && headers.MediaBrowserCompat$CustomActionResultReceiver(authenticatorAdapter.MediaBrowserCompat$CustomActionResultReceiver, receiver3) != 0) {
                AuthenticatorAdapter.MediaBrowserCompat$CustomActionResultReceiver(authenticatorAdapter).MediaBrowserCompat$CustomActionResultReceiver(new ReceiverDispatchTask$Factory(this,
                        authenticatorAdapter, read));
            } else {
                receiver3.MediaBrowserCompat$CustomActionResultReceiver(read);
            }
        }
    }
}
