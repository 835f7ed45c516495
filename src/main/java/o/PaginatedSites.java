package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * One page of the sites API: the sites as the SDK keeps them, and where the page stands.
 */
public final class PaginatedSites {
    private final List<Site2> sites;
    private final Pagination pagination;

    public PaginatedSites(List<Site2> sites, Pagination pagination) {
        Intrinsics.checkNotNullParameter(sites, "sites");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        this.sites = sites;
        this.pagination = pagination;
    }

    public List<Site2> getSites() {
        return sites;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
