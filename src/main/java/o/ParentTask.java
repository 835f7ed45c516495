/*
 * Readies the service behind the ServiceBridge, then clears or stores a PropertyValue for a
 * TargetInfo, choosing by whether that value is null.
 */
package o;

final class ParentTask implements Runnable {
    private final ServiceBridge owner;
    private final PropertyValue request;
    private final TargetInfo callback;

    ParentTask(ServiceBridge owner, PropertyValue request, TargetInfo callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.service.ensureReady();
        // ensureReady has already run, so both clearValue and storeValue act on a ready service.
        if (this.request.value() == null) {
            this.owner.service.clearValue(this.request, this.callback);
        } else {
            this.owner.service.storeValue(this.request, this.callback);
        }
    }
}
