package o;

/** Keys of the state that screens save in their instance state bundle. */
public final class BundleKeys {
    /** the session state of the fuel service client (ReceiptActivity) */
    public static final String STATE = "state";
    /** the pay-by-mobile service client (PaymentReceiptActivity) */
    public static final String API_CLIENT = "api_client";

    private BundleKeys() {
    }
}
