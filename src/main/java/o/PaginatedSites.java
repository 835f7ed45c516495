package o;

import java.util.List;

/**
 * One page of the sites API: the sites as the SDK keeps them, and where the page stands.
 */
public final class PaginatedSites {
    private final List<Site2> sites;
    private final Pagination pagination;

    public PaginatedSites(List<Site2> sites, Pagination pagination) {
        Preconditions2.checkNotNullParameter(sites, "sites");
        Preconditions2.checkNotNullParameter(pagination, "pagination");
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
