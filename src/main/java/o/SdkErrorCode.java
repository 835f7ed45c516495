package o;

/** The SDK's error codes, carried by failed result events. */
public enum SdkErrorCode {
    INVALID_SITE_INSTANCE,
    NO_TRACK_TOKENS_FOR_SITE,
    NOT_AUTHENTICATED,
    TRACKING_IDENTIFIER_INVALID,
    LOCATION_NOT_AUTHORIZED,
    UNAUTHORIZED,
    NETWORK_ERROR,
    SERVER_ERROR
}
