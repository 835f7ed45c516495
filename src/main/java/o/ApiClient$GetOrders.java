/*
 * Argument-free deferred fetch of the order list. It captures no state, so the single INSTANCE is
 * reused, and each invoke builds a new unexecuted Call.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class ApiClient$GetOrders extends Lambda<Call<GetOrdersResponse>> implements Function0<Call<GetOrdersResponse>> {
    public static final ApiClient$GetOrders INSTANCE = new ApiClient$GetOrders();

    ApiClient$GetOrders() {
        super(0);
    }

    @Override
    public final Call<GetOrdersResponse> invoke() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).getOrders();
    }
}
