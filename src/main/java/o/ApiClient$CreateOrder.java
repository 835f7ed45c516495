/*
 * Holds order data for a deferred create call. Each invoke wraps that data in a new
 * CreateOrderRequest envelope, so the body sent is the wrapper rather than the raw data, and
 * returns an unexecuted Call.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class ApiClient$CreateOrder extends Lambda<Call<OrderResponse>> implements Function0<Call<OrderResponse>> {
    final CreateOrderRequestData request;

    ApiClient$CreateOrder(CreateOrderRequestData createOrderRequestData) {
        super(0);
        this.request = createOrderRequestData;
    }

    @Override
    public final Call<OrderResponse> invoke() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).createOrder(new CreateOrderRequest(this.request));
    }
}
