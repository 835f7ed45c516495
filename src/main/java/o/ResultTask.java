/*
 * Readies the service behind the ServiceBridge and returns whatever its store loads for the
 * TargetInfo's key.
 */
package o;

import java.util.concurrent.Callable;

final class ResultTask implements Callable {
    private final ServiceBridge owner;
    private final TargetInfo request;

    ResultTask(ServiceBridge owner, TargetInfo request) {
        this.owner = owner;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final java.lang.Object call() {
        // Readiness comes first, so the store is read only after setup.
        this.owner.service.ensureReady();
        return this.owner.service.store().load(this.request.key);
    }
}
