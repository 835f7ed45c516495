package o;

/**
 * Results and errors arrive only through the callback.
 */
public interface SitesApi {
    void fetchSites(String str, Integer num, ItemCallback<? super PaginatedSites, ? super ErrorResponse2, Unit> itemCallback);
}
