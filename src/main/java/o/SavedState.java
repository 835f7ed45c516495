package o;

/**
 * The ordering session (SessionClient) under the name the order form saves it by
 * (OrderFormActivity); the delivery address screen reads whether it is set (basket mode), the
 * vehicle screen whether it is enabled (several stores).
 */
public interface SavedState extends SessionClient {
    boolean isSet();

    boolean isEnabled();
}
