package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * One page of the sites API: the sites as the SDK keeps them, and where the page stands.
 */
public final class PaginatedSites {
    private final List<SiteEntity> sites;
    private final Pagination pagination;

    public PaginatedSites(List<SiteEntity> sites, Pagination pagination) {
        Intrinsics.checkNotNullParameter(sites, "sites");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        this.sites = sites;
        this.pagination = pagination;
    }

    public List<SiteEntity> getSites() {
        return sites;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
