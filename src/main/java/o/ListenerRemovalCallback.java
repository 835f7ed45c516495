package o;

final class ListenerRemovalCallback implements afterHandshake.IconCompatParcelizer
{
    private final skipAll client;
    private final Util item;
    
    ListenerRemovalCallback(final skipAll client, final Util item) {
        this.client = client;
        this.item = item;
    }
    
    /**
     * The status is never inspected, so the item is removed on every result, successful or not.
     */
    @Override
    public final void read(final com.google.android.gms.common.api.Status status) {
        skipAll.MediaBrowserCompat$CustomActionResultReceiver(this.client).remove(this.item);
    }
}
