package o;

/** The key under which a loyalty screen keeps the service session (SessionClient) in its saved state. */
public class StateKeys {
    public static final String PROVIDER = "loyalty_session";
    public static final String STATE_DATA = PROVIDER;
    public static final String SERIALIZABLE_EXTRA = PROVIDER;
    public static final String SESSION = PROVIDER;
    public static final String SERIALIZED_KEY = PROVIDER;
    public static final String STATE = PROVIDER;
}
