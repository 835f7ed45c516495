/*
 * Deferred order-event call: each invoke wraps the captured event data in a new OrderEventRequest
 * envelope and returns an unexecuted Call whose Void type means no response body is converted.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class ApiClient$SendOrderEvent extends Lambda<Call<Void>> implements Function0<Call<Void>> {
    final OrderEventRequestData request;

    ApiClient$SendOrderEvent(OrderEventRequestData orderEventRequestData) {
        super(0);
        this.request = orderEventRequestData;
    }

    @Override
    public final Call<Void> invoke() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).sendOrderEvent(new OrderEventRequest(this.request));
    }
}
