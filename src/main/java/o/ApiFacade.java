/*
 * Exposes the SDK's server calls as static methods and keeps the connection settings they share in
 * static fields. Each call goes straight to ApiClient.INSTANCE. The customer calls first wrap
 * their data in the matching request type, while the order, event and site calls pass their
 * arguments on unchanged. Because the settings are static, every caller in the process sees the
 * same values, and the instance accessors on INSTANCE only read and write those statics. The
 * static initializer sets a default base URL and an empty device id and user agent, and leaves
 * client id and session token null until they are set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ApiFacade
{
    private static String baseUrl;
    private static String clientId;
    private static String deviceId;
    private static String userAgent;
    private static String sessionToken;
    /**
     * Single handle for the settings accessors, which are instance methods over static fields; the
     * private constructor keeps it the only instance.
     */
    public static final ApiFacade INSTANCE;
    
    public final String getBaseUrl() {
        return ApiFacade.baseUrl;
    }

    /**
     * Points the SDK at another server. Takes effect only before the first call, when ApiClient
     * builds its one Retrofit instance.
     */
    public final void setBaseUrl(final String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "value");
        ApiFacade.baseUrl = baseUrl;
    }
    
    public final String getClientId() {
        return ApiFacade.clientId;
    }
    
    public final void setClientId(final String clientId) {
        ApiFacade.clientId = clientId;
    }
    
    public final String getDeviceId() {
        return ApiFacade.deviceId;
    }
    
    public final void setDeviceId(final String deviceId) {
        // deviceId and userAgent go through Intrinsics.checkNotNullParameter before they are stored. The
        // clientId and sessionToken setters have no such check.
        Intrinsics.checkNotNullParameter(deviceId, "value");
        ApiFacade.deviceId = deviceId;
    }
    
    public final String getUserAgent() {
        return ApiFacade.userAgent;
    }
    
    public final void setUserAgent(final String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "value");
        ApiFacade.userAgent = userAgent;
    }
    
    public final String getSessionToken() {
        return ApiFacade.sessionToken;
    }
    
    public final void setSessionToken(final String sessionToken) {
        ApiFacade.sessionToken = sessionToken;
    }
    
    public static final ApiResult<CustomerResponse> getCustomer() {
        return ApiClient.INSTANCE.getCustomer();
    }
    
    public static final ApiResult<CustomerResponse> createCustomer(final CustomerData customerData) {
        Intrinsics.checkNotNullParameter(customerData, "customerData");
        // The customer data is wrapped in CreateCustomerRequest here, whereas createOrder below
        // hands its data to ApiClient without a wrapper.
        return ApiClient.INSTANCE.createCustomer(new CreateCustomerRequest(customerData));
    }
    
    public static final ApiResult<CustomerResponse> signUp(final SignUpRequestData signUpRequestData) {
        Intrinsics.checkNotNullParameter(signUpRequestData, "signUpRequestData");
        return ApiClient.INSTANCE.signUpCustomer(new SignUpCustomerRequest(signUpRequestData));
    }
    
    public static final ApiResult<CustomerResponse> updateCustomer(final UpdateCustomerRequestData updateCustomerRequestData) {
        Intrinsics.checkNotNullParameter(updateCustomerRequestData, "updateCustomerRequestData");
        return ApiClient.INSTANCE.updateCustomer(new UpdateCustomerRequest(updateCustomerRequestData));
    }
    
    public static final ApiResult<GetOrdersResponse> getOrders() {
        return ApiClient.INSTANCE.getOrders();
    }
    
    public static final ApiResult<OrderResponse> createOrder(final CreateOrderRequestData createOrderRequestData) {
        Intrinsics.checkNotNullParameter(createOrderRequestData, "createOrderRequestData");
        return ApiClient.INSTANCE.createOrder(createOrderRequestData);
    }
    
    public static final ApiResult<OrderResponse> updateOrder(final String code, final UpdateOrderRequestData updateOrderRequestData) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(updateOrderRequestData, "updateOrderRequestData");
        return ApiClient.INSTANCE.updateOrder(code, updateOrderRequestData);
    }
    
    public static final ApiResult<Void> postOrderEvent(final OrderEventRequestData orderEventRequestData) {
        Intrinsics.checkNotNullParameter(orderEventRequestData, "orderEventRequestData");
        return ApiClient.INSTANCE.sendOrderEvent(orderEventRequestData);
    }

    public static ApiResult getSites$default(final String search, final Integer page, final Integer perPage, final int mask, final Object marker) {
        // Bridge for Kotlin default arguments. Each set bit in mask replaces one argument with
        // null: 0x1 for search, 0x2 for page and 0x4 for perPage. The marker argument is ignored.
        // With mask 5 (0x1 | 0x4), search and perPage become null and page is passed through.
        return getSites((mask & 0x1) != 0x0 ? null : search, (mask & 0x2) != 0x0 ? null : page, (mask & 0x4) != 0x0 ? null : perPage);
    }

    public static final ApiResult<GetSitesResponse> getSites(final String search, final Integer page, final Integer perPage) {
        return ApiClient.INSTANCE.getSites(search, page, perPage);
    }
    
    private ApiFacade() {
    }
    
    static {
        INSTANCE = new ApiFacade();
        // Default server, used until setBaseUrl replaces it.
        ApiFacade.baseUrl = "https://flybuy.radiusnetworks.com/";
        // These start as empty strings rather than null, and their setters reject null, so
        // getDeviceId and getUserAgent never return null.
        ApiFacade.deviceId = "";
        ApiFacade.userAgent = "";
    }
}
