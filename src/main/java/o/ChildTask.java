/*
 * Readies the service behind the ServiceBridge, then removes or saves a PropertyRecord for a
 * TargetInfo, choosing by whether the record's property holds a value.
 */
package o;

final class ChildTask implements Runnable {
    private final ServiceBridge owner;
    private final PropertyRecord request;
    private final TargetInfo callback;

    ChildTask(ServiceBridge owner, PropertyRecord request, TargetInfo callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.service.ensureReady();
        // A null property value selects clearRecord; any other value selects storeRecord.
        if (this.request.property.value() == null) {
            this.owner.service.clearRecord(this.request, this.callback);
        } else {
            this.owner.service.storeRecord(this.request, this.callback);
        }
    }
}
