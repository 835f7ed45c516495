/*
 * Argument-free deferred fetch of the current customer. It captures no state, so one shared
 * INSTANCE serves every caller, and each invoke still returns a new unexecuted Call.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class ApiClient$GetCustomer extends Lambda<Call<CustomerResponse>> implements Function0<Call<CustomerResponse>> {
    public static final ApiClient$GetCustomer INSTANCE = new ApiClient$GetCustomer();

    ApiClient$GetCustomer() {
        super(0);
    }

    @Override
    public final Call<CustomerResponse> invoke() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).getCustomer();
    }
}
