/*
 * Deferred sign-up call: it keeps the already enveloped SignUpCustomerRequest and passes it
 * unchanged as the body of an unexecuted PUT Call each time it is invoked.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class ApiClient$SignUpCustomer extends Lambda<Call<CustomerResponse>> implements Function0<Call<CustomerResponse>> {
    final SignUpCustomerRequest request;

    ApiClient$SignUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        super(0);
        this.request = signUpCustomerRequest;
    }

    @Override
    public final Call<CustomerResponse> invoke() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).signUpCustomer(this.request);
    }
}
