/*
 * Maps a GetSitesResponse to PaginatedSites. Each Site is wrapped in a SiteEntity in its original
 * order, and the page info is converted with PaginationKt.toPagination.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PaginatedSitesMapper {
    public static final PaginatedSites toPaginatedSites(GetSitesResponse $this$toPaginatedSites) {
        Intrinsics.checkNotNullParameter($this$toPaginatedSites, "$this$toPaginatedSites");
        List<Site> sites = $this$toPaginatedSites.getSites();
        // A missing sites list becomes an empty list, so PaginatedSites never receives a null list
        // from here.
        if (sites != null) {
            Iterable<Site> $this$mapTo$iv$iv = (Iterable) sites;
            // 10 is the fallback capacity passed to collectionSizeOrDefault.
            Collection destination$iv$iv = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
            for (Site it : $this$mapTo$iv$iv) {
                destination$iv$iv.add(new SiteEntity(it));
            }
            sites = (List) destination$iv$iv;
        } else {
            sites = CollectionsKt.emptyList();
        }
        return new PaginatedSites((List) sites, PaginationKt.toPagination($this$toPaginatedSites.getPages()));
    }
}
