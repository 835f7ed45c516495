/*
 * Retrofit endpoint contract: each method maps to one HTTP verb and one path under /m/v1, and
 * Retrofit's create turns the interface into a proxy whose methods return unexecuted Calls. Each
 * path starts with a slash, so it is resolved from the host root and replaces any path in the base
 * URL.
 */
package o;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    public static final Companion Companion = ApiService.Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    @POST("/m/v1/customer")
    Call<CustomerResponse> createCustomer(@Body CreateCustomerRequest createCustomerRequest);

    @POST("/m/v1/orders")
    Call<OrderResponse> createOrder(@Body CreateOrderRequest createOrderRequest);

    /**
     * Void means no response body is converted; only the status and headers carry meaning.
     */
    @POST("/m/v1/events")
    Call<Void> sendOrderEvent(@Body OrderEventRequest orderEventRequest);

    @GET("/m/v1/customer")
    Call<CustomerResponse> getCustomer();

    @GET("/m/v1/orders")
    Call<GetOrdersResponse> getOrders();

    /**
     * The query keys q, page and per differ from the parameter names, so the keys, not the Java
     * names, set what the server receives.
     */
    @GET("/m/v1/sites")
    Call<GetSitesResponse> getSites(@Query("q") String query, @Query("page") Integer page, @Query("per") Integer perPage);

    @PUT("/m/v1/customer/sign_up")
    Call<CustomerResponse> signUpCustomer(@Body SignUpCustomerRequest signUpCustomerRequest);

    @PUT("/m/v1/customer")
    Call<CustomerResponse> updateCustomer(@Body UpdateCustomerRequest updateCustomerRequest);

    /**
     * code is URL-encoded into the path segment, and the body is the wrapper class rather than the
     * raw data.
     */
    @PATCH("/m/v1/orders/{code}")
    Call<OrderResponse> updateOrder(@Path("code") String code, @Body UpdateOrderRequest updateOrderRequest);
}
