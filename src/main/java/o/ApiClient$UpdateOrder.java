/*
 * Deferred order-update call. The captured code becomes the path segment that picks the order. The
 * data is wrapped in a new UpdateOrderRequest on each invoke, which returns an unexecuted PATCH
 * Call.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class ApiClient$UpdateOrder extends Lambda<Call<OrderResponse>> implements Function0<Call<OrderResponse>> {
    final String code;
    final UpdateOrderRequestData request;

    ApiClient$UpdateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        super(0);
        this.code = code;
        this.request = updateOrderRequestData;
    }

    @Override
    public final Call<OrderResponse> invoke() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).updateOrder(this.code, new UpdateOrderRequest(this.request));
    }
}
