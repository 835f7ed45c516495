/*
 * Syncs sites by handing the site id, optional limit and callback to the remote source's fetch;
 * results arrive only through the callback, as PaginatedSites or an SdkError.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SitesSyncer {
    private final LocalSitesRepository localSitesRepository;
    private final RemoteSitesSource remoteSitesSource;

    /**
     * Both sources are required; null for either throws at construction.
     */
    public SitesSyncer(LocalSitesRepository localSitesRepository, RemoteSitesSource remoteSitesSource) {
        Intrinsics.checkNotNullParameter(localSitesRepository, "localSitesRepository");
        Intrinsics.checkNotNullParameter(remoteSitesSource, "remoteSitesSource");
        this.localSitesRepository = localSitesRepository;
        this.remoteSitesSource = remoteSitesSource;
    }

    public final void syncSites(String siteId, Integer limit, Function2<? super PaginatedSites, ? super SdkError, Unit> callback) {
        this.remoteSitesSource.fetch(siteId, limit, callback);
    }
}
