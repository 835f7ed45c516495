/*
 * Callback-based source of a page of sites, answering with PaginatedSites or an SdkError.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SitesApi {
    void fetchSites(String str, Integer num, Function2<? super PaginatedSites, ? super SdkError, Unit> itemCallback);
}
