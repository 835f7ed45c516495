/*
 * Forwards each site fetch, with its query, page and callback unchanged, to the SitesApi given at
 * construction.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sites API side of SitesSyncer.
 */
public final class RemoteSitesSource {
    private final SitesApi sitesApi;

    public RemoteSitesSource(SitesApi sitesApi) {
        // A null sitesApi fails here, at construction, rather than on the first fetch.
        Intrinsics.checkNotNullParameter(sitesApi, "sitesApi");
        this.sitesApi = sitesApi;
    }

    public void fetch(String query, Integer page, Function2<? super PaginatedSites, ? super SdkError, Unit> callback) {
        sitesApi.fetchSites(query, page, callback);
    }
}
