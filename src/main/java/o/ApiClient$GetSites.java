/*
 * Captures the search text and paging numbers for a deferred sites lookup. Any of the three may be
 * null, and Retrofit leaves a @Query whose value is null out of the URL, so null means the
 * parameter is not sent.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class ApiClient$GetSites extends Lambda<Call<GetSitesResponse>> implements Function0<Call<GetSitesResponse>> {
    final String query;
    final Integer page;
    final Integer perPage;

    ApiClient$GetSites(String query, Integer page, Integer perPage) {
        super(0);
        this.query = query;
        this.page = page;
        this.perPage = perPage;
    }

    @Override
    public final Call<GetSitesResponse> invoke() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).getSites(this.query, this.page, this.perPage);
    }
}
