/*
 * Writes one entry into the host's entries map under callbackId: a TimedEntry of name, key and
 * timestamp, or null when key is null.
 */
package o;

final class PutRunnable implements Runnable {
    private final ServiceBridge owner;
    private final String key;
    private final String callbackId;
    private final String name;
    private final long timestamp;

    PutRunnable(ServiceBridge owner, String str, String str2, String str3, long j) {
        this.owner = owner;
        this.key = str;
        this.callbackId = str2;
        this.name = str3;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null key puts null under callbackId instead of building a TimedEntry.
        if (this.key == null) {
            this.owner.service.host().entries().put(this.callbackId, null);
            return;
        }
        // TimedEntry takes name before key, the reverse of the constructor's argument order.
        this.owner.service.host().entries().put(this.callbackId, new TimedEntry(this.name, this.key, this.timestamp));
    }
}
