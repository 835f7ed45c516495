/*
 * Runs one attempt to fetch a deferred deep link through the host after calling init, and skips
 * the fetch once the retrieved flag is set.
 */
package o;

final class DeferredDeepLinkTask implements Runnable {
    private final DeferredLinkHost host;

    @Override
    public final void run() {
        this.host.init();
        if (this.host.getState().retrievedFlag.isSet()) {
            this.host.getLogger().info().log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        // The count is read before it is incremented, so runs that see 0 to 4 fetch, which is five
        // fetches. The sixth run sees 5, logs the failure and sets the flag, so later runs stop
        // early.
        long attempts = this.host.getState().retryCounter.get();
        this.host.getState().retryCounter.set(1 + attempts);
        if (attempts >= 5) {
            this.host.getLogger().error().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            this.host.getState().retrievedFlag.set(true);
            return;
        }
        this.host.fetcher.fetch();
    }

    DeferredDeepLinkTask(DeferredLinkHost deferredLinkHost) {
        this.host = deferredLinkHost;
    }
}
