package o;

/**
 * Stateless, so one shared instance serves every call. Each invoke creates a fresh ApiService from
 * Retrofit.
 */
final class ApiClient$GetOrders extends Lambda implements Function0<Call<GetOrdersResponse>> {
    public static final ApiClient$GetOrders INSTANCE = new ApiClient$GetOrders();

    ApiClient$GetOrders() {
        super(0);
    }

    @Override
    public final Call<GetOrdersResponse> invoke() {
        return ApiClient.getRetrofit(ApiClient.INSTANCE).create(ApiService.class).getOrders();
    }
}
