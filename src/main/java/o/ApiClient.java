/*
 * Singleton front end for the remote API. Each public method checks its required arguments, wraps
 * them in a small Function0 that produces a Retrofit Call, and passes that to execute. execute
 * runs the Call on the calling thread and turns the outcome into an ApiResult. Every call shares
 * one Retrofit instance built in the static initializer, so no setup step is needed, and each
 * method blocks until a response or an I/O error arrives.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    private static final Retrofit retrofit;

    static {
        // Built once, when the class is first used. If building throws or yields null, class
        // initialization fails and every later use of ApiClient fails as well.
        Retrofit builtRetrofit = new NetworkConfig().createRetrofit().build();
        Intrinsics.checkNotNullExpressionValue(builtRetrofit, "IrisServiceGenerator()\n \u2026tBuilder\n        .build()");
        retrofit = builtRetrofit;
    }

    private ApiClient() {
    }

    /**
     * Every generated request class reaches the shared Retrofit instance through this accessor.
     */
    public static final Retrofit getRetrofit(ApiClient apiClient) {
        return retrofit;
    }

    // Runs the call synchronously; I/O failures become an error result.
    private final <T> ApiResult<T> execute(Function0<? extends Call<T>> function0) {
        try {
            // invoke builds a new Call each time, and Retrofit allows a Call to execute only once,
            // so reusing a singleton lambda such as the GetCustomer INSTANCE across calls still
            // works.
            Response<T> response = function0.invoke().execute();
            ApiResult.Companion companion = ApiResult.Companion;
            Intrinsics.checkNotNullExpressionValue(response, "response");
            return companion.fromResponse(response);
        } catch (IOException e) {
            // Only IOException becomes a result here; any other exception thrown by invoke or
            // execute goes on to the caller.
            return ApiResult.Companion.fromThrowable(e);
        }
    }

    public final ApiResult<CustomerResponse> getCustomer() {
        // There is no request data, so the shared stateless lambda is reused instead of a new one
        // being allocated.
        return execute(ApiClient$GetCustomer.INSTANCE);
    }

    public final ApiResult<CustomerResponse> createCustomer(CreateCustomerRequest createCustomerRequest) {
        Intrinsics.checkNotNullParameter(createCustomerRequest, "createCustomerRequest");
        return execute(new ApiClient$CreateCustomer(createCustomerRequest));
    }

    public final ApiResult<CustomerResponse> signUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        Intrinsics.checkNotNullParameter(signUpCustomerRequest, "signUpCustomerRequest");
        return execute(new ApiClient$SignUpCustomer(signUpCustomerRequest));
    }

    public final ApiResult<CustomerResponse> updateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        Intrinsics.checkNotNullParameter(updateCustomerRequest, "updateCustomerRequest");
        return execute(new ApiClient$UpdateCustomer(updateCustomerRequest));
    }

    public final ApiResult<GetOrdersResponse> getOrders() {
        return execute(ApiClient$GetOrders.INSTANCE);
    }

    public final ApiResult<OrderResponse> createOrder(CreateOrderRequestData createOrderRequestData) {
        Intrinsics.checkNotNullParameter(createOrderRequestData, "createOrderData");
        return execute(new ApiClient$CreateOrder(createOrderRequestData));
    }

    /**
     * Both arguments are required: code picks the order in the URL path and the data goes into the
     * body.
     */
    public final ApiResult<OrderResponse> updateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(updateOrderRequestData, "updateOrderRequestData");
        return execute(new ApiClient$UpdateOrder(code, updateOrderRequestData));
    }

    public final ApiResult<Void> sendOrderEvent(OrderEventRequestData orderEventRequestData) {
        Intrinsics.checkNotNullParameter(orderEventRequestData, "orderEventRequestData");
        return execute(new ApiClient$SendOrderEvent(orderEventRequestData));
    }

    /**
     * No null checks here: each argument may be null and is passed straight through to the query
     * string.
     */
    public final ApiResult<GetSitesResponse> getSites(String query, Integer page, Integer perPage) {
        return execute(new ApiClient$GetSites(query, page, perPage));
    }
}
