package o;

/**
 * Keys of the state that screens save in their instance state bundle: StateKeys under the name its
 * callers use, and the keys of the fuel and pay-by-mobile service clients.
 */
public class BundleKeys extends StateKeys {
    /** the session state of the fuel service client (ReceiptActivity) */
    public static final String STATE = "state";
    /** the pay-by-mobile service client (PaymentReceiptActivity) */
    public static final String API_CLIENT = "api_client";
}
