/*
 * Removes one tracked result from its tracker's listener collection once the pending call
 * completes; the status passed in is ignored, so success and failure clean up alike.
 */
package o;

import com.google.android.gms.common.api.PendingResult;

final class ListenerRemovalCallback implements PendingResult.StatusListener
{
    private final PendingCallTracker client;
    private final TrackedResult<?> item;
    
    ListenerRemovalCallback(final PendingCallTracker client, final TrackedResult<?> item) {
        this.client = client;
        this.item = item;
    }
    
    @Override
    public final void onComplete(final com.google.android.gms.common.api.Status status) {
        PendingCallTracker.getListeners(this.client).remove(this.item);
    }
}
