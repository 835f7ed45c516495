package o;

public final class SitesSyncer {
    private final LocalSitesRepository localSitesRepository;
    private final RemoteSitesOperation remoteSitesOperation;

    public SitesSyncer(LocalSitesRepository localSitesRepository, RemoteSitesOperation remoteSitesOperation) {
        Preconditions2.checkNotNullParameter(localSitesRepository, "localSitesRepository");
        Preconditions2.checkNotNullParameter(remoteSitesOperation, "remoteSitesOperation");
        this.localSitesRepository = localSitesRepository;
        this.remoteSitesOperation = remoteSitesOperation;
    }

    /**
     * Passes siteId and limit straight to the remote fetch, and limit may be null. The result or
     * error arrives only through the callback.
     */
    public final void syncSites(String siteId, Integer limit, Function2<? super Site, ? super ErrorResponse, Unit> callback) {
        this.remoteSitesOperation.fetch(siteId, limit, callback);
    }
}
